/*
 * Supplies BootPageActivity with a presenter in two stages: constructor injection, then field
 * injection. Builder requires a BootPageModule and an AppComponent, and initialize sets up lazy
 * AppComponent providers plus a cached model and the module's model and view. getBootPagePresenter
 * constructs the presenter from model and view only, then injectBootPagePresenter sets the error
 * handler, Application, image loader and app manager on its fields. inject places the finished
 * presenter on the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.BootPageModule;
import com.melridor.worthplatform.di.module.BootPageModule_ProvideBootPageModelFactory;
import com.melridor.worthplatform.di.module.BootPageModule_ProvideBootPageViewFactory;
import com.melridor.worthplatform.mvp.contract.BootPageContract;
import com.melridor.worthplatform.mvp.model.BootPageModel;
import com.melridor.worthplatform.mvp.model.BootPageModel_Factory;
import com.melridor.worthplatform.mvp.presenter.BootPagePresenter;
import com.melridor.worthplatform.mvp.presenter.BootPagePresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.BootPageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for BootPageActivity: wires model, view and presenter
 * from BootPageModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBootPageComponent implements BootPageComponent {
  // Message for the NullPointerException thrown when the AppComponent returns null from one of its
  // accessors.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // No caching here: each get() goes back to the AppComponent accessor and null-checks the result.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Concrete model, kept by DoubleCheck; the module-backed provider below exposes it as
  // BootPageContract.Model.
  private Provider<BootPageModel> bootPageModelProvider;
  private Provider<BootPageContract.Model> provideBootPageModelProvider;
  private Provider<BootPageContract.View> provideBootPageViewProvider;

  private DaggerBootPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each call builds a new presenter. The constructor receives only model and view, so the four
  // service fields are still unset while the constructor runs and are filled in only afterwards.
  private BootPagePresenter getBootPagePresenter() {
    return injectBootPagePresenter(new BootPagePresenter(provideBootPageModelProvider.get(), provideBootPageViewProvider.get()));
  }

  // Sets the four fields in a fixed order, each from a fresh get(). A null from the AppComponent
  // throws partway through, leaving the fields that follow unset.
  private BootPagePresenter injectBootPagePresenter(BootPagePresenter instance) {
    BootPagePresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    BootPagePresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    BootPagePresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    BootPagePresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Fields are assigned in dependency order, since each create call is given the provider objects
  // already present.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The lambdas hold app and call it lazily, so building the component makes no AppComponent
    // calls.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // One BootPageModel per component: DoubleCheck keeps the first instance built.
    this.bootPageModelProvider = DoubleCheck.provider(BootPageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideBootPageModelProvider = DoubleCheck.provider(BootPageModule_ProvideBootPageModelFactory.create(builder.bootPageModule, bootPageModelProvider));
    // The view is cached too, so presenters from this component all share one view.
    this.provideBootPageViewProvider = DoubleCheck.provider(BootPageModule_ProvideBootPageViewFactory.create(builder.bootPageModule));
  }

  @Override
  public void inject(BootPageActivity activity) {
    injectBootPageActivity(activity);
  }

  private BootPageActivity injectBootPageActivity(BootPageActivity instance) {
    // The presenter is built and field-injected here, so AppComponent failures surface during
    // inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, getBootPagePresenter());
    return instance;
  }

  public static final class Builder {
    private BootPageModule bootPageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for a missing part, with the module checked before the
     * AppComponent.
     */
    public BootPageComponent build() {
      if (bootPageModule == null) {
        throw new IllegalStateException(BootPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBootPageComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null throws immediately, so build's checks only catch setters that were never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder bootPageModule(BootPageModule bootPageModule) {
      this.bootPageModule = Preconditions.checkNotNull(bootPageModule);
      return this;
    }
  }
}
