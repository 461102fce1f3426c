/*
 * Backs a screen of menu entries and community content, and each Model call returns an Observable
 * of BaseJson. getMenuModel and getCommunityModel match setMenuModel and setCommunityModel by list
 * type. saveClick sends a menu id, and getSysCnf reads a config entry by an int id.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.CommunityModelBean;
import com.melridor.worthplatform.mvp.model.entity.MenuModel;

import io.reactivex.Observable;

import java.util.List;

public interface PartnerVoiceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setCommunityModel(List<CommunityModelBean> data);

        void setMenuModel(List<MenuModel> data);


    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        Observable<BaseJson> saveClick(String menuId);

        Observable<BaseJson> getMenuModel(String id);

        /**
         * All five filters are Strings, including sort and type, so the signature does not limit
         * their accepted values.
         */
        Observable<BaseJson> getCommunityModel(String id, String sort, String ids, String type, String keyword);

        Observable<BaseJson> getSysCnf(int id);



    }
}
