/*
 * Unbind request, used both as a detail record and as a row in a sectioned list. Month header rows
 * are made with the constructor; data rows are filled by parsing, and no field has a setter.
 */
package com.melridor.worthplatform.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 解绑单 (详情和列表的一行), 或按月分组的标题行
 * status: 0 待审批, 1 审批拒绝, 2 审批通过
 */
public class UnBindDetailBean extends SectionEntity {

    /**
     * Header rows pass true and the month text; data rows pass false.
     */
    public UnBindDetailBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    private int id;
    private long createTime;
    private int status;
    /**
     * The machine is carried both by numeric id and by serial number; the two come from the server
     * together.
     */
    private int machineId;
    private String machineSn;
    private String reason;//解绑原因
    private String partnerName;//申请人
    private String partnerMobile;
    private String institutionName;//审批机构

    public int getId() {
        return id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public int getMachineId() {
        return machineId;
    }

    public String getMachineSn() {
        return machineSn;
    }

    public String getReason() {
        return reason;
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
}
