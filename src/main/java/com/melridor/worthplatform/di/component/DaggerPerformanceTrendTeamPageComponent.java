/*
 * Supplies PerformanceTrendTeamPageFragment with a presenter built from a
 * PerformanceTrendTeamPageModule and an AppComponent. Usage is builder(), then both setters, then
 * build(), then inject(fragment). build refuses to proceed until both values are present. The
 * constructor creates all providers at once: application-level ones delegate straight to
 * AppComponent, while the team page model, contract Model and contract View are memoised per
 * component instance.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.PerformanceTrendTeamPageModule;
import com.melridor.worthplatform.di.module.PerformanceTrendTeamPageModule_ProvidePerformanceTrendTeamPageModelFactory;
import com.melridor.worthplatform.di.module.PerformanceTrendTeamPageModule_ProvidePerformanceTrendTeamPageViewFactory;
import com.melridor.worthplatform.mvp.contract.PerformanceTrendTeamPageContract;
import com.melridor.worthplatform.mvp.model.PerformanceTrendTeamPageModel;
import com.melridor.worthplatform.mvp.model.PerformanceTrendTeamPageModel_Factory;
import com.melridor.worthplatform.mvp.presenter.PerformanceTrendTeamPagePresenter;
import com.melridor.worthplatform.mvp.ui.fragment.PerformanceTrendTeamPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for PerformanceTrendTeamPageFragment: wires model, view and presenter
 * from PerformanceTrendTeamPageModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPerformanceTrendTeamPageComponent implements PerformanceTrendTeamPageComponent {
  // Shared message for the null checks performed when any AppComponent-backed provider is asked
  // for a value.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Each lambda below re-invokes its AppComponent accessor on every get(). Nothing is stored here
  // beyond the lambda itself.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Built from the repository manager, Gson and Application providers, and memoised by
  // DoubleCheck. One component therefore has at most one team page model.
  private Provider<PerformanceTrendTeamPageModel> performanceTrendTeamPageModelProvider;
  private Provider<PerformanceTrendTeamPageContract.Model> providePerformanceTrendTeamPageModelProvider;
  private Provider<PerformanceTrendTeamPageContract.View> providePerformanceTrendTeamPageViewProvider;

  private DaggerPerformanceTrendTeamPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Not memoised, so each call returns a distinct presenter. For example, after two inject calls
  // there are two presenters but only one model and one view behind them.
  private PerformanceTrendTeamPagePresenter getPerformanceTrendTeamPagePresenter() {
    return new PerformanceTrendTeamPagePresenter(providePerformanceTrendTeamPageModelProvider.get(), providePerformanceTrendTeamPageViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // The assignments depend on each other top to bottom. Factories receive provider references as
  // they stand, so moving a line above the field it reads would pass null.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.performanceTrendTeamPageModelProvider = DoubleCheck.provider(PerformanceTrendTeamPageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Combines the module with the memoised concrete model. The result is memoised too, so the
    // module's provide method runs at most once per component.
    this.providePerformanceTrendTeamPageModelProvider = DoubleCheck.provider(PerformanceTrendTeamPageModule_ProvidePerformanceTrendTeamPageModelFactory.create(builder.performanceTrendTeamPageModule, performanceTrendTeamPageModelProvider));
    // Depends only on the module and, through DoubleCheck, yields the same View object on every
    // presenter this component builds.
    this.providePerformanceTrendTeamPageViewProvider = DoubleCheck.provider(PerformanceTrendTeamPageModule_ProvidePerformanceTrendTeamPageViewFactory.create(builder.performanceTrendTeamPageModule));
  }

  // Delegates to the private helper. The fragment that the helper returns is discarded here.
  @Override
  public void inject(PerformanceTrendTeamPageFragment fragment) {
    injectPerformanceTrendTeamPageFragment(fragment);
  }

  private PerformanceTrendTeamPageFragment injectPerformanceTrendTeamPageFragment(PerformanceTrendTeamPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPerformanceTrendTeamPagePresenter());
    return instance;
  }

  public static final class Builder {
    private PerformanceTrendTeamPageModule performanceTrendTeamPageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Two guards run in order, module then AppComponent, and each throws IllegalStateException
     * with the class's canonical name. A builder can produce several components, each reading the
     * fields at that moment.
     */
    public PerformanceTrendTeamPageComponent build() {
      if (performanceTrendTeamPageModule == null) {
        throw new IllegalStateException(PerformanceTrendTeamPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPerformanceTrendTeamPageComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws at once for null and otherwise stores the value,
     * overwriting any earlier one.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder performanceTrendTeamPageModule(PerformanceTrendTeamPageModule performanceTrendTeamPageModule) {
      this.performanceTrendTeamPageModule = Preconditions.checkNotNull(performanceTrendTeamPageModule);
      return this;
    }
  }
}
