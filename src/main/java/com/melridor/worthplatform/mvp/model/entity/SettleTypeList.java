/*
 * Holds a single settlement type, not a list, as three strings: its display name, its type code
 * and a description. The accessors only store and return them.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class SettleTypeList {
    private String settleName;
    private String settleType;
    private String typeDescr;

    public String getSettleName() {
        return settleName;
    }

    public void setSettleName(String settleName) {
        this.settleName = settleName;
    }

    public String getSettleType() {
        return settleType;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public String getTypeDescr() {
        return typeDescr;
    }

    public void setTypeDescr(String typeDescr) {
        this.typeDescr = typeDescr;
    }
}
