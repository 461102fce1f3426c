/*
 * Contract for adding terminals. The Model lists machine types, binds one machine by type and
 * serial number, and queries machines by merchant, partner, customer, region, type and scanned
 * serial plus a Note1 list. The View receives the type list and the machine results.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MachineTypeBean;
import com.melridor.worthplatform.mvp.model.entity.Note1;
import com.melridor.worthplatform.mvp.model.entity.WangpuMachineBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 添加机具 {@link IModel} 和 {@link IView} 的契约类
 * 如果当前页面逻辑简单 Model 可以省掉
 *
 * ================================================
 */
public interface AddMachineContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setMachineTypeList(List<MachineTypeBean> machineTypeList);
        void resultMachineList(int type,List<WangpuMachineBean> wangpuMachineList);
    }

    /**
     * The View's callbacks take typed lists while these calls return BaseJson, so the code between
     * them must parse each response.
     */
    interface Model extends IModel {
        //查询机具型号
        Observable<BaseJson> getMachineTypeList();
        //绑定机具
        Observable<BaseJson> customerBind(String machineType, String machineSn);
        //扫描绑定机具
        Observable<BaseJson> getMachineList(int merchantId, int partnerId, String cusId, String regionName, String machineType, String snCodeScan, List<Note1> list);
    }
}
