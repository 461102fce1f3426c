/*
 * Declares the main screen contract. The Model checks the app version, reads the ad SDK settings,
 * system configuration and invoice assistant data, and reports login location. The View sets up
 * the fragment pager, switches fragments, shows forced or normal update dialogs, starts a download
 * and reports missing permissions. It also exposes its Activity and RxPermissions.
 */
package com.melridor.worthplatform.mvp.contract;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UpdateApkBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface MainContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {


    //用来初始化 Fragment 的 adapter
    void setFragmentAdapter(FragmentPagerAdapter mPagerAdapter);

    //更新 ADSDK 配置
    void updataADSDKConfig(String appId);

    /**
     * The index is a boxed Integer, so null can be passed through.
     */
    void loginInfoSucc(Integer index);

    RxPermissions getRxPermissions();

    Activity getActivity();

    void downApk();

    /**
     * 切换 Fragment
     * @param index
     */
    void changeFragment(int index);

    /**
     * 当前设备是否支持显示广告
     */
    void isInit(boolean taskVisually);

    void startInvoice();

    /**
     * 显示需要强制更新的弹窗
     */
    void showUpdateApkForce(UpdateApkBean updateApkBean);
    /**
     * 显示需要普通更新的弹窗
     */
    void showUpdateApkNormal(UpdateApkBean updateApkBean);


    void showNoPermission();

  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
      /**
       * Takes the edition string plus an int type and returns raw BaseJson.
       */
      Observable<BaseJson> getValidateEdition(String edition,int type);

      Observable<BaseJson> getADSDKConfig();

      /**
       * All seven location values are positional Strings, including two separate longitude and
       * latitude pairs, so order mistakes are not caught by the compiler.
       */
      Observable<BaseJson> loginInfo(String cityName,String cityCode,String longitude,String latitude,String lon1,String lat1,String position);
      Observable<BaseJson> getSysCnf();

      Observable<BaseJson> checkVersion();

      Observable<BaseJson> getInvoiceAssistant();

  }



}
