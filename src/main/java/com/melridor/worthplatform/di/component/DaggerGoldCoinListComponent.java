/*
 * Provides a GoldCoinListActivity with a newly built presenter on each inject() call. The Builder
 * supplies a GoldCoinListModule and an AppComponent. initialize() wraps the AppComponent getters
 * in null-checking providers and feeds them into memoized model and view providers. There is no
 * presenter provider: getGoldCoinListPresenter() calls the presenter's six-argument constructor
 * directly, and injectGoldCoinListActivity() assigns the result through
 * BaseActivity_MembersInjector. Presenters differ per call, but those made by one component share
 * a model and a view.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.GoldCoinListModule;
import com.melridor.worthplatform.di.module.GoldCoinListModule_ProvideGoldCoinListModelFactory;
import com.melridor.worthplatform.di.module.GoldCoinListModule_ProvideGoldCoinListViewFactory;
import com.melridor.worthplatform.mvp.contract.GoldCoinListContract;
import com.melridor.worthplatform.mvp.model.GoldCoinListModel;
import com.melridor.worthplatform.mvp.model.GoldCoinListModel_Factory;
import com.melridor.worthplatform.mvp.presenter.GoldCoinListPresenter;
import com.melridor.worthplatform.mvp.ui.activity.GoldCoinListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for GoldCoinListActivity: wires model, view and presenter
 * from GoldCoinListModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGoldCoinListComponent implements GoldCoinListComponent {
  // NullPointerException message used by the AppComponent providers when a getter returns null;
  // the check runs each time a provider's get() is called.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // DoubleCheck memoizes the model, so one GoldCoinListModel exists per component no matter how
  // many presenters are built.
  private Provider<GoldCoinListModel> goldCoinListModelProvider;
  private Provider<GoldCoinListContract.Model> provideGoldCoinListModelProvider;
  private Provider<GoldCoinListContract.View> provideGoldCoinListViewProvider;

  private DaggerGoldCoinListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Arguments are evaluated left to right. If, for example, app.rxErrorHandler() returns null, the
  // model and view have already been obtained (and memoized), the NullPointerException stops the
  // call, and the application, image loader and app manager are never requested.
  private GoldCoinListPresenter getGoldCoinListPresenter() {
    return new GoldCoinListPresenter(provideGoldCoinListModelProvider.get(), provideGoldCoinListViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Each factory keeps the provider references it receives, so providers are assigned before the
  // factories that use them; reordering would pass null providers into those factories.
  private void initialize(final Builder builder) {
    // The lambdas close over this local, so they keep using the AppComponent that was present when
    // build() ran.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.goldCoinListModelProvider = DoubleCheck.provider(GoldCoinListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module is taken from the builder at this moment. The module-level model provider wraps
    // the memoized GoldCoinListModel provider and is memoized as well.
    this.provideGoldCoinListModelProvider = DoubleCheck.provider(GoldCoinListModule_ProvideGoldCoinListModelFactory.create(builder.goldCoinListModule, goldCoinListModelProvider));
    // A memoized view from the module, shared by every presenter this component constructs.
    this.provideGoldCoinListViewProvider = DoubleCheck.provider(GoldCoinListModule_ProvideGoldCoinListViewFactory.create(builder.goldCoinListModule));
  }

  // Each call constructs a new presenter and assigns it to the activity's presenter field.
  @Override
  public void inject(GoldCoinListActivity activity) {
    injectGoldCoinListActivity(activity);
  }

  private GoldCoinListActivity injectGoldCoinListActivity(GoldCoinListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getGoldCoinListPresenter());
    return instance;
  }

  public static final class Builder {
    private GoldCoinListModule goldCoinListModule;

    private AppComponent appComponent;

    private Builder() {}

    public GoldCoinListComponent build() {
      // build() stops with an IllegalStateException naming the absent class, so initialize() never
      // sees a null module or AppComponent.
      if (goldCoinListModule == null) {
        throw new IllegalStateException(GoldCoinListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoldCoinListComponent(this);
    }

    /**
     * Null is refused immediately with a NullPointerException; the last non-null value set is the
     * one build() uses.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder goldCoinListModule(GoldCoinListModule goldCoinListModule) {
      this.goldCoinListModule = Preconditions.checkNotNull(goldCoinListModule);
      return this;
    }
  }
}
