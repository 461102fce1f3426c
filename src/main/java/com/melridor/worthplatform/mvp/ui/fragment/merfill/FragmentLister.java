/*
 * Callbacks a step page uses to reach its host. The set methods report that a step is finished,
 * and the Ocr methods hand over a picture path. The rest ask the host to fetch data or show a
 * dialog. MerBaseInfoFragment, for one, calls checkLoginName and moves on only when
 * checkLoginNameSucc is called.
 */
package com.melridor.worthplatform.mvp.ui.fragment.merfill;

/**
 * 入网信息各步骤页面 (BaseFillinFragment) 与宿主页面之间的回调: 本步完成, 识别, 以及各种数据请求
 */
public interface FragmentLister {

    //基本信息完成
    void setBaseInfo(String merAbbreviation, String merContact, String loginName, String settleType);

    //法人信息完成
    void setCorporateFill();

    //结算信息完成
    void setBillingFill();

    //机具使用信息完成
    void setMachineOwner();

    //机具选择完成
    void setSellectSnFill();

    //身份证识别
    void icardOcr(String flag, String picturePath, String mNameSide);

    //银行卡识别
    void bankOcr(String picturePath, String tag);

    //营业执照识别
    void licenseIdentifyOcr(String picturePath, String tag);

    void getMachineTypeList();

    void getMachinesList(int current, String equipType);

    //开户行 (type 2) 或支行 (type 1) 查询
    void getBankUnionInfoQuery(String type, String bankAccount, String cityCode, String accNo);

    void getRedirect(String type, String resultUrl);

    void getBillingRegion(String code, String regionCode);

    void getCorporateRegion(String code, String regionCode);

    void getMachineOwnerRegion(String code, String regionCode);

    void getMccInfo(String code, String merComCode);

    /**
     * Finding out whether the name is accepted is left to the host.
     */
    void checkLoginName(String LoginName);

    void showDialog(String title, String msg);

    void getSettleType();

    void getPromotionFlag();
}
