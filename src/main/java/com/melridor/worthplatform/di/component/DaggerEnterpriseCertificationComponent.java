/*
 * Supplies an EnterpriseCertificationActivity with a presenter and an RxPermissions instance. The
 * Builder collects an EnterpriseCertificationModule and an AppComponent, build checks both, and
 * initialize links the providers once. AppComponent lookups feed the memoized model, and the
 * module wraps it as the contract model and also supplies the view and RxPermissions.
 * EnterpriseCertificationPresenter_Factory draws on the model, the view and four app services.
 * inject fills the presenter first and the RxPermissions member second.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.EnterpriseCertificationModule;
import com.melridor.worthplatform.di.module.EnterpriseCertificationModule_ProvideEnterpriseCertificationModelFactory;
import com.melridor.worthplatform.di.module.EnterpriseCertificationModule_ProvideEnterpriseCertificationViewFactory;
import com.melridor.worthplatform.di.module.EnterpriseCertificationModule_ProvideRxPermissionsFactory;
import com.melridor.worthplatform.mvp.contract.EnterpriseCertificationContract;
import com.melridor.worthplatform.mvp.model.EnterpriseCertificationModel;
import com.melridor.worthplatform.mvp.model.EnterpriseCertificationModel_Factory;
import com.melridor.worthplatform.mvp.presenter.EnterpriseCertificationPresenter;
import com.melridor.worthplatform.mvp.presenter.EnterpriseCertificationPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.EnterpriseCertificationActivity;
import com.melridor.worthplatform.mvp.ui.activity.EnterpriseCertificationActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for EnterpriseCertificationActivity: wires model, view and presenter
 * from EnterpriseCertificationModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEnterpriseCertificationComponent implements EnterpriseCertificationComponent {
  // Error text used when an AppComponent accessor returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These lambdas hold no state; every get() calls AppComponent again.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<EnterpriseCertificationModel> enterpriseCertificationModelProvider;
  private Provider<EnterpriseCertificationContract.Model> provideEnterpriseCertificationModelProvider;
  private Provider<EnterpriseCertificationContract.View> provideEnterpriseCertificationViewProvider;
  // Memoized per component, so every activity injected by this component gets the same
  // RxPermissions object.
  private Provider<RxPermissions> provideRxPermissionsProvider;
  // Not wrapped in DoubleCheck, so the component itself does not keep a single presenter.
  private Provider<EnterpriseCertificationPresenter> enterpriseCertificationPresenterProvider;

  private DaggerEnterpriseCertificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Resolved only when get() runs; a null answer from AppComponent fails with the NULL message.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Created once, on the first get(), from the repository manager, Gson and Application; later
    // calls return the same model.
    this.enterpriseCertificationModelProvider = DoubleCheck.provider(EnterpriseCertificationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // create copies the current value of enterpriseCertificationModelProvider, so that field must
    // already be set above.
    this.provideEnterpriseCertificationModelProvider = DoubleCheck.provider(EnterpriseCertificationModule_ProvideEnterpriseCertificationModelFactory.create(builder.enterpriseCertificationModule, enterpriseCertificationModelProvider));
    this.provideEnterpriseCertificationViewProvider = DoubleCheck.provider(EnterpriseCertificationModule_ProvideEnterpriseCertificationViewFactory.create(builder.enterpriseCertificationModule));
    // RxPermissions comes from the module alone and does not depend on the model or the app
    // services.
    this.provideRxPermissionsProvider = DoubleCheck.provider(EnterpriseCertificationModule_ProvideRxPermissionsFactory.create(builder.enterpriseCertificationModule));
    // Placed last because it reads the model and view provider fields at this moment; moving it up
    // would hand it nulls.
    this.enterpriseCertificationPresenterProvider = EnterpriseCertificationPresenter_Factory.create(provideEnterpriseCertificationModelProvider, provideEnterpriseCertificationViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(EnterpriseCertificationActivity activity) {
    injectEnterpriseCertificationActivity(activity);
  }

  // The presenter goes into the base activity's mPresenter member first, then RxPermissions into
  // the activity's own member. The presenter is requested afresh from its provider on each call.
  private EnterpriseCertificationActivity injectEnterpriseCertificationActivity(EnterpriseCertificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, enterpriseCertificationPresenterProvider.get());
    EnterpriseCertificationActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private EnterpriseCertificationModule enterpriseCertificationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing part. The module is checked first, so if
     * both are missing only the module is reported.
     */
    public EnterpriseCertificationComponent build() {
      if (enterpriseCertificationModule == null) {
        throw new IllegalStateException(EnterpriseCertificationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnterpriseCertificationComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused right away, leaving build's checks to catch a setter that was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder enterpriseCertificationModule(EnterpriseCertificationModule enterpriseCertificationModule) {
      this.enterpriseCertificationModule = Preconditions.checkNotNull(enterpriseCertificationModule);
      return this;
    }
  }
}
