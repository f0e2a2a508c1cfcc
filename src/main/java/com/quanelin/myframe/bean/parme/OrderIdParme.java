package com.quanelin.myframe.bean.parme;

/**
 * Request body naming one market order.
 */
public class OrderIdParme {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
