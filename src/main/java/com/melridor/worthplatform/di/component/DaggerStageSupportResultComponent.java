/*
 * Supplies ActStageSupportResult with its presenter. The Builder gathers a
 * StageSupportResultModule and an AppComponent, and the constructor runs initialize once to chain
 * providers: AppComponent services build the model, the module turns model and view into the
 * contract types, and the presenter factory joins them with the other services. Model and view are
 * cached per component, but the presenter is not, so each inject call asks the factory again. No
 * AppComponent accessor is called until an inject call reaches a provider's get.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.StageSupportResultModule;
import com.melridor.worthplatform.di.module.StageSupportResultModule_ProvideStageSupportResultModelFactory;
import com.melridor.worthplatform.di.module.StageSupportResultModule_ProvideStageSupportResultViewFactory;
import com.melridor.worthplatform.mvp.contract.StageSupportResultContract;
import com.melridor.worthplatform.mvp.model.StageSupportResultModel;
import com.melridor.worthplatform.mvp.model.StageSupportResultModel_Factory;
import com.melridor.worthplatform.mvp.presenter.StageSupportResultPresenter;
import com.melridor.worthplatform.mvp.presenter.StageSupportResultPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.ActStageSupportResult;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ActStageSupportResult: wires model, view and presenter
 * from StageSupportResultModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStageSupportResultComponent implements StageSupportResultComponent {
  // Message for Preconditions.checkNotNull when an AppComponent accessor returns null, so the
  // provider throws NullPointerException with this text rather than passing null on.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<StageSupportResultModel> stageSupportResultModelProvider;
  private Provider<StageSupportResultContract.Model> provideStageSupportResultModelProvider;
  private Provider<StageSupportResultContract.View> provideStageSupportResultViewProvider;
  private Provider<StageSupportResultPresenter> stageSupportResultPresenterProvider;

  private DaggerStageSupportResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Kept in a local so the lambdas hold the AppComponent present at build time, whatever the
    // builder is set to later.
    final AppComponent app = builder.appComponent;
    // Calls the accessor on every get instead of once here, so a null result fails during
    // injection, not during build.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Order matters: each create receives the provider fields as they are now, so a field must be
    // assigned before a later line passes it on, or the factory gets null. DoubleCheck makes the
    // first get build the model and later gets return that same instance.
    this.stageSupportResultModelProvider = DoubleCheck.provider(StageSupportResultModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideStageSupportResultModelProvider = DoubleCheck.provider(StageSupportResultModule_ProvideStageSupportResultModelFactory.create(builder.stageSupportResultModule, stageSupportResultModelProvider));
    // The view is read from the module on the first get and reused for every presenter this
    // component makes.
    this.provideStageSupportResultViewProvider = DoubleCheck.provider(StageSupportResultModule_ProvideStageSupportResultViewFactory.create(builder.stageSupportResultModule));
    // Nothing is cached at this level; each get goes back to the factory, which receives the
    // cached model and view.
    this.stageSupportResultPresenterProvider = StageSupportResultPresenter_Factory.create(provideStageSupportResultModelProvider, provideStageSupportResultViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(ActStageSupportResult activity) {
    injectActStageSupportResult(activity);
  }

  private ActStageSupportResult injectActStageSupportResult(ActStageSupportResult instance) {
    // Fetches the presenter only at injection time and sets it through the base activity's members
    // injector; the helper returns the instance it was given.
    BaseActivity_MembersInjector.injectMPresenter(instance, stageSupportResultPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private StageSupportResultModule stageSupportResultModule;

    private AppComponent appComponent;

    private Builder() {}

    public StageSupportResultComponent build() {
      // Both parts are required; the module is checked first, so with neither set the message
      // names the module.
      if (stageSupportResultModule == null) {
        throw new IllegalStateException(StageSupportResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStageSupportResultComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder stageSupportResultModule(StageSupportResultModule stageSupportResultModule) {
      this.stageSupportResultModule = Preconditions.checkNotNull(stageSupportResultModule);
      return this;
    }
  }
}
