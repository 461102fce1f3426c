/*
 * Serializable container pairing an Integer total with a list of nested entries, each holding a
 * name and four Integer values. allGoldNum is stored independently, so nothing keeps it equal to
 * any sum over the list. Serializing a GoldInfo also writes the list, so the list implementation
 * and every entry must be serializable, which GoldInfoList is.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class GoldInfo implements Serializable {

  private Integer allGoldNum;
  private List<GoldInfoList> goldInfoList;

  public Integer getAllGoldNum() {
    return allGoldNum;
  }

  public void setAllGoldNum(Integer allGoldNum) {
    this.allGoldNum = allGoldNum;
  }

  /**
   * Returns the stored list reference itself, so changes made through it show up in this object;
   * it is null until set.
   */
  public List<GoldInfoList> getGoldInfoList() {
    return goldInfoList;
  }

  public void setGoldInfoList(List<GoldInfoList> goldInfoList) {
    this.goldInfoList = goldInfoList;
  }

  /**
   * Static nested class, so entries can be created without an enclosing GoldInfo instance.
   */
  public static class GoldInfoList implements Serializable {

    private String name;

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    private Integer commonNum;
    private Integer activityNum;
    /**
     * goldType and viewType are plain Integer codes with no constants or range check here.
     */
    private Integer goldType;
    private Integer viewType;


    public Integer getCommonNum() {
      return commonNum;
    }

    public void setCommonNum(Integer commonNum) {
      this.commonNum = commonNum;
    }

    public Integer getActivityNum() {
      return activityNum;
    }

    public void setActivityNum(Integer activityNum) {
      this.activityNum = activityNum;
    }

    public Integer getGoldType() {
      return goldType;
    }

    public void setGoldType(Integer goldType) {
      this.goldType = goldType;
    }

    public Integer getViewType() {
      return viewType;
    }

    public void setViewType(Integer viewType) {
      this.viewType = viewType;
    }
  }
}
