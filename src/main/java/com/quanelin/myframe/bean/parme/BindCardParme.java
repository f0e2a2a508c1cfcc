/*
 * Plain holder for one bind request. No method checks that the fields needed for the chosen type
 * are filled, so a caller must set them to match type before the body is used.
 */
package com.quanelin.myframe.bean.parme;

/**
 * Request body of bindCard: type 1 a bank card (or a wallet by bank_id), type 2 Alipay.
 */
public class BindCardParme {
    /**
     * Primitive int, so an unset type is 0, which matches neither 1 nor 2.
     */
    private int type;
    /**
     * The text fields default to null, so fields that do not apply to the chosen type can simply
     * be left unset.
     */
    private String real_name;
    private String bank_code;
    private String bank_name;
    private String bank_account;
    private String bank_address;
    /**
     * Primitive int, so an unset bank_id reads as 0 and cannot be told apart from an explicit 0.
     */
    private int bank_id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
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

    public int getBank_id() {
        return bank_id;
    }

    public void setBank_id(int bank_id) {
        this.bank_id = bank_id;
    }

}
