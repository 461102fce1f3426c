/*
 * Gives a MyMachineActivity its presenter by combining a MyMachineModule with services from an
 * AppComponent. The Builder refuses to build until both are supplied. initialize() then sets up
 * forwarding providers for those services and memoized providers for the model and view. Each
 * inject() makes getMyMachinePresenter() build a new presenter and stores it in the activity's
 * mPresenter. The model and view are shared across presenters from one component, while the other
 * presenter arguments are fetched from the AppComponent per call.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MyMachineModule;
import com.melridor.worthplatform.di.module.MyMachineModule_ProvideMyMachineModelFactory;
import com.melridor.worthplatform.di.module.MyMachineModule_ProvideMyMachineViewFactory;
import com.melridor.worthplatform.mvp.contract.MyMachineContract;
import com.melridor.worthplatform.mvp.model.MyMachineModel;
import com.melridor.worthplatform.mvp.model.MyMachineModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MyMachinePresenter;
import com.melridor.worthplatform.mvp.ui.activity.MyMachineActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MyMachineActivity: wires model, view and presenter
 * from MyMachineModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyMachineComponent implements MyMachineComponent {
  // NullPointerException text used when the AppComponent hands back null from one of its
  // accessors.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // All providers are assigned once, in initialize(). The AppComponent-backed ones call through on
  // every get().
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MyMachineModel> myMachineModelProvider;
  private Provider<MyMachineContract.Model> provideMyMachineModelProvider;
  private Provider<MyMachineContract.View> provideMyMachineViewProvider;

  private DaggerMyMachineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each call constructs a separate presenter. A null from any AppComponent accessor throws before
  // the constructor is reached.
  private MyMachinePresenter getMyMachinePresenter() {
    return new MyMachinePresenter(provideMyMachineModelProvider.get(), provideMyMachineViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Factories copy the provider references passed to them, so a provider assigned after its use
  // would leave the factory holding null.
  private void initialize(final Builder builder) {
    // Kept in a local so that every lambda refers to the same AppComponent.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The model needs the repository manager, Gson and application. DoubleCheck builds it on the
    // first get() only.
    this.myMachineModelProvider = DoubleCheck.provider(MyMachineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module wraps the cached concrete model as the contract model, which is cached in turn.
    this.provideMyMachineModelProvider = DoubleCheck.provider(MyMachineModule_ProvideMyMachineModelFactory.create(builder.myMachineModule, myMachineModelProvider));
    // The view is built by the module once and then reused.
    this.provideMyMachineViewProvider = DoubleCheck.provider(MyMachineModule_ProvideMyMachineViewFactory.create(builder.myMachineModule));
  }

  @Override
  public void inject(MyMachineActivity activity) {
    injectMyMachineActivity(activity);
  }

  private MyMachineActivity injectMyMachineActivity(MyMachineActivity instance) {
    // The presenter is created when inject runs, not when the component is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyMachinePresenter());
    return instance;
  }

  public static final class Builder {
    private MyMachineModule myMachineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory. The IllegalStateException names whichever one was not set.
     */
    public MyMachineComponent build() {
      if (myMachineModule == null) {
        throw new IllegalStateException(MyMachineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyMachineComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // The argument is null-checked at once, which throws a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myMachineModule(MyMachineModule myMachineModule) {
      this.myMachineModule = Preconditions.checkNotNull(myMachineModule);
      return this;
    }
  }
}
