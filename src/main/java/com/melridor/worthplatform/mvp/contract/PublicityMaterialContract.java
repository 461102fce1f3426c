/*
 * Backs a material screen of menus and community content. getMenuModel and getCommunityModel
 * return Observables of BaseJson that match the View's list setters by type, and saveClick sends a
 * menu id. The View has two setters that take the same CommunityModelBean list type.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.CommunityModelBean;
import com.melridor.worthplatform.mvp.model.entity.MenuModel;

import io.reactivex.Observable;

import java.util.List;

public interface PublicityMaterialContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setCommunityModel(List<CommunityModelBean> data);

        void setMenuModel(List<MenuModel> data);

        /**
         * Has the same list type as setCommunityModel, so the two are told apart only by which one
         * is called.
         */
        void setCommunityModels(List<CommunityModelBean> data);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        Observable<BaseJson> saveClick(String menuId);

        Observable<BaseJson> getMenuModel(String id);

        /**
         * All five filters are Strings, so the signature puts no limit on sort or type values.
         */
        Observable<BaseJson> getCommunityModel(String id, String sort, String ids, String type, String keyword);
    }
}
