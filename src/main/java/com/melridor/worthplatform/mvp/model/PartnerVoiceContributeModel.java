/*
 * Backs a contribution form. savePartnerVoice sends a title and body through the Community
 * service, and getSysCnf looks up a configuration entry through CommonService. Both return the
 * service Observable as is, so errors and threading are left to the subscriber. Gson and
 * Application are field-injected and nulled in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.PartnerVoiceContributeContract;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.api.service.Community;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PartnerVoiceContributeModel extends BaseModel implements PartnerVoiceContributeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PartnerVoiceContributeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> savePartnerVoice(String title, String context) {
        return mRepositoryManager.obtainRetrofitService(Community.class)
                .savePartnerVoice(title, context);
    }

    @Override
    public Observable<BaseJson> getSysCnf(int code) {
        // The int code becomes its decimal text by string concatenation, e.g. 7 becomes "7" and -1
        // becomes "-1". It is sent after the fixed "getSysCnf" argument.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getSysCnf(
                        "getSysCnf", "" + code
                );
    }
}
