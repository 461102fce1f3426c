/*
 * Loads two separate pieces of data for one page, and each Model call returns an Observable of
 * BaseJson. By type, getInitData matches showInitData with an OrganizationInitBean, and
 * getInitPosCount matches showPostCount with a LinePosCountBean. Neither call takes parameters,
 * and the interface sets no order between them.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.LinePosCountBean;
import com.melridor.worthplatform.mvp.model.entity.OrganizationInitBean;

import io.reactivex.Observable;

public interface OrganizationPrefectureContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showInitData(OrganizationInitBean bean);

        void showPostCount(LinePosCountBean bean);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {

        Observable<BaseJson> getInitData();

        Observable<BaseJson> getInitPosCount();

    }
}
