/*
 * Lists reward activities. getMyward takes a keyword String and returns an Observable of BaseJson,
 * and the View refreshes itself through updataList with a RewardActivitysListBean list.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.RewardActivitysListBean;

import io.reactivex.Observable;

import java.util.List;

public interface RewardActivitysListContrack {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updataList(List<RewardActivitysListBean> listBeans);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        Observable<BaseJson> getMyward(String keyword);
    }
}
