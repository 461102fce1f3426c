/*
 * Each of the four Model requests has a matching View setter. Each request yields an untyped
 * BaseJson Observable that has to be unpacked into the type its setter takes before the View is
 * called.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

/**
 * 我的 契约接口
 */
public interface MineContract {
    interface View extends IView {

        void setUserInfo(UserEntity userEntity);//设置用户基本信息
        /**
         * Takes a boxed Integer, so the status may arrive as null and the View has to cope with
         * that case.
         */
        void setPartnerCAStatus(Integer status);//设置合伙人Android端CA证书申请状态
        void setCusServiceTel(boolean isParent, String tel);//设置客服电话
        void setCertificationFlag(String certificationFlag);//设置认证状态标识

    }

    interface Model extends IModel {

        Observable<BaseJson> getPartnerInfo();

        Observable<BaseJson> getPartnerCAStatus();

        Observable<BaseJson> getCusServiceTel();

        Observable<BaseJson> getCertificationFlag();

    }
}
