/*
 * Holds one record's values in plain fields, each with a getter and a setter that store and return
 * the value unchanged, without checks or conversion. It also serves as an item for a sectioned
 * list: extending SectionEntity gives every instance a header flag and header text, set once
 * through the constructor. Header rows and data rows share this type, so reading record fields
 * from a header returns the defaults (0 for int and long, null for the rest) unless setters ran.
 */
package com.melridor.worthplatform.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ChangeBindResultBean extends SectionEntity {
    /**
     * This is the only constructor, so every instance, header row or data row, must be given the
     * flag and the text. The record fields start at their defaults until setters fill them.
     */
    public ChangeBindResultBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    private int id;
    private long createTime;
    /**
     * updateTime is typed Object while createTime is a long, so a reader must check for null and
     * the runtime type before using it as a number.
     */
    private Object updateTime;
    /**
     * An int defaults to 0, so an unset status cannot be told apart from a status actually set to
     * 0.
     */
    private int status;
    private int partnerId;
    private int machineId;
    private String machineSn;
    /**
     * neomachineId and neomachineSn are Object, unlike machineId (int) and machineSn (String).
     * They hold whatever was set, including null, and need a type check before any cast.
     */
    private Object neomachineId;
    private Object neomachineSn;
    private int businessId;
    private int firstInstitutionId;
    /**
     * secondInstitutionId is Object while firstInstitutionId is int, so only the first id has a
     * guaranteed numeric default of 0.
     */
    private Object secondInstitutionId;
    private int bindReasonId;
    private String statusMemo;
    private Object partner;
    private Object business;
    private String businessName;
    private String partnerName;
    /**
     * partnerMobile and the fields below it are Object even where they look like text; converting
     * with String.valueOf turns a null into the four-letter string "null".
     */
    private Object partnerMobile;
    private Object firstInstitutionName;
    private Object secondInstitutionName;
    private Object bindReasonTitle;
    private Object statusName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public int getMachineId() {
        return machineId;
    }

    public void setMachineId(int machineId) {
        this.machineId = machineId;
    }

    public String getMachineSn() {
        return machineSn;
    }

    public void setMachineSn(String machineSn) {
        this.machineSn = machineSn;
    }

    public Object getNeomachineId() {
        return neomachineId;
    }

    public void setNeomachineId(Object neomachineId) {
        this.neomachineId = neomachineId;
    }

    public Object getNeomachineSn() {
        return neomachineSn;
    }

    public void setNeomachineSn(Object neomachineSn) {
        this.neomachineSn = neomachineSn;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getFirstInstitutionId() {
        return firstInstitutionId;
    }

    public void setFirstInstitutionId(int firstInstitutionId) {
        this.firstInstitutionId = firstInstitutionId;
    }

    public Object getSecondInstitutionId() {
        return secondInstitutionId;
    }

    public void setSecondInstitutionId(Object secondInstitutionId) {
        this.secondInstitutionId = secondInstitutionId;
    }

    public int getBindReasonId() {
        return bindReasonId;
    }

    public void setBindReasonId(int bindReasonId) {
        this.bindReasonId = bindReasonId;
    }

    public String getStatusMemo() {
        return statusMemo;
    }

    public void setStatusMemo(String statusMemo) {
        this.statusMemo = statusMemo;
    }

    public Object getPartner() {
        return partner;
    }

    public void setPartner(Object partner) {
        this.partner = partner;
    }

    public Object getBusiness() {
        return business;
    }

    public void setBusiness(Object business) {
        this.business = business;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public Object getPartnerMobile() {
        return partnerMobile;
    }

    public void setPartnerMobile(Object partnerMobile) {
        this.partnerMobile = partnerMobile;
    }

    public Object getFirstInstitutionName() {
        return firstInstitutionName;
    }

    public void setFirstInstitutionName(Object firstInstitutionName) {
        this.firstInstitutionName = firstInstitutionName;
    }

    public Object getSecondInstitutionName() {
        return secondInstitutionName;
    }

    public void setSecondInstitutionName(Object secondInstitutionName) {
        this.secondInstitutionName = secondInstitutionName;
    }

    public Object getBindReasonTitle() {
        return bindReasonTitle;
    }

    public void setBindReasonTitle(Object bindReasonTitle) {
        this.bindReasonTitle = bindReasonTitle;
    }

    public Object getStatusName() {
        return statusName;
    }

    /**
     * Like every setter here, this keeps the reference as given, so later changes to a mutable
     * object passed in show through getStatusName.
     */
    public void setStatusName(Object statusName) {
        this.statusName = statusName;
    }
}
