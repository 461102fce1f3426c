/*
 * Connects a MyIncomeActivity to a presenter built from a MyIncomeModule and an AppComponent.
 * build() insists on both, and initialize() creates delegating providers for the app services and
 * once-only providers for the model and view. inject() has getMyIncomePresenter() construct a
 * fresh presenter from those providers and assigns it to the activity's mPresenter. Repeated
 * injections get new presenters around the same model and view, and the app services are looked up
 * from the AppComponent again each time.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MyIncomeModule;
import com.melridor.worthplatform.di.module.MyIncomeModule_ProvideMyIncomeModelFactory;
import com.melridor.worthplatform.di.module.MyIncomeModule_ProvideMyIncomeViewFactory;
import com.melridor.worthplatform.mvp.contract.MyIncomeContract;
import com.melridor.worthplatform.mvp.model.MyIncomeModel;
import com.melridor.worthplatform.mvp.model.MyIncomeModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MyIncomePresenter;
import com.melridor.worthplatform.mvp.ui.activity.MyIncomeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MyIncomeActivity: wires model, view and presenter
 * from MyIncomeModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyIncomeComponent implements MyIncomeComponent {
  // Attached by checkNotNull to the NullPointerException raised when an AppComponent accessor
  // returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Written only by initialize(). The six AppComponent-backed providers hold no cached value.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MyIncomeModel> myIncomeModelProvider;
  private Provider<MyIncomeContract.Model> provideMyIncomeModelProvider;
  private Provider<MyIncomeContract.View> provideMyIncomeViewProvider;

  private DaggerMyIncomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Creates a new presenter per call. The model and view are the cached instances, while the error
  // handler, application, image loader and app manager come straight from the AppComponent.
  private MyIncomePresenter getMyIncomePresenter() {
    return new MyIncomePresenter(provideMyIncomeModelProvider.get(), provideMyIncomeViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // The assignments must stay in this order, because each factory stores the provider values it is
  // given when it is created.
  private void initialize(final Builder builder) {
    // The lambdas close over this local, so the component keeps using the AppComponent it was
    // built with.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Repository manager, Gson and application feed the model factory. DoubleCheck returns the
    // same model after the first build.
    this.myIncomeModelProvider = DoubleCheck.provider(MyIncomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's mapping to the contract model runs once, and its result is reused.
    this.provideMyIncomeModelProvider = DoubleCheck.provider(MyIncomeModule_ProvideMyIncomeModelFactory.create(builder.myIncomeModule, myIncomeModelProvider));
    // Cached view taken from the module.
    this.provideMyIncomeViewProvider = DoubleCheck.provider(MyIncomeModule_ProvideMyIncomeViewFactory.create(builder.myIncomeModule));
  }

  @Override
  public void inject(MyIncomeActivity activity) {
    injectMyIncomeActivity(activity);
  }

  private MyIncomeActivity injectMyIncomeActivity(MyIncomeActivity instance) {
    // The presenter is created at inject time, so a null from the AppComponent is reported from
    // here.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyIncomePresenter());
    return instance;
  }

  public static final class Builder {
    private MyIncomeModule myIncomeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Requires both module and AppComponent, and names the missing class in an
     * IllegalStateException.
     */
    public MyIncomeComponent build() {
      if (myIncomeModule == null) {
        throw new IllegalStateException(MyIncomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyIncomeComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected on the spot.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myIncomeModule(MyIncomeModule myIncomeModule) {
      this.myIncomeModule = Preconditions.checkNotNull(myIncomeModule);
      return this;
    }
  }
}
