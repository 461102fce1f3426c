/*
 * Model for the second bank-card binding step: it turns a card type, card number, bank name and
 * phone number into one Retrofit call and returns the Observable to its caller. The repository
 * manager arrives through the constructor, while Gson and Application are written into fields
 * afterwards; onDestroy clears those two fields.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.BindBankcardAct2Contract;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BindBankcardAct2Model extends BaseModel implements BindBankcardAct2Contract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindBankcardAct2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson> bindBankcard(String cardType, String cardNo, String bankName, String tel) {
        // The token is read from UserEntity each time this runs, not kept in the model, and the
        // four strings are passed on as given, in the same order.
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getHsbindCardback("hsbindCardback", UserEntity.getToken(),cardType, cardNo, bankName, tel);
    }
}
