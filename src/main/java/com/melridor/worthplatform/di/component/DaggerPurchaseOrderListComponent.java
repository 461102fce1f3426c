/*
 * Builds the objects PurchaseOrderListActivity needs from a PurchaseOrderListModule and an
 * AppComponent, both of which the Builder requires before build returns a component. initialize
 * links AppComponent lookups into a cached model, passes it through the module's cached contract
 * model, adds the module's cached view, and ends with an uncached presenter factory. inject takes
 * one presenter from that factory and stores it on the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.PurchaseOrderListModule;
import com.melridor.worthplatform.di.module.PurchaseOrderListModule_ProvidePurchaseOrderListModelFactory;
import com.melridor.worthplatform.di.module.PurchaseOrderListModule_ProvidePurchaseOrderListViewFactory;
import com.melridor.worthplatform.mvp.contract.PurchaseOrderListContract;
import com.melridor.worthplatform.mvp.model.PurchaseOrderListModel;
import com.melridor.worthplatform.mvp.model.PurchaseOrderListModel_Factory;
import com.melridor.worthplatform.mvp.presenter.PurchaseOrderListPresenter;
import com.melridor.worthplatform.mvp.presenter.PurchaseOrderListPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.PurchaseOrderListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for PurchaseOrderListActivity: wires model, view and presenter
 * from PurchaseOrderListModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPurchaseOrderListComponent implements PurchaseOrderListComponent {
  // Message for the NullPointerException thrown when an AppComponent getter returns null; the
  // check runs on each get() rather than at build time.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Each AppComponent-backed provider repeats the AppComponent call on every get(); caching, if
  // any, is up to the AppComponent.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // DoubleCheck makes the first get() create the model and every later get() on this component
  // return it.
  private Provider<PurchaseOrderListModel> purchaseOrderListModelProvider;
  private Provider<PurchaseOrderListContract.Model> providePurchaseOrderListModelProvider;
  private Provider<PurchaseOrderListContract.View> providePurchaseOrderListViewProvider;
  // Left uncached, so every get() builds a new presenter from the shared model and view.
  private Provider<PurchaseOrderListPresenter> purchaseOrderListPresenterProvider;

  private DaggerPurchaseOrderListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The order is required: later lines pass fields assigned above them, and a field read before
  // its assignment would be passed as null.
  private void initialize(final Builder builder) {
    // Captured once; setting another AppComponent on the builder afterwards does not affect this
    // component.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.purchaseOrderListModelProvider = DoubleCheck.provider(PurchaseOrderListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePurchaseOrderListModelProvider = DoubleCheck.provider(PurchaseOrderListModule_ProvidePurchaseOrderListModelFactory.create(builder.purchaseOrderListModule, purchaseOrderListModelProvider));
    this.providePurchaseOrderListViewProvider = DoubleCheck.provider(PurchaseOrderListModule_ProvidePurchaseOrderListViewFactory.create(builder.purchaseOrderListModule));
    // Nothing is resolved yet; the six inputs are looked up when the presenter provider's get()
    // runs during injection.
    this.purchaseOrderListPresenterProvider = PurchaseOrderListPresenter_Factory.create(providePurchaseOrderListModelProvider, providePurchaseOrderListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(PurchaseOrderListActivity activity) {
    injectPurchaseOrderListActivity(activity);
  }

  // Example: two activities injected through one component get different presenter objects that
  // share one model and one view.
  private PurchaseOrderListActivity injectPurchaseOrderListActivity(PurchaseOrderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, purchaseOrderListPresenterProvider.get());
    return instance;
  }

  // Collects both required inputs; repeated setter calls overwrite the earlier value.
  public static final class Builder {
    private PurchaseOrderListModule purchaseOrderListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if nothing was set the error names PurchaseOrderListModule.
     * Every successful call returns a new component whose cached objects are separate from other
     * components.
     */
    public PurchaseOrderListComponent build() {
      if (purchaseOrderListModule == null) {
        throw new IllegalStateException(PurchaseOrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseOrderListComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException, before build is ever reached.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder purchaseOrderListModule(PurchaseOrderListModule purchaseOrderListModule) {
      this.purchaseOrderListModule = Preconditions.checkNotNull(purchaseOrderListModule);
      return this;
    }
  }
}
