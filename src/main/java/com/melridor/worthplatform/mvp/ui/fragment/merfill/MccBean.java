/*
 * One row of the raw mcc JSON resource, filled by Gson in MccRawUtils.readRaw. The class has no
 * annotations, so Gson's default field-name mapping applies and each field name must match a JSON
 * key exactly. A field stays null when its key is absent. MccRawUtils uses second_code and
 * second_desc for the top picker level and mcc_code and mcc_desc for the entries under it. The
 * other fields are read from the JSON but are not used by the shown code.
 */
package com.melridor.worthplatform.mvp.ui.fragment.merfill;

public class MccBean {
    private String mcc_id;
    private String mcc_code;
    private String mcc_desc;
    private String mcc_type;
    private String mcc_type_desc;
    /**
     * Spelled frist_code; renaming it changes which JSON key Gson fills it from.
     */
    private String frist_code;
    private String first_desc;
    private String second_code;
    private String second_desc;
    /**
     * Commission, limits and the PIN flag are kept as strings exactly as parsed, with no number
     * conversion.
     */
    private String commission;
    private String max;
    private String daily_limit;
    private String no_pin_flag;

    public String getMcc_id() {
        return mcc_id;
    }

    public void setMcc_id(String mcc_id) {
        this.mcc_id = mcc_id;
    }

    public String getMcc_code() {
        return mcc_code;
    }

    public void setMcc_code(String mcc_code) {
        this.mcc_code = mcc_code;
    }

    public String getMcc_desc() {
        return mcc_desc;
    }

    public void setMcc_desc(String mcc_desc) {
        this.mcc_desc = mcc_desc;
    }

    public String getMcc_type() {
        return mcc_type;
    }

    public void setMcc_type(String mcc_type) {
        this.mcc_type = mcc_type;
    }

    public String getMcc_type_desc() {
        return mcc_type_desc;
    }

    public void setMcc_type_desc(String mcc_type_desc) {
        this.mcc_type_desc = mcc_type_desc;
    }

    public String getFrist_code() {
        return frist_code;
    }

    public void setFrist_code(String frist_code) {
        this.frist_code = frist_code;
    }

    public String getFirst_desc() {
        return first_desc;
    }

    public void setFirst_desc(String first_desc) {
        this.first_desc = first_desc;
    }

    public String getSecond_code() {
        return second_code;
    }

    public void setSecond_code(String second_code) {
        this.second_code = second_code;
    }

    public String getSecond_desc() {
        return second_desc;
    }

    public void setSecond_desc(String second_desc) {
        this.second_desc = second_desc;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getDaily_limit() {
        return daily_limit;
    }

    public void setDaily_limit(String daily_limit) {
        this.daily_limit = daily_limit;
    }

    public String getNo_pin_flag() {
        return no_pin_flag;
    }

    public void setNo_pin_flag(String no_pin_flag) {
        this.no_pin_flag = no_pin_flag;
    }
}
