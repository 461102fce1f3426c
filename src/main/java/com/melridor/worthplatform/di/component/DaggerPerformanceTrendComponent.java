/*
 * Assembles the presenter for PerformanceTrendActivity from a PerformanceTrendModule and an
 * AppComponent that the Builder collects. The private constructor turns both into a chain of
 * providers, and inject builds a presenter and stores it in the activity. App-wide services are
 * fetched from AppComponent on every request. The model, the contract Model and the contract View
 * are each built once per component and then reused.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.PerformanceTrendModule;
import com.melridor.worthplatform.di.module.PerformanceTrendModule_ProvidePerformanceTrendModelFactory;
import com.melridor.worthplatform.di.module.PerformanceTrendModule_ProvidePerformanceTrendViewFactory;
import com.melridor.worthplatform.mvp.contract.PerformanceTrendContract;
import com.melridor.worthplatform.mvp.model.PerformanceTrendModel;
import com.melridor.worthplatform.mvp.model.PerformanceTrendModel_Factory;
import com.melridor.worthplatform.mvp.presenter.PerformanceTrendPresenter;
import com.melridor.worthplatform.mvp.ui.activity.PerformanceTrendActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for PerformanceTrendActivity: wires model, view and presenter
 * from PerformanceTrendModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPerformanceTrendComponent implements PerformanceTrendComponent {
  // Message for the NullPointerException raised when an AppComponent accessor returns null during
  // one of the get() calls below.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These six providers cache nothing: every get() calls the AppComponent accessor again and
  // returns whatever it yields at that moment.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<PerformanceTrendModel> performanceTrendModelProvider;
  private Provider<PerformanceTrendContract.Model> providePerformanceTrendModelProvider;
  private Provider<PerformanceTrendContract.View> providePerformanceTrendViewProvider;

  private DaggerPerformanceTrendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new presenter on every call, but the model and view come from cached providers. Two
  // injections through one component therefore give two presenters that share one model. The first
  // call also creates the model, which pulls the repository manager, Gson and Application from
  // AppComponent.
  private PerformanceTrendPresenter getPerformanceTrendPresenter() {
    return new PerformanceTrendPresenter(providePerformanceTrendModelProvider.get(), providePerformanceTrendViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Has to come before the next assignment, because the factory there takes the current value of
    // this field; running that line first would capture null. DoubleCheck makes the model a single
    // instance per component.
    this.performanceTrendModelProvider = DoubleCheck.provider(PerformanceTrendModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePerformanceTrendModelProvider = DoubleCheck.provider(PerformanceTrendModule_ProvidePerformanceTrendModelFactory.create(builder.performanceTrendModule, performanceTrendModelProvider));
    this.providePerformanceTrendViewProvider = DoubleCheck.provider(PerformanceTrendModule_ProvidePerformanceTrendViewFactory.create(builder.performanceTrendModule));
  }

  @Override
  public void inject(PerformanceTrendActivity activity) {
    injectPerformanceTrendActivity(activity);
  }

  private PerformanceTrendActivity injectPerformanceTrendActivity(PerformanceTrendActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPerformanceTrendPresenter());
    return instance;
  }

  public static final class Builder {
    private PerformanceTrendModule performanceTrendModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing dependency. The module is checked
     * before AppComponent, so a builder with neither set reports the module.
     */
    public PerformanceTrendComponent build() {
      if (performanceTrendModule == null) {
        throw new IllegalStateException(PerformanceTrendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPerformanceTrendComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, so build only has to catch a setter that
     * was never called. Calling it a second time replaces the earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder performanceTrendModule(PerformanceTrendModule performanceTrendModule) {
      this.performanceTrendModule = Preconditions.checkNotNull(performanceTrendModule);
      return this;
    }
  }
}
