/*
 * Mutable holder for one item's name, picture URL string and three Integer values, with accessors
 * that store and return values unchanged. It does not implement Serializable, unlike GoldInfo, and
 * its Integer fields stay null until set.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class GoldInfoPlatform {

  private String goldName;
  private Integer goldFreeNum;
  private Integer oneGold;
  private Integer goldType;
  /**
   * Kept as a String with no URL parsing or validation.
   */
  private String picUrl;

  public String getGoldName() {
    return goldName;
  }

  public void setGoldName(String goldName) {
    this.goldName = goldName;
  }

  public Integer getGoldFreeNum() {
    return goldFreeNum;
  }

  public void setGoldFreeNum(Integer goldFreeNum) {
    this.goldFreeNum = goldFreeNum;
  }

  public Integer getOneGold() {
    return oneGold;
  }

  public void setOneGold(Integer oneGold) {
    this.oneGold = oneGold;
  }

  public Integer getGoldType() {
    return goldType;
  }

  public void setGoldType(Integer goldType) {
    this.goldType = goldType;
  }

  public String getPicUrl() {
    return picUrl;
  }

  public void setPicUrl(String picUrl) {
    this.picUrl = picUrl;
  }
}
