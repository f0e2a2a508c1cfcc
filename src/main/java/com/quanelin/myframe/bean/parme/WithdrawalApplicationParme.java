/*
 * Gathers in one object every field that the three kinds of request can use. A caller fills only
 * the fields its request needs, and the rest keep Java defaults: 0 for the ints and null for the
 * strings. No field is validated or derived here, and each setter stores its argument as given.
 */
package com.quanelin.myframe.bean.parme;

/**
 * Request body of a withdrawal, a coin sale or a market payment: the method's bank details, the amount, the password and, for a payment, the order.
 */
public class WithdrawalApplicationParme {
    /**
     * Type selects the method whose bank details follow. Its values are not defined in this class.
     */
    private int type;
    /**
     * The amount is an int, so a fractional amount can't be carried by this object.
     */
    private int withdraw_money;
    /**
     * The password is stored as given, in a String, for as long as the object lives.
     */
    private String withdrawal_pass;
    private String bank_name;
    private String bank_code;
    private String bank_account;
    private String bank_address;
    private String bank_account_name;
    /**
     * Only a market payment carries an order. For a withdrawal or a coin sale, orderId can stay
     * null.
     */
    private String orderId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWithdraw_money() {
        return withdraw_money;
    }

    public void setWithdraw_money(int withdraw_money) {
        this.withdraw_money = withdraw_money;
    }

    public String getWithdrawal_pass() {
        return withdrawal_pass;
    }

    public void setWithdrawal_pass(String withdrawal_pass) {
        this.withdrawal_pass = withdrawal_pass;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getBank_address() {
        return bank_address;
    }

    public void setBank_address(String bank_address) {
        this.bank_address = bank_address;
    }

    public String getBank_account_name() {
        return bank_account_name;
    }

    public void setBank_account_name(String bank_account_name) {
        this.bank_account_name = bank_account_name;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
