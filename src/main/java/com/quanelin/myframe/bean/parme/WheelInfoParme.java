package com.quanelin.myframe.bean.parme;

/**
 * Request of the card lottery's pool info; it carries nothing beyond the session.
 */
public class WheelInfoParme {
}
