package com.quanelin.myframe.bean.parme;

/**
 * Request of the card lottery's history; it carries nothing beyond the session.
 */
public class WheelListParme {
}
