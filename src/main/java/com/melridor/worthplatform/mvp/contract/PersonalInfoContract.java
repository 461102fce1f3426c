/*
 * Covers a personal info screen: changing the avatar and reading two status values. The View
 * exposes its Activity, its RxPermissions and a selectPic entry point, and changePersonIcon shows
 * an image URL. On the Model side, one call sends a photo URL and two parameterless calls match
 * setCertificationFlag and setPartnerCAStatus.
 */
package com.melridor.worthplatform.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface PersonalInfoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void changePersonIcon(String imagUrl);

        Activity getActivity();

        RxPermissions getRxPermission();

        void selectPic(int type);

        void setCertificationFlag(String flag);

        /**
         * Takes a boxed Integer rather than an int, so a null status can be passed through.
         */
        void setPartnerCAStatus(Integer partnerCAStatus);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        Observable<BaseJson> changePersonIcon(String photoUrl);

        Observable<BaseJson> getCertificationFlag();

        Observable<BaseJson> getPartnerCAStatus();
    }
}
