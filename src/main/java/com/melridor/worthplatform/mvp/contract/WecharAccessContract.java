/*
 * Unlike the other contracts here, the model returns raw OkHttp ResponseBody observables rather
 * than BaseJson. Whatever consumes them must read and parse each body itself before handing the
 * view a list of WechatAuthEntity or a single WechatAuthInfoEntity.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.WechatAuthEntity;
import com.melridor.worthplatform.mvp.model.entity.WechatAuthInfoEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface WecharAccessContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        void updata(List<WechatAuthEntity> entities);

        void resultWecharAuthInfo(WechatAuthInfoEntity wechatAuthInfoEntity);
    }

    interface Model extends IModel {

        /**
         * currentPage and pageSize are strings, so numeric paging values must be converted before
         * the call.
         */
        Observable<ResponseBody> getWechatAuthList(String accessToken, String userId, String json, String currentPage, String pageSize);

        Observable<ResponseBody> getWechatAuthInfo(String token, String authId);
    }
}
