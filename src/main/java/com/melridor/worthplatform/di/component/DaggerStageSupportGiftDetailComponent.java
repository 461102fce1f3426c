/*
 * Supplies ActStageSupportGiftDetail with its presenter, but builds that presenter directly
 * instead of through a stored presenter provider. A Builder takes a StageSupportGiftDetailModule
 * and an AppComponent, and build checks both before initialize links the model and view providers.
 * On inject, getStageSupportGiftDetailPresenter calls the presenter's constructor with the cached
 * model and view. injectStageSupportGiftDetailPresenter then fills its error handler, Application,
 * ImageLoader and AppManager fields, and the finished presenter is set on the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.StageSupportGiftDetailModule;
import com.melridor.worthplatform.di.module.StageSupportGiftDetailModule_ProvideStageSupportGiftDetailModelFactory;
import com.melridor.worthplatform.di.module.StageSupportGiftDetailModule_ProvideStageSupportGiftDetailViewFactory;
import com.melridor.worthplatform.mvp.contract.StageSupportGiftDetailContract;
import com.melridor.worthplatform.mvp.model.StageSupportGiftDetailModel;
import com.melridor.worthplatform.mvp.model.StageSupportGiftDetailModel_Factory;
import com.melridor.worthplatform.mvp.presenter.StageSupportGiftDetailPresenter;
import com.melridor.worthplatform.mvp.presenter.StageSupportGiftDetailPresenter_Factory;
import com.melridor.worthplatform.mvp.presenter.StageSupportGiftDetailPresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.ActStageSupportGiftDetail;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ActStageSupportGiftDetail: wires model, view and presenter
 * from StageSupportGiftDetailModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStageSupportGiftDetailComponent implements StageSupportGiftDetailComponent {
  // Message for the NullPointerException thrown when an AppComponent accessor returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // There is no presenter provider field. The presenter is assembled in
  // getStageSupportGiftDetailPresenter, and the four app-level providers are used there instead of
  // by a factory.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<StageSupportGiftDetailModel> stageSupportGiftDetailModelProvider;
  private Provider<StageSupportGiftDetailContract.Model> provideStageSupportGiftDetailModelProvider;
  private Provider<StageSupportGiftDetailContract.View> provideStageSupportGiftDetailViewProvider;

  private DaggerStageSupportGiftDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each call builds a new presenter from the cached model and view. Because it reads the model
  // and view providers, it must not run before initialize has assigned them.
  private StageSupportGiftDetailPresenter getStageSupportGiftDetailPresenter() {
    return injectStageSupportGiftDetailPresenter(StageSupportGiftDetailPresenter_Factory.newStageSupportGiftDetailPresenter(provideStageSupportGiftDetailModelProvider.get(), provideStageSupportGiftDetailViewProvider.get()));
  }

  // Sets the four fields on the already-built presenter through its members injector. Each value
  // is fetched from the AppComponent at that moment, so a null from any accessor throws here.
  private StageSupportGiftDetailPresenter injectStageSupportGiftDetailPresenter(StageSupportGiftDetailPresenter instance) {
    StageSupportGiftDetailPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    StageSupportGiftDetailPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    StageSupportGiftDetailPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    StageSupportGiftDetailPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // These lambdas are not cached; each get() calls the AppComponent again.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck gives one StageSupportGiftDetailModel per component. The repository manager,
    // Gson and Application providers must be assigned first, since their values are captured here.
    this.stageSupportGiftDetailModelProvider = DoubleCheck.provider(StageSupportGiftDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module adapts the cached model to the contract Model, and that is cached as well, so
    // every presenter built here shares it.
    this.provideStageSupportGiftDetailModelProvider = DoubleCheck.provider(StageSupportGiftDetailModule_ProvideStageSupportGiftDetailModelFactory.create(builder.stageSupportGiftDetailModule, stageSupportGiftDetailModelProvider));
    this.provideStageSupportGiftDetailViewProvider = DoubleCheck.provider(StageSupportGiftDetailModule_ProvideStageSupportGiftDetailViewFactory.create(builder.stageSupportGiftDetailModule));
  }

  @Override
  public void inject(ActStageSupportGiftDetail activity) {
    injectActStageSupportGiftDetail(activity);
  }

  private ActStageSupportGiftDetail injectActStageSupportGiftDetail(ActStageSupportGiftDetail instance) {
    // Builds a fresh, fully member-injected presenter for each inject call and stores it as
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getStageSupportGiftDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private StageSupportGiftDetailModule stageSupportGiftDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if the module or AppComponent is unset. Null arguments are
     * rejected earlier, by the setters.
     */
    public StageSupportGiftDetailComponent build() {
      if (stageSupportGiftDetailModule == null) {
        throw new IllegalStateException(StageSupportGiftDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStageSupportGiftDetailComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder stageSupportGiftDetailModule(StageSupportGiftDetailModule stageSupportGiftDetailModule) {
      this.stageSupportGiftDetailModule = Preconditions.checkNotNull(stageSupportGiftDetailModule);
      return this;
    }
  }
}
