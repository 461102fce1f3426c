/*
 * Supplies RewardActivitysListFragment with its presenter. A Builder collects a
 * RewardActivitysListModule and an AppComponent, and build checks both before the constructor runs
 * initialize to link the providers. App services are fetched from the AppComponent on each
 * request, the model and view are each created once per component, and inject pulls a presenter
 * built from them into the fragment through BaseFragment_MembersInjector.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.RewardActivitysListModule;
import com.melridor.worthplatform.di.module.RewardActivitysListModule_RewardActivitysListModelFactory;
import com.melridor.worthplatform.di.module.RewardActivitysListModule_RewardActivitysListViewFactory;
import com.melridor.worthplatform.mvp.contract.RewardActivitysListContrack;
import com.melridor.worthplatform.mvp.model.RewardActivitysListModel;
import com.melridor.worthplatform.mvp.model.RewardActivitysListModel_Factory;
import com.melridor.worthplatform.mvp.presenter.RewardActivityListPresenter;
import com.melridor.worthplatform.mvp.presenter.RewardActivityListPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.fragment.RewardActivitysListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for RewardActivitysListFragment: wires model, view and presenter
 * from RewardActivitysListModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRewardActivitysListComponent implements RewardActivitysListComponent {
  // Text of the NullPointerException raised when an AppComponent accessor returns null during a
  // provider get().
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<RewardActivitysListModel> rewardActivitysListModelProvider;
  // Holds the contract-typed model from the module. rewardActivitysListModelProvider holds the
  // concrete model that feeds it.
  private Provider<RewardActivitysListContrack.Model> rewardActivitysListModelProvider2;
  private Provider<RewardActivitysListContrack.View> rewardActivitysListViewProvider;
  private Provider<RewardActivityListPresenter> rewardActivityListPresenterProvider;

  private DaggerRewardActivitysListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // These lambdas do not memoize; each get() calls the AppComponent again and fails with NULL if
    // the result is null.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Cached with DoubleCheck, so the concrete model is built at most once per component, from the
    // repository manager, Gson and Application providers above, which must be assigned first.
    this.rewardActivitysListModelProvider = DoubleCheck.provider(RewardActivitysListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the cached concrete model into the contract Model. This result is cached
    // too, so the model and the contract view of it stay a single instance.
    this.rewardActivitysListModelProvider2 = DoubleCheck.provider(RewardActivitysListModule_RewardActivitysListModelFactory.create(builder.rewardActivitysListModule, rewardActivitysListModelProvider));
    this.rewardActivitysListViewProvider = DoubleCheck.provider(RewardActivitysListModule_RewardActivitysListViewFactory.create(builder.rewardActivitysListModule));
    // Left uncached: each get() creates a new RewardActivityListPresenter, wired to the shared
    // model and view plus the four app-level providers.
    this.rewardActivityListPresenterProvider = RewardActivityListPresenter_Factory.create(rewardActivitysListModelProvider2, rewardActivitysListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(RewardActivitysListFragment fragment) {
    injectRewardActivitysListFragment(fragment);
  }

  private RewardActivitysListFragment injectRewardActivitysListFragment(RewardActivitysListFragment instance) {
    // Uses the fragment variant of the members injector to set mPresenter. Repeated inject calls
    // give the fragment a new presenter each time.
    BaseFragment_MembersInjector.injectMPresenter(instance, rewardActivityListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RewardActivitysListModule rewardActivitysListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent, so when both are missing the error names the
     * module. Setters reject null right away through checkNotNull.
     */
    public RewardActivitysListComponent build() {
      if (rewardActivitysListModule == null) {
        throw new IllegalStateException(RewardActivitysListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRewardActivitysListComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder rewardActivitysListModule(RewardActivitysListModule rewardActivitysListModule) {
      this.rewardActivitysListModule = Preconditions.checkNotNull(rewardActivitysListModule);
      return this;
    }
  }
}
