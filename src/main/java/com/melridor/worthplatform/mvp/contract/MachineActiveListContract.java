/*
 * Declares the active-machine list contract. The View receives pages of MyMachineBean and can be
 * told to reload, and the Model pages machine lists with filter strings and asks for an unbind.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;
import com.melridor.worthplatform.mvp.model.entity.Note1;

import io.reactivex.Observable;

import java.util.List;

public interface MachineActiveListContract {
    //对于经常使用的关于 UI 的方法可以定义到 IView 中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setListData(List<MyMachineBean> list);

        void refreshMachineList();


    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Filters are positional Strings, so flag, sncode, type and terminalId must be given in
         * exactly this order.
         */
        Observable<BaseJson> getMachineList(int pageNum, int pageSize, String flag, String sncode, String type, String terminalId);

        /**
         * Same query with an extra list of Note1 name states; the shorter overload has no such
         * list.
         */
        Observable<BaseJson> getMachineList(int pageNum, int pageSize, String flag, String sncode, String type, String terminalId, List<Note1> nameStates);

        /**
         * Unbinding is keyed by an int entId, while the not-active contract marks machines by a
         * String terminalId.
         */
        Observable<BaseJson> applyUnbind(int entId);
    }
}
