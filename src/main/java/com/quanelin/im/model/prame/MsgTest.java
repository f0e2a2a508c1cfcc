package com.quanelin.im.model.prame;

/**
 * Body of the msgTest call; the callers set nothing on it.
 */
public class MsgTest {
}
