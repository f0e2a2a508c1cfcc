package com.quanelin.im.model;

/**
 * Declaration order fixes the ordinals, so new constants belong at the end if ordinals are stored
 * anywhere.
 */
public enum ConversationType {
    Invalid, // Invalid type
    C2C, // C2C type for end users
    Group, // The group message type
    System //系统通知
}
