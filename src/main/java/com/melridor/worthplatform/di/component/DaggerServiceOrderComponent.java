/*
 * Supplies ServiceOrderActivity with its presenter. A Builder gathers a ServiceOrderModule and an
 * AppComponent, and build checks both before the constructor runs initialize to link the
 * providers. Application-level objects come from the AppComponent on each request, the model and
 * view are created once per component, and inject places a newly built presenter into the
 * activity's mPresenter.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ServiceOrderModule;
import com.melridor.worthplatform.di.module.ServiceOrderModule_ProvideServiceOrderModelFactory;
import com.melridor.worthplatform.di.module.ServiceOrderModule_ProvideServiceOrderViewFactory;
import com.melridor.worthplatform.mvp.contract.ServiceOrderContract;
import com.melridor.worthplatform.mvp.model.ServiceOrderModel;
import com.melridor.worthplatform.mvp.model.ServiceOrderModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ServiceOrderPresenter;
import com.melridor.worthplatform.mvp.presenter.ServiceOrderPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.ServiceOrderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ServiceOrderActivity: wires model, view and presenter
 * from ServiceOrderModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerServiceOrderComponent implements ServiceOrderComponent {
  // Used as the NullPointerException text when an AppComponent accessor returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<ServiceOrderModel> serviceOrderModelProvider;
  private Provider<ServiceOrderContract.Model> provideServiceOrderModelProvider;
  private Provider<ServiceOrderContract.View> provideServiceOrderViewProvider;
  private Provider<ServiceOrderPresenter> serviceOrderPresenterProvider;

  private DaggerServiceOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Each provider asks the AppComponent anew on every get(), so nothing app-level is cached in
    // this component.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck caches the first ServiceOrderModel it builds. The repository manager, Gson and
    // Application providers must be assigned before this line because their current values are
    // captured here.
    this.serviceOrderModelProvider = DoubleCheck.provider(ServiceOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module produces the contract Model from the cached concrete model, and that result is
    // cached as well.
    this.provideServiceOrderModelProvider = DoubleCheck.provider(ServiceOrderModule_ProvideServiceOrderModelFactory.create(builder.serviceOrderModule, serviceOrderModelProvider));
    this.provideServiceOrderViewProvider = DoubleCheck.provider(ServiceOrderModule_ProvideServiceOrderViewFactory.create(builder.serviceOrderModule));
    // The presenter provider stays uncached, so each get() returns a new ServiceOrderPresenter
    // sharing one model and one view.
    this.serviceOrderPresenterProvider = ServiceOrderPresenter_Factory.create(provideServiceOrderModelProvider, provideServiceOrderViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(ServiceOrderActivity activity) {
    injectServiceOrderActivity(activity);
  }

  private ServiceOrderActivity injectServiceOrderActivity(ServiceOrderActivity instance) {
    // Each inject call stores a new presenter. Injecting twice swaps in a fresh presenter but
    // keeps the same model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, serviceOrderPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ServiceOrderModule serviceOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both fields must be set. A missing one throws IllegalStateException with the class's
     * canonical name, and the module is checked first.
     */
    public ServiceOrderComponent build() {
      if (serviceOrderModule == null) {
        throw new IllegalStateException(ServiceOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceOrderComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder serviceOrderModule(ServiceOrderModule serviceOrderModule) {
      this.serviceOrderModule = Preconditions.checkNotNull(serviceOrderModule);
      return this;
    }
  }
}
