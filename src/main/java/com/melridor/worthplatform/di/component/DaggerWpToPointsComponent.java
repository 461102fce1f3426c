/*
 * Supplies WpToPointsActivity with its presenter by chaining providers built in initialize. An
 * inline lambda builds the concrete model from the repository manager, Gson and Application. The
 * module adapts that model to the contract model and supplies the view, and a presenter factory
 * combines those with the error handler, Application, image loader and app manager. Model,
 * contract model and view are memoized per component, while AppComponent services are fetched per
 * request and this component adds no memoization to the presenter provider. Callers must set both
 * inputs on the builder before build().
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.WpToPointsModule;
import com.melridor.worthplatform.di.module.WpToPointsModule_ProvideWpToPointsModelFactory;
import com.melridor.worthplatform.di.module.WpToPointsModule_ProvideWpToPointsViewFactory;
import com.melridor.worthplatform.mvp.contract.WpToPointsContract;
import com.melridor.worthplatform.mvp.model.WpToPointsModel;
import com.melridor.worthplatform.mvp.presenter.WpToPointsPresenter;
import com.melridor.worthplatform.mvp.presenter.WpToPointsPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.WpToPointsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for WpToPointsActivity: wires model, view and presenter
 * from WpToPointsModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWpToPointsComponent implements WpToPointsComponent {
  // Message carried by the NullPointerException when an AppComponent accessor yields null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<WpToPointsModel> wpToPointsModelProvider;
  private Provider<WpToPointsContract.Model> provideWpToPointsModelProvider;
  private Provider<WpToPointsContract.View> provideWpToPointsViewProvider;
  // Plain factory provider; unlike the three fields above, it is not passed through DoubleCheck.
  private Provider<WpToPointsPresenter> wpToPointsPresenterProvider;

  private DaggerWpToPointsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captured by the lambdas below, so each later get() reads from this AppComponent.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The cast supplies a concrete Provider<WpToPointsModel> target type for the lambda inside the
    // generic DoubleCheck.provider call; the constructor runs only on the first get().
    this.wpToPointsModelProvider = DoubleCheck.provider((Provider<WpToPointsModel>) () -> new WpToPointsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    this.provideWpToPointsModelProvider = DoubleCheck.provider(WpToPointsModule_ProvideWpToPointsModelFactory.create(builder.wpToPointsModule, wpToPointsModelProvider));
    this.provideWpToPointsViewProvider = DoubleCheck.provider(WpToPointsModule_ProvideWpToPointsViewFactory.create(builder.wpToPointsModule));
    // Kept last because WpToPointsPresenter_Factory.create receives the current values of six
    // provider fields, all of which are assigned above.
    this.wpToPointsPresenterProvider = WpToPointsPresenter_Factory.create(provideWpToPointsModelProvider, provideWpToPointsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(WpToPointsActivity activity) {
    injectWpToPointsActivity(activity);
  }

  private WpToPointsActivity injectWpToPointsActivity(WpToPointsActivity instance) {
    // A presenter is drawn on each inject call and stored in mPresenter through the base
    // activity's member injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, wpToPointsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WpToPointsModule wpToPointsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing inputs give IllegalStateException, with the module checked first; for example,
     * setting only appComponent(app) yields the WpToPointsModule canonical name plus " must be
     * set".
     */
    public WpToPointsComponent build() {
      if (wpToPointsModule == null) {
        throw new IllegalStateException(WpToPointsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWpToPointsComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null fails right here with a NullPointerException, before build() is ever reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder wpToPointsModule(WpToPointsModule wpToPointsModule) {
      this.wpToPointsModule = Preconditions.checkNotNull(wpToPointsModule);
      return this;
    }
  }
}
