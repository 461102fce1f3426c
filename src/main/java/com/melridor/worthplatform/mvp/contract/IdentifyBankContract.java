package com.melridor.worthplatform.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BankBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.IdentifyParams;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for bank card identification, covering card verification, submission of identity
 * details and bank selection.
 */
public interface IdentifyBankContract {
  interface View extends IView {

    /**
     * 显示银行卡 图片
     * @param bankImageId 银行图标 id
     * @param url 银行图标 url 地址
     */
    void showBankImage(int bankImageId,String url);

    /**
     * 显示银行卡
     * @param bankName 银行卡名称
     * @param bankCode 银行卡代码
     */
    void showBank(String bankName,String bankCode);

    void startLoginActivity();

    /**
     * The name is kept as spelled because implementing views must match it exactly.
     */
    Activity getBaseActivyt();

    void setBankPickerView(List<BankBean> list);

    /**
     * 是否开启了 ocr
     * @param b
     */
    void isOCR(boolean b);
  }

  interface Model extends IModel {

    /**
     * Checks a card number before submission so the view can show the bank it belongs to.
     */
    Observable<BaseJson> verifyBankCard(String bankCardNo);

    Observable<BaseJson> Identify(IdentifyParams params);

    Observable<BaseJson> getBankList(String pid);

    /**
     * System configuration is fetched so the view can be told through isOCR whether scanning is
     * enabled.
     */
    Observable<BaseJson> getSysCnf();
  }
}
