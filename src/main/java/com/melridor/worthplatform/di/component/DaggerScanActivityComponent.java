/*
 * Supplies ScanActivity with both a presenter and an RxPermissions instance. A Builder takes a
 * ScanActivityModule and an AppComponent, and build requires both before initialize links the
 * providers. App services are read from the AppComponent on each request. The model, view and
 * RxPermissions come from the module and are each cached for the life of the component. inject
 * first sets the presenter and then the RxPermissions field on the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ScanActivityModule;
import com.melridor.worthplatform.di.module.ScanActivityModule_ProvideRxPermissionsFactory;
import com.melridor.worthplatform.di.module.ScanActivityModule_ProvideScanActivityModelFactory;
import com.melridor.worthplatform.di.module.ScanActivityModule_ProvideScanActivityViewFactory;
import com.melridor.worthplatform.mvp.contract.ScanContract;
import com.melridor.worthplatform.mvp.model.ScanModel;
import com.melridor.worthplatform.mvp.model.ScanModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ScanPresenter;
import com.melridor.worthplatform.mvp.presenter.ScanPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.ScanActivity;
import com.melridor.worthplatform.mvp.ui.activity.ScanActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ScanActivity: wires model, view and presenter
 * from ScanActivityModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerScanActivityComponent implements ScanActivityComponent {
  // Message for the NullPointerException thrown when an AppComponent accessor returns null inside
  // one of the lambdas below.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<ScanModel> scanModelProvider;
  private Provider<ScanContract.Model> provideScanActivityModelProvider;
  private Provider<ScanContract.View> provideScanActivityViewProvider;
  private Provider<RxPermissions> provideRxPermissionsProvider;
  private Provider<ScanPresenter> scanPresenterProvider;

  private DaggerScanActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Each lambda calls the AppComponent on every get() with no caching, so a null return fails at
    // injection time, not at build.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck makes ScanModel a single instance per component. Its three input providers are
    // assigned above because the factory takes their field values now.
    this.scanModelProvider = DoubleCheck.provider(ScanModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the cached ScanModel as the contract Model through the module, and caches that result
    // as well.
    this.provideScanActivityModelProvider = DoubleCheck.provider(ScanActivityModule_ProvideScanActivityModelFactory.create(builder.scanActivityModule, scanModelProvider));
    this.provideScanActivityViewProvider = DoubleCheck.provider(ScanActivityModule_ProvideScanActivityViewFactory.create(builder.scanActivityModule));
    // RxPermissions comes only from the module and is cached, so every inject on this component
    // receives the same instance. It is not passed to the presenter factory.
    this.provideRxPermissionsProvider = DoubleCheck.provider(ScanActivityModule_ProvideRxPermissionsFactory.create(builder.scanActivityModule));
    // Not cached: each get() makes a new ScanPresenter over the shared model and view.
    this.scanPresenterProvider = ScanPresenter_Factory.create(provideScanActivityModelProvider, provideScanActivityViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(ScanActivity activity) {
    injectScanActivity(activity);
  }

  private ScanActivity injectScanActivity(ScanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, scanPresenterProvider.get());
    // Runs after the presenter is set. It gives the activity the cached RxPermissions through
    // ScanActivity_MembersInjector.
    ScanActivity_MembersInjector.injectRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private ScanActivityModule scanActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if either the module or the AppComponent was never set.
     * Null arguments are rejected earlier, in the setters.
     */
    public ScanActivityComponent build() {
      if (scanActivityModule == null) {
        throw new IllegalStateException(ScanActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScanActivityComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder scanActivityModule(ScanActivityModule scanActivityModule) {
      this.scanActivityModule = Preconditions.checkNotNull(scanActivityModule);
      return this;
    }
  }
}
