/*
 * Contract for choosing a certification type. The Model loads configuration for a wpUserId. The
 * View opens a web page from a URL and an order number.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

/**
 * ================================================
 * 认证类型 {@link IModel} 和 {@link IView} 的契约类
 * 如果当前页面逻辑简单 Model 可以省掉
 *
 * ================================================
 */
public interface CertificationTypeContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void startWebView(String url, String orderNo);
    }

    interface Model extends IModel {
        Observable<BaseJson> getSysCnf(int wpUserId);
    }
}
