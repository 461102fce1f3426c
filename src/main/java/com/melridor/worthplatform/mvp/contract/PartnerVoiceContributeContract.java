/*
 * Lets a user compose a partner voice entry from a title and content, with pictures chosen on the
 * View. The View exposes its Activity and RxPermissions so that permission requests can run
 * against it. It also offers selectPic, addImageUrl for a chosen path, and startToWeb. The Model
 * saves the text and reads a config entry by type.
 */
package com.melridor.worthplatform.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface PartnerVoiceContributeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        RxPermissions getRxPermission();

        /**
         * Receives a selected image path; note that savePartnerVoice itself carries only title and
         * content.
         */
        void addImageUrl(String selpath);

        void selectPic(int type);

        void startToWeb(String webUrl, String info);


    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        Observable<BaseJson> savePartnerVoice(String title, String content);

        Observable<BaseJson> getSysCnf(int sysCnfType);
    }
}
