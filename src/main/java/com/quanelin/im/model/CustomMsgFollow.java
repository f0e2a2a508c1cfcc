/*
 * Follow-event message with type code 108 and a font colour string that starts as ""; it declares
 * Serializable again although the base class already implements it.
 */
package com.quanelin.im.model;

import java.io.Serializable;

/**
 * 说明 ：  关注事件
 */
public class CustomMsgFollow extends CustomMsg implements Serializable {
    private String fonts_color = "";//字体颜色

    public CustomMsgFollow(){
        setType(108);
    }

    public String getFonts_color() {
        return fonts_color;
    }

    public void setFonts_color(String fonts_color) {
        this.fonts_color = fonts_color;
    }
}
