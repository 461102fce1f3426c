/*
 * Plain data holder for one bank card entry: identifiers, bank name and code, settlement account
 * and rates, holder name and phone, logo URL and bank type, all as strings, plus a boolean
 * selection flag. Values are only stored and returned by the accessors, with no checks or
 * conversion.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class QuickPayBankBean {
    private String id;
    private String partner_id;
    private String sub_mch_id;

    private String bankname;
    private String settlecheck;
    private String settle_acc_no;
    /**
     * Both rates are kept as text, so anything doing arithmetic with them must parse them first;
     * this class never checks that they hold numbers.
     */
    private String settle_rate;
    private String extra_rate;
    private String acc_no;
    private String mobile;
    private String bankcode;
    private String banklogourl;
    private String man_name;//开户人
    private String swpaccid;

    private String bank_type;

    /**
     * The only field that is not a string; it defaults to false until setSelect is called.
     */
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public String getSub_mch_id() {
        return sub_mch_id;
    }

    public void setSub_mch_id(String sub_mch_id) {
        this.sub_mch_id = sub_mch_id;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getSettlecheck() {
        return settlecheck;
    }

    public void setSettlecheck(String settlecheck) {
        this.settlecheck = settlecheck;
    }

    public String getSettle_acc_no() {
        return settle_acc_no;
    }

    public void setSettle_acc_no(String settle_acc_no) {
        this.settle_acc_no = settle_acc_no;
    }

    public String getSettle_rate() {
        return settle_rate;
    }

    public void setSettle_rate(String settle_rate) {
        this.settle_rate = settle_rate;
    }

    public String getExtra_rate() {
        return extra_rate;
    }

    public void setExtra_rate(String extra_rate) {
        this.extra_rate = extra_rate;
    }

    public String getAcc_no() {
        return acc_no;
    }

    public void setAcc_no(String acc_no) {
        this.acc_no = acc_no;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBankcode() {
        return bankcode;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getBanklogourl() {
        return banklogourl;
    }

    public void setBanklogourl(String banklogourl) {
        this.banklogourl = banklogourl;
    }

    public String getMan_name() {
        return man_name;
    }

    public void setMan_name(String man_name) {
        this.man_name = man_name;
    }

    public String getSwpaccid() {
        return swpaccid;
    }

    public void setSwpaccid(String swpaccid) {
        this.swpaccid = swpaccid;
    }

    public String getBank_type() {
        return bank_type;
    }

    public void setBank_type(String bank_type) {
        this.bank_type = bank_type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The setter is named setSelect rather than setIsSelect, so bean-style tools pair it with
     * isSelect() as a property called "select".
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
