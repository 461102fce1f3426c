/*
 * Links the partner-invitation View to a Model call with no arguments, whose BaseJson result
 * becomes one ExtensionPartnerInfoBean.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ExtensionPartnerInfoBean;

import io.reactivex.Observable;

public interface InvitingPartnersContract {
  interface View extends IView {

    void showExtensionPartnerInfo(ExtensionPartnerInfoBean extensionPartnerInfoBean);



  }

  interface Model extends IModel {

   Observable<BaseJson> getExtensionPartnerInfo();


  }
}
