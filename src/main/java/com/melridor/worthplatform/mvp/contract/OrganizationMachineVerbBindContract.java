/*
 * Defines a paged, filtered machine lookup. The Model returns an Observable of BaseJson for one
 * page of machines matching type, status and sn, and the View takes the resulting MyMachineBean
 * list.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;

import io.reactivex.Observable;

import java.util.List;

public interface OrganizationMachineVerbBindContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setListData(List<MyMachineBean> list);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        /**
         * All three filters are Strings, so the signature accepts any text for them.
         */
        Observable<BaseJson> getMachineList(int pageNum, int pageSize, String type, String status, String sn);
    }
}
