/*
 * Builds the presenter for ChangeOrderPageFragment and stores it in the fragment's mPresenter
 * field through the base fragment injector. The Builder must hold a ChangeOrderPageModule and an
 * AppComponent before build succeeds. initialize only assembles providers, and the inject call is
 * what resolves them. The model, the contract model and the view are each cached once per
 * component, while the presenter and the AppComponent services are looked up on every request.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ChangeOrderPageModule;
import com.melridor.worthplatform.di.module.ChangeOrderPageModule_ProvideChangeOrderPageModelFactory;
import com.melridor.worthplatform.di.module.ChangeOrderPageModule_ProvideChangeOrderPageViewFactory;
import com.melridor.worthplatform.mvp.contract.ChangeOrderPageContract;
import com.melridor.worthplatform.mvp.model.ChangeOrderPageModel;
import com.melridor.worthplatform.mvp.model.ChangeOrderPageModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ChangeOrderPagePresenter;
import com.melridor.worthplatform.mvp.presenter.ChangeOrderPagePresenter_Factory;
import com.melridor.worthplatform.mvp.ui.fragment.ChangeOrderPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ChangeOrderPageFragment: wires model, view and presenter
 * from ChangeOrderPageModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChangeOrderPageComponent implements ChangeOrderPageComponent {
  // Message for the NullPointerException raised when an AppComponent method returns null at get()
  // time.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These providers call straight through to the AppComponent and never store the values they
  // return.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<ChangeOrderPageModel> changeOrderPageModelProvider;
  // A memoized provider built from the module and the concrete model provider. The presenter
  // receives the model through this provider.
  private Provider<ChangeOrderPageContract.Model> provideChangeOrderPageModelProvider;
  private Provider<ChangeOrderPageContract.View> provideChangeOrderPageViewProvider;
  // Unmemoized: a second inject on the same component asks the factory again instead of reusing a
  // presenter.
  private Provider<ChangeOrderPagePresenter> changeOrderPagePresenterProvider;

  private DaggerChangeOrderPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Only the reference is read here. The AppComponent's methods run later, once for each
    // provider get().
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck guarantees one model per component, built when it is first requested. It has to
    // exist before the module provider below is created.
    this.changeOrderPageModelProvider = DoubleCheck.provider(ChangeOrderPageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideChangeOrderPageModelProvider = DoubleCheck.provider(ChangeOrderPageModule_ProvideChangeOrderPageModelFactory.create(builder.changeOrderPageModule, changeOrderPageModelProvider));
    // The view provider is memoized too, so the fragment's presenter always receives the same view
    // object from this component.
    this.provideChangeOrderPageViewProvider = DoubleCheck.provider(ChangeOrderPageModule_ProvideChangeOrderPageViewFactory.create(builder.changeOrderPageModule));
    // The last provider assigned, because it depends on the two memoized contract providers set
    // just above.
    this.changeOrderPagePresenterProvider = ChangeOrderPagePresenter_Factory.create(provideChangeOrderPageModelProvider, provideChangeOrderPageViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(ChangeOrderPageFragment fragment) {
    injectChangeOrderPageFragment(fragment);
  }

  private ChangeOrderPageFragment injectChangeOrderPageFragment(ChangeOrderPageFragment instance) {
    // The fragment variant of the member injector is used here, since the target is a fragment
    // rather than an activity.
    BaseFragment_MembersInjector.injectMPresenter(instance, changeOrderPagePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChangeOrderPageModule changeOrderPageModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChangeOrderPageComponent build() {
      // The module is checked before the AppComponent, so with both missing, the error message
      // names only the module.
      if (changeOrderPageModule == null) {
        throw new IllegalStateException(ChangeOrderPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeOrderPageComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects a null AppComponent immediately with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder changeOrderPageModule(ChangeOrderPageModule changeOrderPageModule) {
      // A null module is rejected here as well, so build's own null checks only detect a setter
      // that was never called.
      this.changeOrderPageModule = Preconditions.checkNotNull(changeOrderPageModule);
      return this;
    }
  }
}
