/*
 * Wires a MachinePurchaseActivity to its presenter using providers built from an AppComponent and
 * a MachinePurchaseModule. builder() returns an empty Builder, both inputs must be set, and
 * build() throws IllegalStateException if either is missing. The private constructor then calls
 * initialize, which chains the AppComponent's repository manager, Gson and Application into a
 * cached model. The module turns that model into the contract model and supplies a cached view,
 * and the presenter factory combines them with four more AppComponent values. inject takes one
 * presenter from this chain and places it on the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MachinePurchaseModule;
import com.melridor.worthplatform.di.module.MachinePurchaseModule_ProvideMachinePurchaseModelFactory;
import com.melridor.worthplatform.di.module.MachinePurchaseModule_ProvideMachinePurchaseViewFactory;
import com.melridor.worthplatform.mvp.contract.MachinePurchaseContract;
import com.melridor.worthplatform.mvp.model.MachinePurchaseModel;
import com.melridor.worthplatform.mvp.model.MachinePurchaseModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MachinePurchasePresenter;
import com.melridor.worthplatform.mvp.presenter.MachinePurchasePresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.MachinePurchaseActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MachinePurchaseActivity: wires model, view and presenter
 * from MachinePurchaseModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMachinePurchaseComponent implements MachinePurchaseComponent {
  // Message of the NullPointerException raised inside a provider when an AppComponent accessor
  // returns null; it is evaluated on each get().
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // All of these are set only in initialize, and the six AppComponent-backed providers keep
  // nothing between calls.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MachinePurchaseModel> machinePurchaseModelProvider;
  private Provider<MachinePurchaseContract.Model> provideMachinePurchaseModelProvider;
  private Provider<MachinePurchaseContract.View> provideMachinePurchaseViewProvider;
  private Provider<MachinePurchasePresenter> machinePurchasePresenterProvider;

  // Kept private so that the checks in Builder.build() always run before initialize reads the
  // builder fields.
  private DaggerMachinePurchaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The captured local app fixes which AppComponent this component uses, even if the builder is
    // changed afterwards.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck turns the factory into a single-instance provider, so one model serves every
    // presenter from this component.
    this.machinePurchaseModelProvider = DoubleCheck.provider(MachinePurchaseModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The line order is required, because create copies the model provider field now; if the field
    // were still unassigned, null would be passed.
    this.provideMachinePurchaseModelProvider = DoubleCheck.provider(MachinePurchaseModule_ProvideMachinePurchaseModelFactory.create(builder.machinePurchaseModule, machinePurchaseModelProvider));
    // The module's view is cached, so it is shared across injections.
    this.provideMachinePurchaseViewProvider = DoubleCheck.provider(MachinePurchaseModule_ProvideMachinePurchaseViewFactory.create(builder.machinePurchaseModule));
    // Built from providers assigned above, so it must stay last; without DoubleCheck, this
    // component adds no presenter caching.
    this.machinePurchasePresenterProvider = MachinePurchasePresenter_Factory.create(provideMachinePurchaseModelProvider, provideMachinePurchaseViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(MachinePurchaseActivity activity) {
    // The helper's return value is ignored.
    injectMachinePurchaseActivity(activity);
  }

  private MachinePurchaseActivity injectMachinePurchaseActivity(MachinePurchaseActivity instance) {
    // A presenter is fetched on every inject call and stored in the base activity's presenter
    // field; its model and view are the cached instances.
    BaseActivity_MembersInjector.injectMPresenter(instance, machinePurchasePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MachinePurchaseModule machinePurchaseModule;

    private AppComponent appComponent;

    private Builder() {}

    public MachinePurchaseComponent build() {
      // The module is tested before the AppComponent, so when both are missing the message reads
      // "com.melridor.worthplatform.di.module.MachinePurchaseModule must be set".
      if (machinePurchaseModule == null) {
        throw new IllegalStateException(MachinePurchaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMachinePurchaseComponent(this);
    }

    /**
     * Null fails here with NullPointerException rather than later in build(); a repeated call
     * keeps only the last value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder machinePurchaseModule(MachinePurchaseModule machinePurchaseModule) {
      this.machinePurchaseModule = Preconditions.checkNotNull(machinePurchaseModule);
      return this;
    }
  }
}
