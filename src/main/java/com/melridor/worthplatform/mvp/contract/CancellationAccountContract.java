/*
 * Contract for the account cancellation screen, which needs only a service phone number. The Model
 * fetches it as BaseJson, and the View receives it as a plain String.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

/**
 * ================================================
 * 注销账号 {@link IModel} 和 {@link IView} 的契约类
 * 如果当前页面逻辑简单 Model 可以省掉
 *
 * ================================================
 */
public interface CancellationAccountContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setCusServiceTel(String cusServiceTel);
    }

    interface Model extends IModel {
        Observable<BaseJson> getCusServiceTel();
    }
}
