/*
 * Provides PresentResultActivity with a PresentResultPresenter built from a PresentResultModule
 * and an AppComponent. The Builder enforces that both are supplied. The constructor chains
 * providers in dependency order. inject then creates a presenter and assigns it to the activity.
 * Application services are read from AppComponent whenever needed, while the model, contract Model
 * and contract View are created once per component.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.PresentResultModule;
import com.melridor.worthplatform.di.module.PresentResultModule_ProvidePresentResultModelFactory;
import com.melridor.worthplatform.di.module.PresentResultModule_ProvidePresentResultViewFactory;
import com.melridor.worthplatform.mvp.contract.PresentResultContract;
import com.melridor.worthplatform.mvp.model.PresentResultModel;
import com.melridor.worthplatform.mvp.model.PresentResultModel_Factory;
import com.melridor.worthplatform.mvp.presenter.PresentResultPresenter;
import com.melridor.worthplatform.mvp.ui.activity.PresentResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for PresentResultActivity: wires model, view and presenter
 * from PresentResultModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPresentResultComponent implements PresentResultComponent {
  // Message for the NullPointerException thrown if an AppComponent accessor returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These lambdas hold no value of their own: each get() asks AppComponent again.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Memoised by DoubleCheck: the first get() builds the model and later calls return that same
  // instance.
  private Provider<PresentResultModel> presentResultModelProvider;
  private Provider<PresentResultContract.Model> providePresentResultModelProvider;
  private Provider<PresentResultContract.View> providePresentResultViewProvider;

  private DaggerPresentResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Always constructs a new presenter. The model and view passed in are the per-component cached
  // ones, and the remaining four arguments come directly from AppComponent.
  private PresentResultPresenter getPresentResultPresenter() {
    return new PresentResultPresenter(providePresentResultModelProvider.get(), providePresentResultViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Providers are created in dependency order because each factory keeps the provider references
  // it is given. Assigning a dependent field too early would pass null.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Needs the repository manager, Gson and Application, which are resolved only when the model
    // is first requested.
    this.presentResultModelProvider = DoubleCheck.provider(PresentResultModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's Model factory wraps the concrete model provider from the previous line. Its
    // result is memoised as well.
    this.providePresentResultModelProvider = DoubleCheck.provider(PresentResultModule_ProvidePresentResultModelFactory.create(builder.presentResultModule, presentResultModelProvider));
    this.providePresentResultViewProvider = DoubleCheck.provider(PresentResultModule_ProvidePresentResultViewFactory.create(builder.presentResultModule));
  }

  @Override
  public void inject(PresentResultActivity activity) {
    injectPresentResultActivity(activity);
  }

  // Sets mPresenter through the base activity injector and returns the same activity.
  private PresentResultActivity injectPresentResultActivity(PresentResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPresentResultPresenter());
    return instance;
  }

  public static final class Builder {
    private PresentResultModule presentResultModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException when the module or AppComponent is missing. The module
     * check runs first.
     */
    public PresentResultComponent build() {
      if (presentResultModule == null) {
        throw new IllegalStateException(PresentResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPresentResultComponent(this);
    }

    /**
     * Null triggers a NullPointerException at once, and a second call overwrites the previous
     * AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder presentResultModule(PresentResultModule presentResultModule) {
      this.presentResultModule = Preconditions.checkNotNull(presentResultModule);
      return this;
    }
  }
}
