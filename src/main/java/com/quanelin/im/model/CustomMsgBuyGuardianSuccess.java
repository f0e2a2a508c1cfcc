/*
 * Guardian-purchase success message: sets type code 80 and adds an animation link plus its text
 * parameter, both null until set, so Gson omits them from the JSON until then.
 */
package com.quanelin.im.model;

/**
 * 说明 ：　购买守护成功
 */
public class CustomMsgBuyGuardianSuccess extends CustomMsg {
    private String svga_url;//svga动画链接
    private String svga_text;//动画的参数

    public CustomMsgBuyGuardianSuccess() {
        setType(80);
    }

    public String getSvga_text() {
        return svga_text;
    }

    public String getSvga_url() {
        return svga_url;
    }

    public void setSvga_text(String svga_text) {
        this.svga_text = svga_text;
    }

    public void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }
}
