/*
 * Contract for looking up a card's type. The Model sends a single String to checkCardtype. The
 * View gets the answer back as a String through returnBankcardType.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

/**
 * ================================================
 * 绑定银行卡 {@link IModel} 和 {@link IView} 的契约类
 * 如果当前页面逻辑简单 Model 可以省掉
 *
 * ================================================
 */
public interface BindBankcardContact {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void returnBankcardType(String s);
    }

    interface Model extends IModel {
        Observable<BaseJson> checkCardtype(String s);
    }
}
