/*
 * Builds AboutUsActivity's presenter from two sources: six AppComponent getters, wrapped as lazy
 * providers, and AboutUsModule, which supplies the contract's model and view. initialize wires the
 * providers once at construction, and inject then creates a presenter and stores it in the
 * activity. The model and view are cached in DoubleCheck providers, so every presenter made by one
 * component shares them, while the presenter itself is built anew on each inject.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.AboutUsModule;
import com.melridor.worthplatform.di.module.AboutUsModule_ProvideAboutUsModelFactory;
import com.melridor.worthplatform.di.module.AboutUsModule_ProvideAboutUsViewFactory;
import com.melridor.worthplatform.mvp.contract.AboutUsContract;
import com.melridor.worthplatform.mvp.model.AboutUsModel;
import com.melridor.worthplatform.mvp.model.AboutUsModel_Factory;
import com.melridor.worthplatform.mvp.presenter.AboutUsPresenter;
import com.melridor.worthplatform.mvp.ui.activity.AboutUsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for AboutUsActivity: wires model, view and presenter
 * from AboutUsModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAboutUsComponent implements AboutUsComponent {
  // Message for the NullPointerException thrown when an AppComponent getter returns null; the
  // check runs each time a provider's get is called, not when the component is built.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Holds the concrete model, which feeds the module's model factory wired below.
  private Provider<AboutUsModel> aboutUsModelProvider;
  private Provider<AboutUsContract.Model> provideAboutUsModelProvider;
  private Provider<AboutUsContract.View> provideAboutUsViewProvider;

  private DaggerAboutUsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Calls the constructor directly with six fresh provider results: the model and view repeat
  // across calls, while the AppComponent values come from new getter calls.
  private AboutUsPresenter getAboutUsPresenter() {
    return new AboutUsPresenter(provideAboutUsModelProvider.get(), provideAboutUsViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Order matters because each factory receives the provider fields by value when create is
  // called, so a provider must be assigned before anything that consumes it, or that factory would
  // hold null.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // These lambdas keep no cache, so every get reaches back into AppComponent.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck makes the model a lazily built single instance for this component.
    this.aboutUsModelProvider = DoubleCheck.provider(AboutUsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAboutUsModelProvider = DoubleCheck.provider(AboutUsModule_ProvideAboutUsModelFactory.create(builder.aboutUsModule, aboutUsModelProvider));
    this.provideAboutUsViewProvider = DoubleCheck.provider(AboutUsModule_ProvideAboutUsViewFactory.create(builder.aboutUsModule));
  }

  @Override
  public void inject(AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }

  // Each call builds a new presenter via getAboutUsPresenter and passes it to the base-activity
  // injector as mPresenter.
  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAboutUsPresenter());
    return instance;
  }

  public static final class Builder {
    private AboutUsModule aboutUsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required, and a missing one fails with IllegalStateException naming
     * its class. Each build call yields an independent component with its own cached model and
     * view.
     */
    public AboutUsComponent build() {
      if (aboutUsModule == null) {
        throw new IllegalStateException(AboutUsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutUsComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once, so build's null checks only catch setters that were never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder aboutUsModule(AboutUsModule aboutUsModule) {
      this.aboutUsModule = Preconditions.checkNotNull(aboutUsModule);
      return this;
    }
  }
}
