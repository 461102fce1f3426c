/*
 * Creates PerformanceTrendPagePresenter instances for PerformanceTrendPageFragment and stores one
 * in the fragment's mPresenter. The Builder must receive a PerformanceTrendPageModule and an
 * AppComponent before build, and the private constructor then wires the providers in dependency
 * order. Services from AppComponent are looked up afresh on each get. The page model, contract
 * Model and contract View are each created lazily once and kept for the life of this component.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.PerformanceTrendPageModule;
import com.melridor.worthplatform.di.module.PerformanceTrendPageModule_ProvidePerformanceTrendPageModelFactory;
import com.melridor.worthplatform.di.module.PerformanceTrendPageModule_ProvidePerformanceTrendPageViewFactory;
import com.melridor.worthplatform.mvp.contract.PerformanceTrendPageContract;
import com.melridor.worthplatform.mvp.model.PerformanceTrendPageModel;
import com.melridor.worthplatform.mvp.model.PerformanceTrendPageModel_Factory;
import com.melridor.worthplatform.mvp.presenter.PerformanceTrendPagePresenter;
import com.melridor.worthplatform.mvp.ui.fragment.PerformanceTrendPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for PerformanceTrendPageFragment: wires model, view and presenter
 * from PerformanceTrendPageModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPerformanceTrendPageComponent implements PerformanceTrendPageComponent {
  // Error text used by every AppComponent-backed provider when the accessor it wraps returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Filled lazily on the first get() and returned unchanged afterwards. DoubleCheck also guards
  // that first creation, so concurrent callers receive one instance.
  private Provider<PerformanceTrendPageModel> performanceTrendPageModelProvider;
  private Provider<PerformanceTrendPageContract.Model> providePerformanceTrendPageModelProvider;
  private Provider<PerformanceTrendPageContract.View> providePerformanceTrendPageViewProvider;

  private DaggerPerformanceTrendPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Constructor arguments are taken left to right from the providers. The error handler,
  // Application, ImageLoader and AppManager are queried from AppComponent on every call, while the
  // model and view are the cached instances.
  private PerformanceTrendPagePresenter getPerformanceTrendPagePresenter() {
    return new PerformanceTrendPagePresenter(providePerformanceTrendPageModelProvider.get(), providePerformanceTrendPageViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // The module is read from the builder only here. Only the AppComponent reference is copied into
  // a local for the lambdas. Changing the builder afterwards and building again produces a
  // separate component and leaves this one untouched.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.performanceTrendPageModelProvider = DoubleCheck.provider(PerformanceTrendPageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Gives the module's factory the concrete model provider assigned just above. The order
    // matters because the factory captures that provider as it is at this point.
    this.providePerformanceTrendPageModelProvider = DoubleCheck.provider(PerformanceTrendPageModule_ProvidePerformanceTrendPageModelFactory.create(builder.performanceTrendPageModule, performanceTrendPageModelProvider));
    this.providePerformanceTrendPageViewProvider = DoubleCheck.provider(PerformanceTrendPageModule_ProvidePerformanceTrendPageViewFactory.create(builder.performanceTrendPageModule));
  }

  @Override
  public void inject(PerformanceTrendPageFragment fragment) {
    injectPerformanceTrendPageFragment(fragment);
  }

  // Every call sets a newly built presenter on the fragment through the base fragment injector,
  // then returns the same fragment.
  private PerformanceTrendPageFragment injectPerformanceTrendPageFragment(PerformanceTrendPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPerformanceTrendPagePresenter());
    return instance;
  }

  public static final class Builder {
    private PerformanceTrendPageModule performanceTrendPageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and then AppComponent, throwing IllegalStateException with the
     * missing class's canonical name. No default is created for either.
     */
    public PerformanceTrendPageComponent build() {
      if (performanceTrendPageModule == null) {
        throw new IllegalStateException(PerformanceTrendPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPerformanceTrendPageComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails fast with a NullPointerException on null, so build can treat a null field as never
     * set.
     */
    public Builder performanceTrendPageModule(PerformanceTrendPageModule performanceTrendPageModule) {
      this.performanceTrendPageModule = Preconditions.checkNotNull(performanceTrendPageModule);
      return this;
    }
  }
}
