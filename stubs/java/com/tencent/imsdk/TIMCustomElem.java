// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMCustomElem): a message element holding
// the app's own bytes (here the JSON of a custom room message).
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
