/*
 * Supports loading, editing and saving a partner certification. The Model loads the existing
 * PartnerCABean, a config value by int key, a bank list, a bank name by code and branches by name,
 * province and city, and saves the form. The View provides an Activity and RxPermissions for
 * picking pictures by licenseType. It receives the loaded data and a business-license address, can
 * open a web page with a title, and gets a save-success callback.
 */
package com.melridor.worthplatform.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BankListNew;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PartnerCABean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface EnterpriseCertificationContract {
    interface View extends IView {

        void setBusinessLicense(String ocrVatRegAddr);

        Activity getActivity();

        RxPermissions getRxPermission();

        void setPartnerCA(PartnerCABean data);

        void startWebView(String url, String title);

        void setBankName(String bankName);

        void selectPic(int licenseType);

        void setBankListNew(List<BankListNew> data);

        void setBankBranch(List<BankListNew> data);

        void savePartnerCASucc();
    }

    interface Model extends IModel {
        Observable<BaseJson> getPartnerCA();

        Observable<BaseJson> getSysCnf(int configKey);

        /**
         * Ten String parameters in a fixed order, so a swapped pair such as beginDate and endDate
         * still compiles; match the declared order.
         */
        Observable<BaseJson> savePartnerCA(String bankAccount, String bankBranch, String bankDefault,
                                           String bankName, String idCardNumber, String idCardPhoto, String partnerName,
                                           String superiorPartnerCode, String beginDate, String endDate);

        Observable<BaseJson> getBankListNew();

        Observable<BaseJson> getBankName(String bankCode);

        Observable<BaseJson> getBankBranch(String name, String province, String city);
    }
}
