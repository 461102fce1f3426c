/*
 * Plain data holder for one machine record, plus three public flags that callers can read and
 * write directly or through the accessors.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class WangpuMachineBean {

    /**
     * id : 1
     * sn : AS12121213
     * bname : 跑腿
     * actFlag : 0
     * type : 0
     */
    private int id;
    private String sn;
    private String bname;
    private int actFlag;
    private String type;
    /**
     * Public and not transient, so it takes part in JSON mapping; it starts true, and Gson keeps
     * that when the JSON omits the key, since the implicit no-argument constructor runs.
     */
    public boolean isShow = true;
    /**
     * transient keeps this and isCopyVisible out of Gson and Java serialization, so on a parsed
     * object they start at 0 and false.
     */
    public transient int selectStatus;
    public transient boolean isCopyVisible;

    public boolean isCopyVisible() {
        return isCopyVisible;
    }

    public void setCopyVisible(boolean copyVisible) {
        isCopyVisible = copyVisible;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public int getActFlag() {
        return actFlag;
    }

    public void setActFlag(int actFlag) {
        this.actFlag = actFlag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
