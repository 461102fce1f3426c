/*
 * Dagger module for the purchase order list screen. It hands the graph the View fixed in its
 * constructor and the Model built from the concrete list model, both scoped with ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ActivitysPurchaseOrderListContact;
import com.melridor.worthplatform.mvp.model.ActivitysPurchaseOrderListModel;

import dagger.Provides;

@dagger.Module
public class ActivitysPurchaseOrderListModule {

    /**
     * Set only by the constructor, so every call to the view provider returns this same object.
     */
    ActivitysPurchaseOrderListContact.View view;

    public ActivitysPurchaseOrderListModule(ActivitysPurchaseOrderListContact.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ActivitysPurchaseOrderListContact.View provideActivitysPurchaseOrderInfoView() {
        return this.view;
    }

    /**
     * The graph supplies ActivitysPurchaseOrderListModel, and this method only retypes it as the
     * contract's Model.
     */
    @ActivityScope
    @Provides
    ActivitysPurchaseOrderListContact.Model provideActivitysPurchaseOrderInfoModel(ActivitysPurchaseOrderListModel model) {
        return model;
    }
}
