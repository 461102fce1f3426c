/*
 * Declares the inactive-machine list contract. It shares the paged machine query with the active
 * list, and adds marking one terminal as bad and removing that machine's entry from the View.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;
import com.melridor.worthplatform.mvp.model.entity.Note1;

import io.reactivex.Observable;

import java.util.List;

public interface MachineNotActiveContract {
    interface View extends IView {
        void setListData(List<MyMachineBean> list);


        /**
         * Takes the MyMachineBean object itself, so the View locates the entry to remove from the
         * bean it was given, not from an index.
         */
        void removeMachineFromList(MyMachineBean myMachineBean);

    }

    interface Model extends IModel {
        Observable<BaseJson> getMachineList(int pageNum, int pageSize, String flag, String sncode, String type, String terminalId);

        Observable<BaseJson> getMachineList(int pageNum, int pageSize, String flag, String sncode, String type, String terminalId, List<Note1> nameStates);

        /**
         * Keyed by terminalId as a String, unlike applyUnbind, which takes an int id.
         */
        Observable<BaseJson> markMachineBad(String terminalId);
    }
}
