/*
 * Provides MyClientListActivity with its presenter. The Builder gathers a MyClientListModule and
 * an AppComponent and refuses to build without both. initialize() sets up lazy providers over the
 * AppComponent, plus memoized providers for the list model and view. inject() asks
 * getMyClientListPresenter() for a newly constructed presenter and places it in the activity's
 * mPresenter field. Because only model and view are memoized, all presenters from one component
 * share those two objects but receive app services fetched at call time.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MyClientListModule;
import com.melridor.worthplatform.di.module.MyClientListModule_ProvideMyClientListModelFactory;
import com.melridor.worthplatform.di.module.MyClientListModule_ProvideMyClientListViewFactory;
import com.melridor.worthplatform.mvp.contract.MyClientListContract;
import com.melridor.worthplatform.mvp.model.MyClientListModel;
import com.melridor.worthplatform.mvp.model.MyClientListModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MyClientListPresenter;
import com.melridor.worthplatform.mvp.ui.activity.MyClientListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MyClientListActivity: wires model, view and presenter
 * from MyClientListModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyClientListComponent implements MyClientListComponent {
  // Message that checkNotNull attaches when an AppComponent method returns null. It surfaces as a
  // NullPointerException.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Assigned once in initialize(). The first six are thin lambdas that call the AppComponent on
  // each get().
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MyClientListModel> myClientListModelProvider;
  private Provider<MyClientListContract.Model> provideMyClientListModelProvider;
  private Provider<MyClientListContract.View> provideMyClientListViewProvider;

  private DaggerMyClientListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The constructor is called directly, so each call yields a distinct presenter. Arguments are
  // resolved left to right, and the first null from the AppComponent aborts with a
  // NullPointerException.
  private MyClientListPresenter getMyClientListPresenter() {
    return new MyClientListPresenter(provideMyClientListModelProvider.get(), provideMyClientListViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // The line order follows dependencies: a provider passed to a factory must already be assigned,
  // since the factory keeps the value it received.
  private void initialize(final Builder builder) {
    // Capturing a local ties every lambda to this single AppComponent.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The concrete model is built from the repository manager, Gson and application, then held by
    // DoubleCheck after its first get().
    this.myClientListModelProvider = DoubleCheck.provider(MyClientListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract-typed model is produced by the module from the cached concrete model and is
    // itself cached.
    this.provideMyClientListModelProvider = DoubleCheck.provider(MyClientListModule_ProvideMyClientListModelFactory.create(builder.myClientListModule, myClientListModelProvider));
    // The view provider draws only on the module. Its first result is kept.
    this.provideMyClientListViewProvider = DoubleCheck.provider(MyClientListModule_ProvideMyClientListViewFactory.create(builder.myClientListModule));
  }

  @Override
  public void inject(MyClientListActivity activity) {
    injectMyClientListActivity(activity);
  }

  private MyClientListActivity injectMyClientListActivity(MyClientListActivity instance) {
    // The presenter is built during injection, so AppComponent failures appear here rather than at
    // build time.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyClientListPresenter());
    return instance;
  }

  public static final class Builder {
    private MyClientListModule myClientListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates both inputs, throwing IllegalStateException with the class name of whichever is
     * absent.
     */
    public MyClientListComponent build() {
      if (myClientListModule == null) {
        throw new IllegalStateException(MyClientListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyClientListComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is refused immediately with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myClientListModule(MyClientListModule myClientListModule) {
      this.myClientListModule = Preconditions.checkNotNull(myClientListModule);
      return this;
    }
  }
}
