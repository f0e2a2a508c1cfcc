/*
 * Holds one user's profile and balance values as a mutable bean with a getter and setter per
 * field. No setter checks or links its input, and no getter computes anything except
 * getNick_nameFormat.
 */
package com.quanelin.im.model;

import java.io.Serializable;

/**
 * It declares no serialVersionUID, so Java serialization derives one from the class shape. All
 * fields are Strings or primitives.
 */
public class UserModel implements Serializable {

  /**
   * Starts as an empty string rather than null, so getUser_id is non-null until a caller sets
   * null.
   */
  private String user_id = "";    // 用户id
  private String head_image; // 头像
  /**
   * Independent of head_image: setting one leaves the other unchanged.
   */
  private String head_img; // 头像
  private String nick_name;
  private String nick_nameFormat;
  private double diamonds; // 钻石数量
  private double ticket; // 门票数量
  private String birthday; // 生日

  /**
   * The level defaults to 1, while the other int fields start at 0 and the unset String fields
   * start at null.
   */
  private int user_level = 1;
  private String luck_num = "";
  private int is_vip;
  private int is_special;
  private String agent;
  /**
   * Kept apart from ticket; nothing here keeps the two values consistent.
   */
  private double useable_ticket;

  private int follow_id;
  private int officer = 0;

  private String noble_car_url;
  private String noble_car_name;
  private int guardType;

  public String getAgent() {
    return agent;
  }

  public String getBirthday() {
    return birthday;
  }

  public double getDiamonds() {
    return diamonds;
  }

  public int getFollow_id() {
    return follow_id;
  }

  public int getGuardType() {
    return guardType;
  }

  public String getHead_image() {
    return head_image;
  }

  public String getHead_img() {
    return head_img;
  }

  public int getIs_special() {
    return is_special;
  }

  public int getIs_vip() {
    return is_vip;
  }

  public String getLuck_num() {
    return luck_num;
  }

  public String getNick_name() {
    return nick_name;
  }

  // Always derived from nick_name; the stored nick_nameFormat is not used here
  public String getNick_nameFormat() {
    // For a nick_name of "Ann" this returns "Ann:". For a null nick_name, string concatenation
    // yields "null:".
    return nick_name+":";
  }

  public String getNoble_car_name() {
    return noble_car_name;
  }

  public String getNoble_car_url() {
    return noble_car_url;
  }

  public int getOfficer() {
    return officer;
  }

  public double getTicket() {
    return ticket;
  }

  public double getUseable_ticket() {
    return useable_ticket;
  }

  public String getUser_id() {
    return user_id;
  }

  public int getUser_level() {
    return user_level;
  }

  public void setAgent(String agent) {
    this.agent = agent;
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }

  public void setDiamonds(double diamonds) {
    this.diamonds = diamonds;
  }

  public void setFollow_id(int follow_id) {
    this.follow_id = follow_id;
  }

  public void setGuardType(int guardType) {
    this.guardType = guardType;
  }

  public void setHead_image(String head_image) {
    this.head_image = head_image;
  }

  public void setHead_img(String head_img) {
    this.head_img = head_img;
  }

  public void setIs_special(int is_special) {
    this.is_special = is_special;
  }

  public void setIs_vip(int is_vip) {
    this.is_vip = is_vip;
  }

  public void setLuck_num(String luck_num) {
    this.luck_num = luck_num;
  }

  /**
   * This also changes what getNick_nameFormat returns, because that getter reads nick_name on each
   * call.
   */
  public void setNick_name(String nick_name) {
    this.nick_name = nick_name;
  }

  public void setNick_nameFormat(String nick_nameFormat) {
    this.nick_nameFormat = nick_nameFormat;
  }

  public void setNoble_car_name(String noble_car_name) {
    this.noble_car_name = noble_car_name;
  }

  public void setNoble_car_url(String noble_car_url) {
    this.noble_car_url = noble_car_url;
  }

  public void setOfficer(int officer) {
    this.officer = officer;
  }

  public void setTicket(double ticket) {
    this.ticket = ticket;
  }

  public void setUseable_ticket(double useable_ticket) {
    this.useable_ticket = useable_ticket;
  }

  /**
   * Accepts null, which replaces the empty-string default.
   */
  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }

  /**
   * Any int is stored without a range check, including 0 or negatives below the default of 1.
   */
  public void setUser_level(int user_level) {
    this.user_level = user_level;
  }
}
