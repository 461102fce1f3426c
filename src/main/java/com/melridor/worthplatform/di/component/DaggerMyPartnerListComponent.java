/*
 * Builds the object graph for MyPartnerListActivity and gives the activity its presenter. A caller
 * sets both a MyPartnerListModule and an AppComponent on the Builder and then calls build(), which
 * runs initialize once to wire every provider. inject then takes a presenter from that chain and
 * stores it in the activity's base-class field. App-wide objects are read from the AppComponent on
 * every request, but the model, the contract model and the view are cached per component, so every
 * injection through one component shares them.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MyPartnerListModule;
import com.melridor.worthplatform.di.module.MyPartnerListModule_ProvideMyPartnerListModelFactory;
import com.melridor.worthplatform.di.module.MyPartnerListModule_ProvideMyPartnerListViewFactory;
import com.melridor.worthplatform.mvp.contract.MyPartnerListContract;
import com.melridor.worthplatform.mvp.model.MyPartnerListModel;
import com.melridor.worthplatform.mvp.model.MyPartnerListModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MyPartnerListPresenter;
import com.melridor.worthplatform.mvp.presenter.MyPartnerListPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.MyPartnerListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MyPartnerListActivity: wires model, view and presenter
 * from MyPartnerListModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyPartnerListComponent implements MyPartnerListComponent {
  // Message of the NullPointerException thrown when an AppComponent accessor returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Wrapped in DoubleCheck below, so one component holds at most one MyPartnerListModel.
  private Provider<MyPartnerListModel> myPartnerListModelProvider;
  private Provider<MyPartnerListContract.Model> provideMyPartnerListModelProvider;
  private Provider<MyPartnerListContract.View> provideMyPartnerListViewProvider;
  // Left unwrapped, unlike the model and view providers, so this component adds no caching of its
  // own to the presenter.
  private Provider<MyPartnerListPresenter> myPartnerListPresenterProvider;

  private DaggerMyPartnerListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Both builder fields are non-null here because build() checks them before the constructor
    // runs.
    final AppComponent app = builder.appComponent;
    // These lambdas put off the call to AppComponent until get(), so a null result fails at
    // injection time, not in build(), as a NullPointerException with the NULL message.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The raw model must be wired before the contract-model provider on the next line, which takes
    // it as input; DoubleCheck creates the instance on the first get() and returns that same
    // instance afterwards.
    this.myPartnerListModelProvider = DoubleCheck.provider(MyPartnerListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMyPartnerListModelProvider = DoubleCheck.provider(MyPartnerListModule_ProvideMyPartnerListModelFactory.create(builder.myPartnerListModule, myPartnerListModelProvider));
    this.provideMyPartnerListViewProvider = DoubleCheck.provider(MyPartnerListModule_ProvideMyPartnerListViewFactory.create(builder.myPartnerListModule));
    // The factory receives providers rather than values, so the model, the view and the app
    // objects are resolved only when a presenter is requested.
    this.myPartnerListPresenterProvider = MyPartnerListPresenter_Factory.create(provideMyPartnerListModelProvider, provideMyPartnerListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(MyPartnerListActivity activity) {
    injectMyPartnerListActivity(activity);
  }

  private MyPartnerListActivity injectMyPartnerListActivity(MyPartnerListActivity instance) {
    // Each call asks the presenter provider again; two activities injected through one component
    // still get the same cached model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, myPartnerListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyPartnerListModule myPartnerListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: calling build() with only appComponent set throws IllegalStateException naming
     * MyPartnerListModule's canonical class name.
     */
    public MyPartnerListComponent build() {
      if (myPartnerListModule == null) {
        throw new IllegalStateException(MyPartnerListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyPartnerListComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with a NullPointerException, so build() can only see null for a
      // setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myPartnerListModule(MyPartnerListModule myPartnerListModule) {
      this.myPartnerListModule = Preconditions.checkNotNull(myPartnerListModule);
      return this;
    }
  }
}
