/*
 * Read-only merchant record parsed by Gson with no setters, so its values are exactly what the
 * response held. Almost every field is a string, including codes, dates and coordinates, so
 * callers compare with equals, parse before any math and expect null for missing keys. No mapping
 * annotations are used, so field names must match the JSON keys exactly.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.util.List;

/**
 * 待处理商户的资料 (入网时提交的内容); crfList 为图片, crfType 见 MerNetworkAgreementModel.CrfList
 */
public class MerInfo {
    /**
     * Integer rather than int, so an absent id stays null; unboxing it, for example into an int
     * parameter, throws NullPointerException.
     */
    private Integer busAuditeId;
    private String merTrace;
    private String loginName;
    private String settleType;
    private String merName;
    private String linkMan;
    private String linkPhone;
    private String merchantType;
    private String promotionFlag;
    private String merLegal;
    private String legalPhone;
    private String legalCode;
    /**
     * legalValidity and legalValidityBegin are separate strings; no date parsing or ordering check
     * happens here.
     */
    private String legalValidity;
    private String legalValidityBegin;
    /**
     * merTypeM and businScopeM sit beside merType and businScope as independent fields, and
     * nothing here keeps them in step.
     */
    private String merTypeM;
    private String businScopeM;
    private String merType;
    private String businScope;
    private String businName;
    private String businLic;
    /**
     * The same begin and end pair pattern as the legal validity fields, also plain strings.
     */
    private String licValidity;
    private String licValidityBegin;
    private String merAddr;
    private String addr;
    private String unionAddrCode;
    private String accType;
    private String account;
    private String accName;
    /**
     * The underscore matches the JSON key bank_code; renaming the field would make Gson leave it
     * null.
     */
    private String bank_code;
    private String bankName;
    private String subBankName;
    private String bankNo;
    private String bankCity;
    /**
     * bankCity and bankCityCode are stored side by side, and nothing here derives one from the
     * other.
     */
    private String bankCityCode;
    private String settlerName;
    private String accMobile;
    private String accLegalCode;
    /**
     * A third begin and end pair, for the settler, stored as given.
     */
    private String settlerValidity;
    private String settlerValidityBegin;
    private String useAddress;
    private String termAddr;
    /**
     * Coordinates as strings. Double.parseDouble throws on null or non-numeric text, so guard
     * before converting.
     */
    private String longitude;
    private String latitude;
    /**
     * Four separate string fields; the class reads them as sent and gives them no meaning of its
     * own.
     */
    private String rejectTypeY;
    private String rejectTypeF;
    private String rejectTypeJ;
    private String rejectTypeD;
    /**
     * Null when absent; each element pairs a crfType with a crfPath string.
     */
    private List<CrfList> crfList;

    public Integer getBusAuditeId() {
        return busAuditeId;
    }

    public String getMerTrace() {
        return merTrace;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getSettleType() {
        return settleType;
    }

    public String getMerName() {
        return merName;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getPromotionFlag() {
        return promotionFlag;
    }

    public String getMerLegal() {
        return merLegal;
    }

    public String getLegalPhone() {
        return legalPhone;
    }

    public String getLegalCode() {
        return legalCode;
    }

    public String getLegalValidity() {
        return legalValidity;
    }

    public String getLegalValidityBegin() {
        return legalValidityBegin;
    }

    public String getMerTypeM() {
        return merTypeM;
    }

    public String getBusinScopeM() {
        return businScopeM;
    }

    public String getMerType() {
        return merType;
    }

    public String getBusinScope() {
        return businScope;
    }

    public String getBusinName() {
        return businName;
    }

    public String getBusinLic() {
        return businLic;
    }

    public String getLicValidity() {
        return licValidity;
    }

    public String getLicValidityBegin() {
        return licValidityBegin;
    }

    public String getMerAddr() {
        return merAddr;
    }

    public String getAddr() {
        return addr;
    }

    public String getUnionAddrCode() {
        return unionAddrCode;
    }

    public String getAccType() {
        return accType;
    }

    public String getAccount() {
        return account;
    }

    public String getAccName() {
        return accName;
    }

    public String getBank_code() {
        return bank_code;
    }

    public String getBankName() {
        return bankName;
    }

    public String getSubBankName() {
        return subBankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getBankCity() {
        return bankCity;
    }

    public String getBankCityCode() {
        return bankCityCode;
    }

    public String getSettlerName() {
        return settlerName;
    }

    public String getAccMobile() {
        return accMobile;
    }

    public String getAccLegalCode() {
        return accLegalCode;
    }

    public String getSettlerValidity() {
        return settlerValidity;
    }

    public String getSettlerValidityBegin() {
        return settlerValidityBegin;
    }

    public String getUseAddress() {
        return useAddress;
    }

    public String getTermAddr() {
        return termAddr;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getRejectTypeY() {
        return rejectTypeY;
    }

    public String getRejectTypeF() {
        return rejectTypeF;
    }

    public String getRejectTypeJ() {
        return rejectTypeJ;
    }

    public String getRejectTypeD() {
        return rejectTypeD;
    }

    public List<CrfList> getCrfList() {
        return crfList;
    }

    /**
     * Static nested, so Gson can build it directly. crfType is boxed, so a missing type stays null
     * rather than 0.
     */
    public static class CrfList {
        private Integer crfType;
        private String crfPath;

        public Integer getCrfType() {
            return crfType;
        }

        public String getCrfPath() {
            return crfPath;
        }
    }
}
