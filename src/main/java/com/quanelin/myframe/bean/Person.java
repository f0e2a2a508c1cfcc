package com.quanelin.myframe.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * The signed-in user as kept on the device (one row): id, phone, balance, nickname, VIP level,
 * avatar and VIP points.
 */
@Entity
public class Person {
    @Id(autoincrement = true)
    private Long pid;
    private String id;
    private String phone;
    private double total_account;
    private String nick_name;
    private int vip;
    private String head_img;
    private double level_integral;
    private double next_level_integral;

    @Generated(hash = 1455466453)
    public Person(Long pid, String id, String phone, double total_account, String nick_name,
            int vip, String head_img, double level_integral, double next_level_integral) {
        this.pid = pid;
        this.id = id;
        this.phone = phone;
        this.total_account = total_account;
        this.nick_name = nick_name;
        this.vip = vip;
        this.head_img = head_img;
        this.level_integral = level_integral;
        this.next_level_integral = next_level_integral;
    }

    @Generated(hash = 1024547259)
    public Person() {
    }

    public Long getPid() {
        return this.pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getTotal_account() {
        return this.total_account;
    }

    public void setTotal_account(double total_account) {
        this.total_account = total_account;
    }

    public String getNick_name() {
        return this.nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getVip() {
        return this.vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getHead_img() {
        return this.head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public double getLevel_integral() {
        return this.level_integral;
    }

    public void setLevel_integral(double level_integral) {
        this.level_integral = level_integral;
    }

    public double getNext_level_integral() {
        return this.next_level_integral;
    }

    public void setNext_level_integral(double next_level_integral) {
        this.next_level_integral = next_level_integral;
    }
}
