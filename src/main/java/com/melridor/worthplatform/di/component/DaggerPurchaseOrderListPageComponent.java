/*
 * Builds the objects PurchaseOrderListPageFragment needs from a PurchaseOrderListPageModule and an
 * AppComponent, both required by the Builder before build succeeds. initialize wires AppComponent
 * lookups into a cached model, wraps it in the module's cached contract model, adds the module's
 * cached view, and finishes with an uncached presenter factory fed by all of these. inject pulls
 * one presenter from that factory and stores it on the fragment, so each injected fragment gets
 * its own presenter while the model and view stay shared within the component.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.PurchaseOrderListPageModule;
import com.melridor.worthplatform.di.module.PurchaseOrderListPageModule_ProvidePurchaseOrderListPageModelFactory;
import com.melridor.worthplatform.di.module.PurchaseOrderListPageModule_ProvidePurchaseOrderListPageViewFactory;
import com.melridor.worthplatform.mvp.contract.PurchaseOrderListPageContract;
import com.melridor.worthplatform.mvp.model.PurchaseOrderListPageModel;
import com.melridor.worthplatform.mvp.model.PurchaseOrderListPageModel_Factory;
import com.melridor.worthplatform.mvp.presenter.PurchaseOrderListPagePresenter;
import com.melridor.worthplatform.mvp.presenter.PurchaseOrderListPagePresenter_Factory;
import com.melridor.worthplatform.mvp.ui.fragment.PurchaseOrderListPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for PurchaseOrderListPageFragment: wires model, view and presenter
 * from PurchaseOrderListPageModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPurchaseOrderListPageComponent implements PurchaseOrderListPageComponent {
  // Message for the NullPointerException thrown when an AppComponent getter returns null; the
  // check runs when a provider's get() is called, not when the component is built.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These six lambdas call the AppComponent again on every get(), so they hold no instances of
  // their own.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Cached by DoubleCheck: one model per component, created on the first request.
  private Provider<PurchaseOrderListPageModel> purchaseOrderListPageModelProvider;
  private Provider<PurchaseOrderListPageContract.Model> providePurchaseOrderListPageModelProvider;
  // Also cached and depends only on the module, so the same view object is handed to every
  // presenter this component makes.
  private Provider<PurchaseOrderListPageContract.View> providePurchaseOrderListPageViewProvider;
  // Not cached, so each get() produces a new presenter.
  private Provider<PurchaseOrderListPagePresenter> purchaseOrderListPagePresenterProvider;

  private DaggerPurchaseOrderListPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are assigned in dependency order because each factory call reads fields set on the
  // lines above; swapping lines would pass null.
  private void initialize(final Builder builder) {
    // Read once; later builder changes do not reach this component.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.purchaseOrderListPageModelProvider = DoubleCheck.provider(PurchaseOrderListPageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePurchaseOrderListPageModelProvider = DoubleCheck.provider(PurchaseOrderListPageModule_ProvidePurchaseOrderListPageModelFactory.create(builder.purchaseOrderListPageModule, purchaseOrderListPageModelProvider));
    this.providePurchaseOrderListPageViewProvider = DoubleCheck.provider(PurchaseOrderListPageModule_ProvidePurchaseOrderListPageViewFactory.create(builder.purchaseOrderListPageModule));
    // Takes the cached model and view plus four AppComponent lookups, all resolved only when get()
    // is called.
    this.purchaseOrderListPagePresenterProvider = PurchaseOrderListPagePresenter_Factory.create(providePurchaseOrderListPageModelProvider, providePurchaseOrderListPageViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(PurchaseOrderListPageFragment fragment) {
    injectPurchaseOrderListPageFragment(fragment);
  }

  // Example: two fragments injected through one component get two presenter objects sharing one
  // model and one view.
  private PurchaseOrderListPageFragment injectPurchaseOrderListPageFragment(PurchaseOrderListPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, purchaseOrderListPagePresenterProvider.get());
    return instance;
  }

  // Holds both required inputs until build; the last value passed to a setter wins.
  public static final class Builder {
    private PurchaseOrderListPageModule purchaseOrderListPageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * PurchaseOrderListPageModule. Each call builds a separate component with its own cached model
     * and view.
     */
    public PurchaseOrderListPageComponent build() {
      if (purchaseOrderListPageModule == null) {
        throw new IllegalStateException(PurchaseOrderListPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseOrderListPageComponent(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException, so build only detects a setter
     * that was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Same rule as appComponent: null fails here rather than in build.
     */
    public Builder purchaseOrderListPageModule(PurchaseOrderListPageModule purchaseOrderListPageModule) {
      this.purchaseOrderListPageModule = Preconditions.checkNotNull(purchaseOrderListPageModule);
      return this;
    }
  }
}
