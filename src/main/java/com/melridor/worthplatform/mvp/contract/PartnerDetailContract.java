/*
 * Collects several kinds of partner detail for one screen, and each of the six Model calls returns
 * an Observable of BaseJson. Three Model calls take a type and a partnerId, two take a single id,
 * and getTranscationTrend takes only a type. The View has four setters: two take
 * PartnerMoneyCountBean lists, one takes a PartnerActivateCountBean list and one takes a
 * PartnerTransctionBean.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PartnerActivateCountBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerMoneyCountBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerTransctionBean;

import io.reactivex.Observable;

import java.util.List;

public interface PartnerDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {


        /**
         * Has the same element type as setPartnerMoneyCountInfo, so the two lists are told apart
         * only by which setter is called.
         */
        void setPartnerMoneyCountInfoWP(List<PartnerMoneyCountBean> partnerMoneyCountInfoWP);

        void setPartnerMoneyCountInfo(List<PartnerMoneyCountBean> partnerMoneyCountInfo);

        void setPartnerActivateCountInfo(List<PartnerActivateCountBean> partnerActivateCountInfo);

        void setpartnerDetailNew(PartnerTransctionBean partnerTransctionBean);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        /*业务员详情交易数据*/
        Observable<BaseJson> getPartnerMoneyCountInfo(int type, int partnerId);


        Observable<BaseJson> getOnlyPartnerCount(int type, int partnerId);


        Observable<BaseJson> getPartnerActivateCountInfo(int type, int partnerId);

        Observable<BaseJson> getPartnerInfo(int id);

        Observable<BaseJson> getpartnerDetailNew(int id);

        /**
         * The only call here that is keyed by a type alone, with no partner id or record id.
         */
        Observable<BaseJson> getTranscationTrend(int type);

    }
}
