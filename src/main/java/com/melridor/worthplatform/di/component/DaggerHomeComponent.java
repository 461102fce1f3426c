/*
 * Gives a HomeFragment its presenter. The Builder collects a HomeModule and an AppComponent, and
 * build() checks both before initialize() links null-checked AppComponent providers to memoized
 * model and view providers. inject() calls getHomePresenter(), which constructs a new presenter
 * from six provider values, and stores it on the fragment through BaseFragment_MembersInjector.
 * Each call yields a different presenter, while one component instance reuses a single model and
 * view.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.HomeModule;
import com.melridor.worthplatform.di.module.HomeModule_ProvideHomeModelFactory;
import com.melridor.worthplatform.di.module.HomeModule_ProvideHomeViewFactory;
import com.melridor.worthplatform.mvp.contract.HomeContract;
import com.melridor.worthplatform.mvp.model.HomeModel;
import com.melridor.worthplatform.mvp.model.HomeModel_Factory;
import com.melridor.worthplatform.mvp.presenter.HomePresenter;
import com.melridor.worthplatform.mvp.ui.fragment.HomeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for HomeFragment: wires model, view and presenter
 * from HomeModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerHomeComponent implements HomeComponent {
  // Message for the NullPointerException raised by a provider when the matching AppComponent
  // getter returns null; the check happens on each get(), not at build().
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Forwarding providers that call the AppComponent getter on every get() and keep no result.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // DoubleCheck ensures the HomeModel is created once from the repository manager, Gson and
  // application providers, then reused.
  private Provider<HomeModel> homeModelProvider;
  private Provider<HomeContract.Model> provideHomeModelProvider;
  private Provider<HomeContract.View> provideHomeViewProvider;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // No presenter provider exists, so every call constructs a new one. The arguments resolve left
  // to right, and the first null from the AppComponent aborts construction with a
  // NullPointerException.
  private HomePresenter getHomePresenter() {
    return new HomePresenter(provideHomeModelProvider.get(), provideHomeViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Providers must be assigned before they are passed to a factory, because create() keeps the
  // reference it receives; passing a field that is still null would leave that factory with a null
  // provider.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The builder's module is read here and combined with the memoized HomeModel provider, and the
    // result is memoized again.
    this.provideHomeModelProvider = DoubleCheck.provider(HomeModule_ProvideHomeModelFactory.create(builder.homeModule, homeModelProvider));
    this.provideHomeViewProvider = DoubleCheck.provider(HomeModule_ProvideHomeViewFactory.create(builder.homeModule));
  }

  // Injects a newly built presenter into the fragment; calling it twice replaces the first
  // presenter with a second one.
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {}

    public HomeComponent build() {
      // An unset module or AppComponent stops build() with an IllegalStateException naming that
      // class.
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * Null fails at once with a NullPointerException, and a repeated call overwrites the stored
     * AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }
  }
}
