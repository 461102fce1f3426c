/*
 * Supplies a MyClientActivity with a presenter assembled from a MyClientModule and an
 * AppComponent. The Builder enforces that both are given, and initialize() then wires memoized
 * providers for the model and view. On each inject(), getMyClientPresenter() calls the presenter
 * constructor directly, pulling every dependency through its provider. The result is written into
 * the activity's mPresenter. Model and view instances are shared by every presenter this component
 * makes, while app-wide services are fetched from the AppComponent each time.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MyClientModule;
import com.melridor.worthplatform.di.module.MyClientModule_ProvideMyClientModelFactory;
import com.melridor.worthplatform.di.module.MyClientModule_ProvideMyClientViewFactory;
import com.melridor.worthplatform.mvp.contract.MyClientContract;
import com.melridor.worthplatform.mvp.model.MyClientModel;
import com.melridor.worthplatform.mvp.model.MyClientModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MyClientPresenter;
import com.melridor.worthplatform.mvp.ui.activity.MyClientActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MyClientActivity: wires model, view and presenter
 * from MyClientModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyClientComponent implements MyClientComponent {
  // Error text used when an AppComponent accessor yields null. checkNotNull throws a
  // NullPointerException with it.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Assigned only in initialize(). The first six providers re-query the AppComponent on every
  // get().
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MyClientModel> myClientModelProvider;
  private Provider<MyClientContract.Model> provideMyClientModelProvider;
  private Provider<MyClientContract.View> provideMyClientViewProvider;

  private DaggerMyClientComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new presenter on every call. Model and view come from memoized providers, so
  // successive presenters share them. The other four arguments are fetched fresh from the
  // AppComponent, and any null there throws before the constructor runs.
  private MyClientPresenter getMyClientPresenter() {
    return new MyClientPresenter(provideMyClientModelProvider.get(), provideMyClientViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // A factory copies the provider references it is given, so each provider has to be assigned
  // above the line that uses it.
  private void initialize(final Builder builder) {
    // The lambdas capture this local, which pins the AppComponent to the one present at build
    // time.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The model factory receives the repository manager, Gson and application providers.
    // DoubleCheck keeps the first model it builds.
    this.myClientModelProvider = DoubleCheck.provider(MyClientModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the concrete model into the contract type. The result is memoized as well,
    // so the module method runs at most once.
    this.provideMyClientModelProvider = DoubleCheck.provider(MyClientModule_ProvideMyClientModelFactory.create(builder.myClientModule, myClientModelProvider));
    this.provideMyClientViewProvider = DoubleCheck.provider(MyClientModule_ProvideMyClientViewFactory.create(builder.myClientModule));
  }

  @Override
  public void inject(MyClientActivity activity) {
    injectMyClientActivity(activity);
  }

  private MyClientActivity injectMyClientActivity(MyClientActivity instance) {
    // The presenter is created here, at injection time, so a null from the AppComponent surfaces
    // during inject rather than during build.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyClientPresenter());
    return instance;
  }

  public static final class Builder {
    private MyClientModule myClientModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks both parts before construction. A missing one throws IllegalStateException with its
     * class name.
     */
    public MyClientComponent build() {
      if (myClientModule == null) {
        throw new IllegalStateException(MyClientModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyClientComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myClientModule(MyClientModule myClientModule) {
      this.myClientModule = Preconditions.checkNotNull(myClientModule);
      return this;
    }
  }
}
