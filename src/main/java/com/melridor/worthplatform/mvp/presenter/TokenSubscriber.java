/*
 * Handles a token response for LoginPresenter. On success it saves the tt value from the response
 * data and the mobile number in the token_xml preferences. It then starts the real login with the
 * same credentials. Stream errors go to the RxErrorHandler through ErrorHandleSubscriber.
 */
package com.melridor.worthplatform.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.model.entity.LoginResult;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

class TokenSubscriber extends ErrorHandleSubscriber<LoginResult> {
    /**
     * Holds the presenter rather than its view, so each result looks the view up afresh through
     * getRootView.
     */
    final LoginPresenter presenter;
    final String realMobile;
    final String password;

    TokenSubscriber(LoginPresenter presenter, RxErrorHandler mErrorHandler,String realMobile,String password) {
        super(mErrorHandler);
        this.presenter=presenter;
        this.realMobile = realMobile;
        this.password = password;
    }

    @Override
    public void onNext(LoginResult loginResult) {
        // If the view is gone, nothing is hidden, stored or retried.
        if (presenter.getRootView() == null) {
            return;
        }
        presenter.getRootView().hideLoading();
        if (loginResult.isSuccess()) {
            String json = JsonUtils.objectToJson(loginResult.getData());
            String valueFromJson1;
            LogUtils.eTag("json", json);
            try {
                // The cast throws ClassCastException if tt is not a string. A JSONException prints
                // its trace and skips the login call.
                valueFromJson1 = (String) JsonUtils.getValueFromJson(json, "tt");
                //本地持久化
                SPUtils spUtils = SPUtils.getInstance("token_xml");
                spUtils.put("tt_key", valueFromJson1);
                spUtils.put("mobile_key", realMobile);
                // login shows its own loading indicator again, because hideLoading has already run
                // above.
                presenter.login(realMobile, password);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
