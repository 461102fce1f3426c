package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ProtocolBean;
import com.melridor.worthplatform.mvp.model.entity.UpdateApkBean;

import io.reactivex.Observable;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类
 * 如果当前页面逻辑简单 Model 可以省掉
 *
 * ================================================
 */
public interface AboutUsContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Receives the parsed agreement data after getAgreementEdition succeeds.
         */
        void setAgreementEdition(ProtocolBean protocolBean);

        /**
         * Shows the update prompt of the main screen for the newer edition.
         */
        void showUpdateApk(UpdateApkBean updateApkBean);

    }
    interface Model extends IModel {
        /**
         * Returns the raw BaseJson; the caller extracts the ProtocolBean from it.
         */
        Observable<BaseJson> getAgreementEdition();

        /**
         * Succeeds only when a newer edition exists; its data is an UpdateApkBean.
         */
        Observable<BaseJson> getValidateEdition(String versionCode, int type);
    }
}
