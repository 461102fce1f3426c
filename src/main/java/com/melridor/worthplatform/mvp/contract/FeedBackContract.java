/*
 * saveSuggest sends the suggestion text, a contact string and a picture string. The View supplies
 * an Activity and RxPermissions for picking a picture and collects image urls one at a time
 * through addImageUrl.
 */
package com.melridor.worthplatform.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface FeedBackContract {
    interface View extends IView {
        Activity getActivity();

        RxPermissions getRxPermission();

        void selectPic(int takePhoto);

        void addImageUrl(String url);
    }

    interface Model extends IModel {

        Observable<BaseJson> saveSuggest(String suggestContent, String suggestContract, String suggestPic);

    }
}
