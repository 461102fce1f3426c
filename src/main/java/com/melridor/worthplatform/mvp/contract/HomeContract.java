/*
 * Defines what the home screen shows and the calls that load it. Every Model method returns an
 * RxJava Observable of the untyped BaseJson wrapper, so whoever subscribes must unpack the payload
 * before passing plain strings, numbers or typed lists to the matching View method. The interfaces
 * hold no state and fix no call order; they only set the method shapes that both sides implement.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.Appmenu;
import com.melridor.worthplatform.mvp.model.entity.BannerBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.NotificationBean;
import com.melridor.worthplatform.mvp.model.entity.ProtocolBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
  interface View extends IView {

    //显示权益数据
    void showData(double beginAmount,String acquisitionAmount,String procedureRate);

    //显示首页数据：新增品牌,提供机具（台）,提供流量（GB）
    void showIndex(String newBrandName, String deviceNum, String flow,String providerName,String consumeAmount);

    //滚动banner
    void showTopBanner(List<BannerBean> bannerBeans);

    //广播
    void setTopNotice(List<NotificationBean> topNoticeList);

    //底部banner
    void showBottomBanner(List<BannerBean> bottomBannerBeans);

    /**
     * Takes a display name together with an action URL rather than a target class, so the
     * implementation decides from these two strings where to go.
     */
    void intoActivity(String activityName,String actionUrl);


    //菜单
    void showAppmenu(List<Appmenu> appmenuList);
    //最新版本的协议
    void setAgreementEdition(ProtocolBean protocolBean);

  }

  interface Model extends IModel {
      Observable<BaseJson> getData();

      Observable<BaseJson> getIndex();

      /**
       * The View has separate top and bottom banner callbacks, but there is only this one banner
       * request, and its only parameter is the int applyType.
       */
      Observable<BaseJson> getBanner(int applyType);

      Observable<BaseJson> getActivityClick();

      Observable<BaseJson> getAppmenu();

      Observable<BaseJson> getTopNotice();

      Observable<BaseJson> loginOut();

      Observable<BaseJson> getAgreementEdition();
  }


}
