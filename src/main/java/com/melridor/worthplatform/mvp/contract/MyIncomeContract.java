/*
 * Loads the income list: getMyIncomeList returns an untyped BaseJson Observable that has to be
 * unpacked into MyIncomeList items before setMyIncomeList receives them.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyIncomeList;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的收益页 契约接口
 */
public interface MyIncomeContract {
    interface View extends IView {

        /**
         * 设置收益列表
         * @param list
         */
        void setMyIncomeList(List<MyIncomeList> list);

    }

    interface Model extends IModel {
        Observable<BaseJson> getMyIncomeList();

    }
}
