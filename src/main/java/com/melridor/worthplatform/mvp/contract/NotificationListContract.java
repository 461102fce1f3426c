/*
 * Pages through notifications and deletes one or marks it read by its numeric id. The View
 * receives whole NotificationBean items, so it can update the matching row.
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
public interface NotificationListContract {
    interface View extends IView {

        /**
         * The page number comes back with the list so the View knows which page these items fill.
         */
        void showNotificationList(int page, List<NotificationBean> notificationList);

        void deleteNotification(NotificationBean item);

        void setNotificationRead(NotificationBean item);

    }

    interface Model extends IModel {
        Observable<BaseJson> getNotificationList(int page, int pageSize);

        Observable<BaseJson> deleteNotification(int notificationId);

        Observable<BaseJson> readNotification(int notificationId);

    }
}
