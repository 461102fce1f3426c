/*
 * Loads notifications filtered by type and status rather than by page, and deletes one or marks it
 * read by id. Whole NotificationBean items are passed back to the View.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.NotificationBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 通知消息列表 契约接口
 */
public interface NotificationListFragmentContract {
    interface View extends IView {

        /**
         * Receives the type, not a page, since this request has no paging arguments.
         */
        void showNotificationList(int type, List<NotificationBean> notificationList);

        void deleteNotification(NotificationBean item);

        void setNotificationRead(NotificationBean item);

    }

    interface Model extends IModel {
        Observable<BaseJson> getNotificationList(int type, int status);

        Observable<BaseJson> deleteNotification(int id);

        Observable<BaseJson> readNotification(int id);

    }
}
