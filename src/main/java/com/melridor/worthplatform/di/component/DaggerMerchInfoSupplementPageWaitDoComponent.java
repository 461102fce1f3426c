/*
 * Builds the object graph for MerchInfoSupplementPageWaitDoFragment. Builder collects a
 * MerchInfoSupplementPageWaitDoModule and an AppComponent, and build() checks that both are
 * present. initialize() then chains providers from the app-wide services through the model and
 * view up to a presenter provider. inject() asks that provider for a presenter and hands it to
 * BaseFragment_MembersInjector, which stores it on the fragment. The model and view are cached per
 * component, so every fragment injected through one component shares them, while each injection
 * gets its own presenter.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MerchInfoSupplementPageWaitDoModule;
import com.melridor.worthplatform.di.module.MerchInfoSupplementPageWaitDoModule_ProvideMerchInfoSupplementPageWaitDoModelFactory;
import com.melridor.worthplatform.di.module.MerchInfoSupplementPageWaitDoModule_ProvideMerchInfoSupplementPageWaitDoViewFactory;
import com.melridor.worthplatform.mvp.contract.MerchInfoSupplementPageWaitDoContract;
import com.melridor.worthplatform.mvp.model.MerchInfoSupplementPageWaitDoModel;
import com.melridor.worthplatform.mvp.model.MerchInfoSupplementPageWaitDoModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MerchInfoSupplementPageWaitDoPresenter;
import com.melridor.worthplatform.mvp.presenter.MerchInfoSupplementPageWaitDoPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.fragment.supplementmerchinfo.MerchInfoSupplementPageWaitDoFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MerchInfoSupplementPageWaitDoFragment: wires model, view and presenter
 * from MerchInfoSupplementPageWaitDoModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMerchInfoSupplementPageWaitDoComponent implements MerchInfoSupplementPageWaitDoComponent {
  // Message for the NullPointerException thrown when an AppComponent getter returns null while one
  // of the providers below is read, so null never reaches the model or presenter.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Each of these lambdas calls the AppComponent again on every get() and keeps nothing, so any
  // caching of these services happens inside AppComponent.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Holds the concrete model and is read only through the contract-typed provider below, never
  // directly by the presenter.
  private Provider<MerchInfoSupplementPageWaitDoModel> merchInfoSupplementPageWaitDoModelProvider;
  // This contract-typed provider is the one the presenter factory consumes.
  private Provider<MerchInfoSupplementPageWaitDoContract.Model> provideMerchInfoSupplementPageWaitDoModelProvider;
  private Provider<MerchInfoSupplementPageWaitDoContract.View> provideMerchInfoSupplementPageWaitDoViewProvider;
  // Not wrapped in DoubleCheck, so every get() builds a fresh presenter on top of the shared model
  // and view.
  private Provider<MerchInfoSupplementPageWaitDoPresenter> merchInfoSupplementPageWaitDoPresenterProvider;

  // Private, so the only route here is Builder.build(), which has already rejected a missing
  // module or AppComponent.
  private DaggerMerchInfoSupplementPageWaitDoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each factory receives a Provider field's value at the moment it is called, so assignments must
  // follow dependency order; moving a line above its inputs would pass null into a factory and
  // fail on the first get().
  private void initialize(final Builder builder) {
    // Copied into a final local so the lambdas can capture the AppComponent and use it long after
    // initialize returns.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The model is built from the repository manager, Gson and Application; DoubleCheck keeps the
    // first result, so later get() calls return that same model.
    this.merchInfoSupplementPageWaitDoModelProvider = DoubleCheck.provider(MerchInfoSupplementPageWaitDoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provide method receives the cached concrete-model provider and is itself
    // wrapped, so it runs at most once per component.
    this.provideMerchInfoSupplementPageWaitDoModelProvider = DoubleCheck.provider(MerchInfoSupplementPageWaitDoModule_ProvideMerchInfoSupplementPageWaitDoModelFactory.create(builder.merchInfoSupplementPageWaitDoModule, merchInfoSupplementPageWaitDoModelProvider));
    // The view comes from the module alone, with no graph inputs, and is cached the same way.
    this.provideMerchInfoSupplementPageWaitDoViewProvider = DoubleCheck.provider(MerchInfoSupplementPageWaitDoModule_ProvideMerchInfoSupplementPageWaitDoViewFactory.create(builder.merchInfoSupplementPageWaitDoModule));
    // Example: two fragments injected through one component receive two different presenters, but
    // both are built with the same cached model and view.
    this.merchInfoSupplementPageWaitDoPresenterProvider = MerchInfoSupplementPageWaitDoPresenter_Factory.create(provideMerchInfoSupplementPageWaitDoModelProvider, provideMerchInfoSupplementPageWaitDoViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(MerchInfoSupplementPageWaitDoFragment fragment) {
    injectMerchInfoSupplementPageWaitDoFragment(fragment);
  }

  // The presenter, and every AppComponent null check behind it, is resolved here at injection time
  // rather than during build(); the same fragment is returned after its presenter is set.
  private MerchInfoSupplementPageWaitDoFragment injectMerchInfoSupplementPageWaitDoFragment(MerchInfoSupplementPageWaitDoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, merchInfoSupplementPageWaitDoPresenterProvider.get());
    return instance;
  }

  // Holds the two required inputs until build(); calling a setter again replaces the earlier
  // value.
  public static final class Builder {
    private MerchInfoSupplementPageWaitDoModule merchInfoSupplementPageWaitDoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the IllegalStateException names
     * the module.
     */
    public MerchInfoSupplementPageWaitDoComponent build() {
      if (merchInfoSupplementPageWaitDoModule == null) {
        throw new IllegalStateException(MerchInfoSupplementPageWaitDoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchInfoSupplementPageWaitDoComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws at once, in the setter, instead of surfacing later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder merchInfoSupplementPageWaitDoModule(MerchInfoSupplementPageWaitDoModule merchInfoSupplementPageWaitDoModule) {
      // A null argument is rejected here with a NullPointerException, not deferred to build().
      this.merchInfoSupplementPageWaitDoModule = Preconditions.checkNotNull(merchInfoSupplementPageWaitDoModule);
      return this;
    }
  }
}
