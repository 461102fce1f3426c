/*
 * Defines the identity-card screen contract. The View hands out its Activity and an RxPermissions
 * instance so that permission requests can be made against that screen, and it receives parsed
 * name, number and address strings plus an image path for each CardType. The Model sends card
 * images and reads system configuration.
 */
package com.melridor.worthplatform.mvp.contract;

import android.app.Activity;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface IdentifyIdCardContract {
  interface View extends IView {

    void showIdCardInfo(String name, String idNum, String address);

    RxPermissions getRxPermission();

    Activity getActivity();

    void showImage(CardType cardType,String path);


    /**
     * 是否开启了 ocr
     * @param b
     */
    void isOCR(boolean b);

    /**
     * 获取图片成功
     */
    void idCardIdentifySucc();
  }

  interface Model extends IModel {
    /**
     * Both image calls take the picture already encoded as a base64 String plus a side label, so
     * encoding must happen before either call.
     */
    Observable<BaseJson> idCardInfo(String base64, String side);

    Observable<BaseJson> idCardIdentify(String base64, String side);

    Observable<BaseJson> getSysCnf();
  }
}
