/*
 * Builds the objects PurchaseOrderDetailActivity needs from a PurchaseOrderDetailModule and an
 * AppComponent, which the Builder requires before build succeeds. Alongside the model, view and
 * presenter, the module also supplies an RxPermissions object that is injected straight into the
 * activity. initialize chains the providers so that AppComponent lookups feed a cached model, the
 * module wraps it and the view in cached providers, and an uncached factory builds a presenter
 * from them. inject sets the presenter first and the permissions second.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.PurchaseOrderDetailModule;
import com.melridor.worthplatform.di.module.PurchaseOrderDetailModule_ProvidePermissionsFactory;
import com.melridor.worthplatform.di.module.PurchaseOrderDetailModule_ProvidePurchaseOrderDetailModelFactory;
import com.melridor.worthplatform.di.module.PurchaseOrderDetailModule_ProvidePurchaseOrderDetailViewFactory;
import com.melridor.worthplatform.mvp.contract.PurchaseOrderDetailContract;
import com.melridor.worthplatform.mvp.model.PurchaseOrderDetailModel;
import com.melridor.worthplatform.mvp.model.PurchaseOrderDetailModel_Factory;
import com.melridor.worthplatform.mvp.presenter.PurchaseOrderDetailPresenter;
import com.melridor.worthplatform.mvp.presenter.PurchaseOrderDetailPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.PurchaseOrderDetailActivity;
import com.melridor.worthplatform.mvp.ui.activity.PurchaseOrderDetailActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for PurchaseOrderDetailActivity: wires model, view and presenter
 * from PurchaseOrderDetailModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPurchaseOrderDetailComponent implements PurchaseOrderDetailComponent {
  // Message for the NullPointerException thrown when an AppComponent getter returns null; checked
  // on each get(), so a null shows up only when that object is first requested.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These AppComponent-backed lambdas ask the AppComponent again on every get(); they hold no
  // instance themselves.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Cached with DoubleCheck, so only one model exists per component instance.
  private Provider<PurchaseOrderDetailModel> purchaseOrderDetailModelProvider;
  private Provider<PurchaseOrderDetailContract.Model> providePurchaseOrderDetailModelProvider;
  private Provider<PurchaseOrderDetailContract.View> providePurchaseOrderDetailViewProvider;
  // Cached too, so every activity injected through one component receives the same RxPermissions
  // instance.
  private Provider<RxPermissions> providePermissionsProvider;
  // Uncached: each get() constructs a new presenter around the shared cached model and view.
  private Provider<PurchaseOrderDetailPresenter> purchaseOrderDetailPresenterProvider;

  private DaggerPurchaseOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each line uses providers assigned on earlier lines, and their values are read when passed, so
  // reordering could hand a factory null.
  private void initialize(final Builder builder) {
    // Read once here; later changes to the builder do not reach this component.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.purchaseOrderDetailModelProvider = DoubleCheck.provider(PurchaseOrderDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePurchaseOrderDetailModelProvider = DoubleCheck.provider(PurchaseOrderDetailModule_ProvidePurchaseOrderDetailModelFactory.create(builder.purchaseOrderDetailModule, purchaseOrderDetailModelProvider));
    this.providePurchaseOrderDetailViewProvider = DoubleCheck.provider(PurchaseOrderDetailModule_ProvidePurchaseOrderDetailViewFactory.create(builder.purchaseOrderDetailModule));
    // Depends only on the module, so it can be created without touching the AppComponent.
    this.providePermissionsProvider = DoubleCheck.provider(PurchaseOrderDetailModule_ProvidePermissionsFactory.create(builder.purchaseOrderDetailModule));
    // The permissions provider is not passed here; the presenter gets the model, view and four
    // AppComponent lookups only.
    this.purchaseOrderDetailPresenterProvider = PurchaseOrderDetailPresenter_Factory.create(providePurchaseOrderDetailModelProvider, providePurchaseOrderDetailViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(PurchaseOrderDetailActivity activity) {
    injectPurchaseOrderDetailActivity(activity);
  }

  private PurchaseOrderDetailActivity injectPurchaseOrderDetailActivity(PurchaseOrderDetailActivity instance) {
    // A new presenter is made on every inject call; injecting two activities through one component
    // gives two presenters sharing one model and one view.
    BaseActivity_MembersInjector.injectMPresenter(instance, purchaseOrderDetailPresenterProvider.get());
    // The permissions object is set as a separate activity member, so the activity, not the
    // presenter, holds it.
    PurchaseOrderDetailActivity_MembersInjector.injectRxPermissions(instance, providePermissionsProvider.get());
    return instance;
  }

  // Keeps the two required inputs until build; calling a setter again replaces the earlier value.
  public static final class Builder {
    private PurchaseOrderDetailModule purchaseOrderDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with both missing the message names
     * PurchaseOrderDetailModule. Each call creates an independent component with its own cached
     * model, view and permissions.
     */
    public PurchaseOrderDetailComponent build() {
      if (purchaseOrderDetailModule == null) {
        throw new IllegalStateException(PurchaseOrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseOrderDetailComponent(this);
    }

    /**
     * Null is rejected right away with a NullPointerException, so build's null checks only catch a
     * setter that was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Same rule as appComponent: null fails here instead of at build.
     */
    public Builder purchaseOrderDetailModule(PurchaseOrderDetailModule purchaseOrderDetailModule) {
      this.purchaseOrderDetailModule = Preconditions.checkNotNull(purchaseOrderDetailModule);
      return this;
    }
  }
}
