/*
 * One item on the pickerview wheel. getPickerViewText supplies the label shown on the wheel. The
 * code, desc and name getters and setters turn null into "", so callers of those accessors never
 * see null. businScopeM and merTypeM are stored and returned as given.
 */
package com.melridor.worthplatform.mvp.ui.fragment.merfill;

import com.contrarywind.interfaces.IPickerViewData;

public class MccWheelBean implements IPickerViewData {
    private String mcc_name;//名称
    private String mcc_code;//MCC代码
    private String mcc_desc;//MCC描述

    private String businScopeM;//经营范围
    private String merTypeM;//商户类型


    public MccWheelBean() {
    }

    /**
     * Parameter order is code, desc, name; the name is what the picker shows.
     */
    public MccWheelBean(String mcc_code, String mcc_desc, String mcc_name) {
        this.mcc_code = mcc_code;
        this.mcc_desc = mcc_desc;
        this.mcc_name = mcc_name;
    }

    public String getMcc_name() {
        if (mcc_name == null) {
            return "";
        }
        return mcc_name;
    }

    public void setMcc_name(String mcc_name) {
        if (mcc_name == null) {
            this.mcc_name = "";
        } else
            this.mcc_name = mcc_name;
    }

    public String getMcc_code() {
        if (mcc_code == null) {
            return "";
        }
        return mcc_code;
    }

    public void setMcc_code(String mcc_code) {
        if (mcc_code == null) {
            this.mcc_code = "";
        } else
            this.mcc_code = mcc_code;
    }

    public String getMcc_desc() {
        if (mcc_desc == null) {
            return "";
        }
        return mcc_desc;
    }

    public void setMcc_desc(String mcc_desc) {
        if (mcc_desc == null) {
            this.mcc_desc = "";
        } else
            this.mcc_desc = mcc_desc;
    }

    public String getBusinScopeM() {
        return businScopeM;
    }

    public void setBusinScopeM(String businScopeM) {
        this.businScopeM = businScopeM;
    }

    public String getMerTypeM() {
        return merTypeM;
    }

    public void setMerTypeM(String merTypeM) {
        this.merTypeM = merTypeM;
    }

    @Override
    public String getPickerViewText() {
        // Returns the field directly, so unlike getMcc_name this can be null when no name was set.
        return mcc_name;
    }
}
