/*
 * Builds the dependencies of a CommunityWebActivity from an AppComponent and a CommunityWebModule
 * and injects its presenter. The Builder gathers both inputs, and build() throws unless both are
 * set. The constructor's initialize() chains providers: AppComponent accessors feed the model
 * factory, the module wraps the model as the contract Model and provides the View, and DoubleCheck
 * caches both per component. An uncached presenter factory joins them with the application
 * services, so each inject() creates a new presenter.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.CommunityWebModule;
import com.melridor.worthplatform.di.module.CommunityWebModule_ProvideCommunityWebModelFactory;
import com.melridor.worthplatform.di.module.CommunityWebModule_ProvideCommunityWebViewFactory;
import com.melridor.worthplatform.mvp.contract.CommunityWebContract;
import com.melridor.worthplatform.mvp.model.CommunityWebModel;
import com.melridor.worthplatform.mvp.model.CommunityWebModel_Factory;
import com.melridor.worthplatform.mvp.presenter.CommunityWebPresenter;
import com.melridor.worthplatform.mvp.presenter.CommunityWebPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.CommunityWebActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for CommunityWebActivity: wires model, view and presenter
 * from CommunityWebModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCommunityWebComponent implements CommunityWebComponent {
  // Message for the NullPointerException raised at get() time if an AppComponent accessor returns
  // null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These forward every get() to the matching AppComponent accessor without caching.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // DoubleCheck keeps this to one model per component, created on first use.
  private Provider<CommunityWebModel> communityWebModelProvider;
  // Contract Model and View from the module, each built once per component and shared by every
  // presenter.
  private Provider<CommunityWebContract.Model> provideCommunityWebModelProvider;
  private Provider<CommunityWebContract.View> provideCommunityWebViewProvider;
  // Not cached, so get() constructs a new presenter every time.
  private Provider<CommunityWebPresenter> communityWebPresenterProvider;

  private DaggerCommunityWebComponent(Builder builder) {
    initialize(builder);
  }

  // Set appComponent and communityWebModule in any order, then call build().
  public static Builder builder() {
    return new Builder();
  }

  // Invoked only from the constructor, after build() has verified both inputs.
  private void initialize(final Builder builder) {
    // The final local keeps this AppComponent in the lambdas even if the builder is given another
    // one later.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Must come after the AppComponent providers because create() reads their current values. Only
    // the repository manager, Gson and Application go to the model.
    this.communityWebModelProvider = DoubleCheck.provider(CommunityWebModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Reads the module from the builder once; its provide method runs on the first get() only.
    this.provideCommunityWebModelProvider = DoubleCheck.provider(CommunityWebModule_ProvideCommunityWebModelFactory.create(builder.communityWebModule, communityWebModelProvider));
    // The view depends solely on the module.
    this.provideCommunityWebViewProvider = DoubleCheck.provider(CommunityWebModule_ProvideCommunityWebViewFactory.create(builder.communityWebModule));
    // Assigned last because it needs every provider above; the presenter receives model, view,
    // error handler, Application, image loader and app manager.
    this.communityWebPresenterProvider = CommunityWebPresenter_Factory.create(provideCommunityWebModelProvider, provideCommunityWebViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(CommunityWebActivity activity) {
    // The returned activity is not used.
    injectCommunityWebActivity(activity);
  }

  private CommunityWebActivity injectCommunityWebActivity(CommunityWebActivity instance) {
    // Takes a new presenter from the uncached factory on each injection. Example: injecting two
    // activities via one component gives two presenters over the same Model and View.
    BaseActivity_MembersInjector.injectMPresenter(instance, communityWebPresenterProvider.get());
    return instance;
  }

  // Holds the two required inputs. Setters throw on null, and a repeated call keeps the latest
  // value.
  public static final class Builder {
    private CommunityWebModule communityWebModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is reported before a missing AppComponent. Separate build() calls give
     * components with separate caches but a shared module instance.
     */
    public CommunityWebComponent build() {
      if (communityWebModule == null) {
        throw new IllegalStateException(CommunityWebModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityWebComponent(this);
    }

    /**
     * Returns the builder for chaining; the module setter behaves the same way.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder communityWebModule(CommunityWebModule communityWebModule) {
      this.communityWebModule = Preconditions.checkNotNull(communityWebModule);
      return this;
    }
  }
}
