/*
 * Contract for replacing the bank card. The Model lists banks by card number, loads configuration,
 * verifies the new card, sends a captcha and submits the change with the SMS code. The View shows
 * a bank picker, the OCR state, bank images by index and the chosen card numbers.
 */
package com.melridor.worthplatform.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BankBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 修改银行卡 {@link IModel} 和 {@link IView} 的契约类
 * 如果当前页面逻辑简单 Model 可以省掉
 *
 * ================================================
 */
public interface ChangeBankContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setBankPickerView(List<BankBean> list);
        /**
         * Gives callers an Activity, which the IView interface alone does not expose.
         */
        Activity getBaseActivyt();
        void getBankImageUrl(int index, String url);
        void isOCR(boolean isOCR);
        void showBank(String bankNo, String bankNo1);
    }

    interface Model extends IModel {
        Observable<BaseJson> getBankList(String bankNo);
        Observable<BaseJson> getSysCnf();
        Observable<BaseJson> verifyBankCard(String newCardNumber);
        Observable<BaseJson> sendCaptcha(String bankId);
        Observable<BaseJson> changeBank(String smsCode,String visitId, int walletId, String dbID);
    }
}
