/*
 * Read-only machine swap order detail parsed by Gson. status and type are raw ints compared
 * against the codes in the class comment, and a missing key for either reads 0.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.util.List;

/**
 * 伙伴换机单详情 (伙伴的坏机换服务机构的新机)
 * status: 2 等待回收, 4 已拒绝, 6 待收货, 8 换机完成
 */
public class ChangeMachineDetailBean {

    private int id;
    private int type;//1 机构换机, 2 伙伴换机
    private int status;
    /**
     * Stored as a long, wide enough for epoch-based timestamps.
     */
    private long createTime;
    /**
     * Taken straight from the response and not derived from the sn lists.
     */
    private int quantity;
    private String memo;//换机原因
    private String partnerName;//申请人
    private String partnerMobile;
    private String institutionName;//处理的服务机构
    private String institutionMobile;
    /**
     * sns and newSns are separate lists, and either is null when its key is absent. Nothing here
     * ties their sizes to quantity or to each other.
     */
    private List<String> sns;//坏机编号
    private List<String> newSns;//新机编号
    /**
     * A primitive int, so it reads 0 when the key is missing.
     */
    private int postype;//换机的机具类型

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getMemo() {
        return memo;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getPartnerMobile() {
        return partnerMobile;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public String getInstitutionMobile() {
        return institutionMobile;
    }

    public List<String> getSns() {
        return sns;
    }

    public List<String> getNewSns() {
        return newSns;
    }

    public int getPostype() {
        return postype;
    }
}
