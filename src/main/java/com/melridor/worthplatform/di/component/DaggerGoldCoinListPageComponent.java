/*
 * Gives a GoldCoinListPageFragment its presenter. The Builder holds a GoldCoinListPageModule and
 * an AppComponent, and build() requires both before initialize() chains null-checked AppComponent
 * providers into memoized model and view providers. Each inject() call runs
 * getGoldCoinListPagePresenter(), which constructs a new presenter directly from six provider
 * values, and stores it on the fragment through BaseFragment_MembersInjector. The model and view
 * are created once per component instance and shared by all presenters it builds.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.GoldCoinListPageModule;
import com.melridor.worthplatform.di.module.GoldCoinListPageModule_ProvideGoldCoinListPageModelFactory;
import com.melridor.worthplatform.di.module.GoldCoinListPageModule_ProvideGoldCoinListPageViewFactory;
import com.melridor.worthplatform.mvp.contract.GoldCoinListPageContract;
import com.melridor.worthplatform.mvp.model.GoldCoinListPageModel;
import com.melridor.worthplatform.mvp.model.GoldCoinListPageModel_Factory;
import com.melridor.worthplatform.mvp.presenter.GoldCoinListPagePresenter;
import com.melridor.worthplatform.mvp.ui.fragment.GoldCoinListPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for GoldCoinListPageFragment: wires model, view and presenter
 * from GoldCoinListPageModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGoldCoinListPageComponent implements GoldCoinListPageComponent {
  // Message for the NullPointerException thrown from a provider's get() when the AppComponent
  // returns null; build() does not detect such nulls.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These providers forward to the AppComponent on every get() and re-check the result each time;
  // nothing is cached in them.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Memoized with DoubleCheck, so the GoldCoinListPageModel is built once from the repository
  // manager, Gson and application and then reused.
  private Provider<GoldCoinListPageModel> goldCoinListPageModelProvider;
  private Provider<GoldCoinListPageContract.Model> provideGoldCoinListPageModelProvider;
  private Provider<GoldCoinListPageContract.View> provideGoldCoinListPageViewProvider;

  private DaggerGoldCoinListPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A fresh presenter per call. The arguments are resolved left to right, so a null from the
  // AppComponent stops construction at that argument with a NullPointerException, and no presenter
  // reaches the fragment.
  private GoldCoinListPagePresenter getGoldCoinListPagePresenter() {
    return new GoldCoinListPagePresenter(provideGoldCoinListPageModelProvider.get(), provideGoldCoinListPageViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // The model factory must receive already assigned repository, Gson and application providers,
  // and the module factories must receive the model provider. Each create() keeps the references
  // it gets, so swapping lines would store nulls.
  private void initialize(final Builder builder) {
    // A local copy captured by the lambdas, which fixes this component to the AppComponent present
    // at build time.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.goldCoinListPageModelProvider = DoubleCheck.provider(GoldCoinListPageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Reads the builder's module now and pairs it with the memoized GoldCoinListPageModel
    // provider; the outer DoubleCheck keeps the module's model result to one per component.
    this.provideGoldCoinListPageModelProvider = DoubleCheck.provider(GoldCoinListPageModule_ProvideGoldCoinListPageModelFactory.create(builder.goldCoinListPageModule, goldCoinListPageModelProvider));
    // The view is provided by the module and memoized, so repeated injections through this
    // component hand presenters the same view.
    this.provideGoldCoinListPageViewProvider = DoubleCheck.provider(GoldCoinListPageModule_ProvideGoldCoinListPageViewFactory.create(builder.goldCoinListPageModule));
  }

  // Builds a presenter and assigns it to the fragment's presenter field through
  // BaseFragment_MembersInjector.
  @Override
  public void inject(GoldCoinListPageFragment fragment) {
    injectGoldCoinListPageFragment(fragment);
  }

  private GoldCoinListPageFragment injectGoldCoinListPageFragment(GoldCoinListPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getGoldCoinListPagePresenter());
    return instance;
  }

  public static final class Builder {
    private GoldCoinListPageModule goldCoinListPageModule;

    private AppComponent appComponent;

    private Builder() {}

    public GoldCoinListPageComponent build() {
      // The private constructor is reached only when both parts are set; otherwise an
      // IllegalStateException reports the missing class.
      if (goldCoinListPageModule == null) {
        throw new IllegalStateException(GoldCoinListPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoldCoinListPageComponent(this);
    }

    /**
     * Rejects null straight away with a NullPointerException; calling it again replaces the
     * earlier AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Same rule for the module: null fails at once and the latest value wins.
     */
    public Builder goldCoinListPageModule(GoldCoinListPageModule goldCoinListPageModule) {
      this.goldCoinListPageModule = Preconditions.checkNotNull(goldCoinListPageModule);
      return this;
    }
  }
}
