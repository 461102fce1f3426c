/*
 * Loads the community menu: a parameterless Model request whose BaseJson payload becomes the
 * CommunityMenu list passed to setCommunityMenu.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.CommunityMenu;

import io.reactivex.Observable;

import java.util.List;

public interface CommunityContract {
    interface View extends IView {

        void setCommunityMenu(List<CommunityMenu> data);
    }

    interface Model extends IModel {
        Observable<BaseJson> getCommunityMenu();
    }
}
