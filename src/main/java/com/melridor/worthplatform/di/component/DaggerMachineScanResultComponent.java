/*
 * Connects a MachineScanResultActivity to its presenter. It uses a provider chain built from an
 * AppComponent and a MachineScanResultModule. The Builder accepts both inputs in any order, and
 * build() throws IllegalStateException if either is absent before it constructs the component.
 * initialize then assembles the chain: AppComponent accessors create a cached model, the module
 * wraps it as the contract model and provides a cached view, and the presenter factory combines
 * these with four more AppComponent values. inject draws a presenter from the chain and assigns it
 * to the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MachineScanResultModule;
import com.melridor.worthplatform.di.module.MachineScanResultModule_ProvideMachineScanResultModelFactory;
import com.melridor.worthplatform.di.module.MachineScanResultModule_ProvideMachineScanResultViewFactory;
import com.melridor.worthplatform.mvp.contract.MachineScanResultContract;
import com.melridor.worthplatform.mvp.model.MachineScanResultModel;
import com.melridor.worthplatform.mvp.model.MachineScanResultModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MachineScanResultPresenter;
import com.melridor.worthplatform.mvp.presenter.MachineScanResultPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.MachineScanResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MachineScanResultActivity: wires model, view and presenter
 * from MachineScanResultModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMachineScanResultComponent implements MachineScanResultComponent {
  // Message of the NullPointerException thrown lazily, on a provider's get(), when the
  // AppComponent returns null for one of its accessors.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Set only in initialize; the AppComponent-backed providers ask the AppComponent again on every
  // get() and keep no value.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MachineScanResultModel> machineScanResultModelProvider;
  private Provider<MachineScanResultContract.Model> provideMachineScanResultModelProvider;
  private Provider<MachineScanResultContract.View> provideMachineScanResultViewProvider;
  private Provider<MachineScanResultPresenter> machineScanResultPresenterProvider;

  // Private, so construction always passes through the missing-input checks in Builder.build().
  private DaggerMachineScanResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The lambdas hold the captured local app, so the AppComponent in use is fixed when the
    // component is constructed.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck makes this provider return one model for the component's whole life.
    this.machineScanResultModelProvider = DoubleCheck.provider(MachineScanResultModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Order matters because create receives the current value of the model provider field; if that
    // field were assigned afterwards, the factory would get null.
    this.provideMachineScanResultModelProvider = DoubleCheck.provider(MachineScanResultModule_ProvideMachineScanResultModelFactory.create(builder.machineScanResultModule, machineScanResultModelProvider));
    // The module's view is cached and shared by every injection.
    this.provideMachineScanResultViewProvider = DoubleCheck.provider(MachineScanResultModule_ProvideMachineScanResultViewFactory.create(builder.machineScanResultModule));
    // Comes last because it takes the providers above; with no DoubleCheck wrapper, any presenter
    // reuse depends on the factory.
    this.machineScanResultPresenterProvider = MachineScanResultPresenter_Factory.create(provideMachineScanResultModelProvider, provideMachineScanResultViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(MachineScanResultActivity activity) {
    // The helper's returned activity is not used.
    injectMachineScanResultActivity(activity);
  }

  private MachineScanResultActivity injectMachineScanResultActivity(MachineScanResultActivity instance) {
    // Every inject call requests a presenter and stores it in the base activity's field; the model
    // and view behind it remain the cached ones.
    BaseActivity_MembersInjector.injectMPresenter(instance, machineScanResultPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MachineScanResultModule machineScanResultModule;

    private AppComponent appComponent;

    private Builder() {}

    public MachineScanResultComponent build() {
      // The module is checked first, so a builder missing both inputs reports
      // "com.melridor.worthplatform.di.module.MachineScanResultModule must be set".
      if (machineScanResultModule == null) {
        throw new IllegalStateException(MachineScanResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMachineScanResultComponent(this);
    }

    /**
     * Null is refused immediately with NullPointerException; a second call replaces the value
     * stored by the first.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder machineScanResultModule(MachineScanResultModule machineScanResultModule) {
      this.machineScanResultModule = Preconditions.checkNotNull(machineScanResultModule);
      return this;
    }
  }
}
