/*
 * Read-only record of one machine bound to a merchant. It is Serializable, so a record can be put
 * into a Bundle or Intent extra.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;

/**
 * 商户的增机记录: 绑定到该商户的一台机具
 */
public class AddMachineRecordBean implements Serializable {

    private String machineSn;
    /**
     * The type code is a String, so compare it as text.
     */
    private String machineType;//1 MPOS, 2 传统POS, 3 智能POS, 4 扫码王, 5 云音箱
    private String machineTypeName;
    private String iconMini;
    /**
     * Held as a primitive long, so it reads 0 when never set.
     */
    private long createTime;//绑定时间

    public String getMachineSn() {
        return machineSn;
    }

    public String getMachineType() {
        return machineType;
    }

    public String getMachineTypeName() {
        return machineTypeName;
    }

    public String getIconMini() {
        return iconMini;
    }

    public long getCreateTime() {
        return createTime;
    }
}
