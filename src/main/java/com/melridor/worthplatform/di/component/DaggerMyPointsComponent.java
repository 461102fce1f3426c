/*
 * Wires the model, view and presenter for MyPointsActivity from a MyPointsModule and an
 * AppComponent. The Builder collects both inputs, and build() refuses to construct the component
 * until each has been set. initialize connects the providers in order: AppComponent accessors
 * first, then the model, the contract model and the view, which are memoized, and last the
 * presenter, which depends on all of them. inject stores a presenter in the activity through the
 * base activity's member injector.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MyPointsModule;
import com.melridor.worthplatform.di.module.MyPointsModule_ProvideMyPointsModelFactory;
import com.melridor.worthplatform.di.module.MyPointsModule_ProvideMyPointsViewFactory;
import com.melridor.worthplatform.mvp.contract.MyPointsContract;
import com.melridor.worthplatform.mvp.model.MyPointsModel;
import com.melridor.worthplatform.mvp.model.MyPointsModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MyPointsPresenter;
import com.melridor.worthplatform.mvp.presenter.MyPointsPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.MyPointsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MyPointsActivity: wires model, view and presenter
 * from MyPointsModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyPointsComponent implements MyPointsComponent {
  // Used as the failure message whenever an AppComponent accessor below yields null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Feeds only the contract-model provider; through DoubleCheck it yields one shared MyPointsModel
  // per component.
  private Provider<MyPointsModel> myPointsModelProvider;
  private Provider<MyPointsContract.Model> provideMyPointsModelProvider;
  private Provider<MyPointsContract.View> provideMyPointsViewProvider;
  // Not memoized in this class, in contrast to the model and view providers.
  private Provider<MyPointsPresenter> myPointsPresenterProvider;

  private DaggerMyPointsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captured once so the lambdas below close over this AppComponent rather than over the
    // builder.
    final AppComponent app = builder.appComponent;
    // Nothing is fetched here; each get() calls AppComponent again and checks the result for null.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.myPointsModelProvider = DoubleCheck.provider(MyPointsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Takes the module instance the builder checked, together with the cached raw model, so the
    // contract model is built from that same single MyPointsModel.
    this.provideMyPointsModelProvider = DoubleCheck.provider(MyPointsModule_ProvideMyPointsModelFactory.create(builder.myPointsModule, myPointsModelProvider));
    this.provideMyPointsViewProvider = DoubleCheck.provider(MyPointsModule_ProvideMyPointsViewFactory.create(builder.myPointsModule));
    // The order of arguments matches the factory's create signature: model, view, error handler,
    // application, image loader, app manager.
    this.myPointsPresenterProvider = MyPointsPresenter_Factory.create(provideMyPointsModelProvider, provideMyPointsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(MyPointsActivity activity) {
    injectMyPointsActivity(activity);
  }

  private MyPointsActivity injectMyPointsActivity(MyPointsActivity instance) {
    // Injecting the same activity twice replaces its presenter with whatever the presenter
    // provider returns on the second call.
    BaseActivity_MembersInjector.injectMPresenter(instance, myPointsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyPointsModule myPointsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * MyPointsModule.
     */
    public MyPointsComponent build() {
      if (myPointsModule == null) {
        throw new IllegalStateException(MyPointsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyPointsComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws a NullPointerException here instead of leaving the field unset.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myPointsModule(MyPointsModule myPointsModule) {
      // Returning the builder allows chained calls in any order before build().
      this.myPointsModule = Preconditions.checkNotNull(myPointsModule);
      return this;
    }
  }
}
