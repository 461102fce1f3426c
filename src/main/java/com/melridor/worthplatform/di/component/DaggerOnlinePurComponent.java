/*
 * Builds the object graph that gives OnlinePurFragment its presenter, taking shared services from
 * an AppComponent and the screen's model and view bindings from an OnlinePurModule. A caller gets
 * a Builder, sets both dependencies and calls build, which runs initialize once to chain
 * providers. App services feed OnlinePurModel, the module's factory receives that model to supply
 * the contract Model and also supplies the View, and all of these feed the presenter factory.
 * inject then pulls a presenter from that chain and stores it in the fragment through
 * BaseFragment_MembersInjector. Model and view are cached for the life of the component; the
 * presenter is not.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.OnlinePurModule;
import com.melridor.worthplatform.di.module.OnlinePurModule_ProvideOnlinePurModelFactory;
import com.melridor.worthplatform.di.module.OnlinePurModule_ProvideOnlinePurViewFactory;
import com.melridor.worthplatform.mvp.contract.OnlinePurContract;
import com.melridor.worthplatform.mvp.model.OnlinePurModel;
import com.melridor.worthplatform.mvp.model.OnlinePurModel_Factory;
import com.melridor.worthplatform.mvp.presenter.OnlinePurPresenter;
import com.melridor.worthplatform.mvp.presenter.OnlinePurPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.fragment.OnlinePurFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for OnlinePurFragment: wires model, view and presenter
 * from OnlinePurModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOnlinePurComponent implements OnlinePurComponent {
  // Message for checkNotNull when an AppComponent accessor returns null, so the error is raised at
  // the get() that asked for the value.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These six lambdas cache nothing: every get() calls the AppComponent accessor again and throws
  // if it returns null.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<OnlinePurModel> onlinePurModelProvider;
  private Provider<OnlinePurContract.Model> provideOnlinePurModelProvider;
  private Provider<OnlinePurContract.View> provideOnlinePurViewProvider;
  private Provider<OnlinePurPresenter> onlinePurPresenterProvider;

  private DaggerOnlinePurComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Assigned before the next line reads it; swapping the two would pass a null provider into the
    // module factory. DoubleCheck makes the first get() build the model and every later get()
    // return that same instance.
    this.onlinePurModelProvider = DoubleCheck.provider(OnlinePurModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideOnlinePurModelProvider = DoubleCheck.provider(OnlinePurModule_ProvideOnlinePurModelFactory.create(builder.onlinePurModule, onlinePurModelProvider));
    this.provideOnlinePurViewProvider = DoubleCheck.provider(OnlinePurModule_ProvideOnlinePurViewFactory.create(builder.onlinePurModule));
    // Left unwrapped, so each get() builds a new presenter around the same cached model and view:
    // two inject calls give two presenters but one model.
    this.onlinePurPresenterProvider = OnlinePurPresenter_Factory.create(provideOnlinePurModelProvider, provideOnlinePurViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(OnlinePurFragment fragment) {
    injectOnlinePurFragment(fragment);
  }

  private OnlinePurFragment injectOnlinePurFragment(OnlinePurFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, onlinePurPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OnlinePurModule onlinePurModule;

    private AppComponent appComponent;

    private Builder() {}

    public OnlinePurComponent build() {
      // Both checks run before construction, so initialize never reads a missing module or
      // AppComponent; either gap throws IllegalStateException naming the class.
      if (onlinePurModule == null) {
        throw new IllegalStateException(OnlinePurModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnlinePurComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws here at once rather than at build; calling the setter again
      // replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder onlinePurModule(OnlinePurModule onlinePurModule) {
      this.onlinePurModule = Preconditions.checkNotNull(onlinePurModule);
      return this;
    }
  }
}
