/*
 * Builds the dependency graph for WorthInterviewFragment and injects its presenter. After
 * builder() receives a WorthInterviewModule and an AppComponent, build() validates them and the
 * constructor runs initialize. AppComponent services are looked up on each request, while the
 * concrete model, contract model and view are created once per component. Each inject call
 * constructs a new presenter from all of these and assigns it through the fragment base class's
 * member injector.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.WorthInterviewModule;
import com.melridor.worthplatform.di.module.WorthInterviewModule_ProvideWorthInterviewModelFactory;
import com.melridor.worthplatform.di.module.WorthInterviewModule_ProvideWorthInterviewViewFactory;
import com.melridor.worthplatform.mvp.contract.WorthInterviewContract;
import com.melridor.worthplatform.mvp.model.WorthInterviewModel;
import com.melridor.worthplatform.mvp.model.WorthInterviewModel_Factory;
import com.melridor.worthplatform.mvp.presenter.WorthInterviewPresenter;
import com.melridor.worthplatform.mvp.ui.fragment.WorthInterviewFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for WorthInterviewFragment: wires model, view and presenter
 * from WorthInterviewModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWorthInterviewComponent implements WorthInterviewComponent {
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Each of these six calls its AppComponent method on every get() and throws a
  // NullPointerException with NULL if the result is null.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Because of the DoubleCheck wrapper, the model is built from the repository manager, Gson and
  // Application on first use only.
  private Provider<WorthInterviewModel> worthInterviewModelProvider;
  private Provider<WorthInterviewContract.Model> provideWorthInterviewModelProvider;
  private Provider<WorthInterviewContract.View> provideWorthInterviewViewProvider;

  private DaggerWorthInterviewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Not cached: two inject calls yield two presenters, although both receive the same memoized
  // model and view.
  private WorthInterviewPresenter getWorthInterviewPresenter() {
    return new WorthInterviewPresenter(provideWorthInterviewModelProvider.get(), provideWorthInterviewViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Provider fields are passed by value into each factory, so dependencies are assigned before
  // their dependents; reversing the two model lines would hand null to the module factory.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.worthInterviewModelProvider = DoubleCheck.provider(WorthInterviewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideWorthInterviewModelProvider = DoubleCheck.provider(WorthInterviewModule_ProvideWorthInterviewModelFactory.create(builder.worthInterviewModule, worthInterviewModelProvider));
    // The module alone is enough to produce the view, which is memoized like the models.
    this.provideWorthInterviewViewProvider = DoubleCheck.provider(WorthInterviewModule_ProvideWorthInterviewViewFactory.create(builder.worthInterviewModule));
  }

  @Override
  public void inject(WorthInterviewFragment fragment) {
    injectWorthInterviewFragment(fragment);
  }

  private WorthInterviewFragment injectWorthInterviewFragment(WorthInterviewFragment instance) {
    // Uses the fragment member injector, so the presenter lands in the fragment base class's
    // mPresenter field.
    BaseFragment_MembersInjector.injectMPresenter(instance, getWorthInterviewPresenter());
    return instance;
  }

  public static final class Builder {
    private WorthInterviewModule worthInterviewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so builder().build() throws IllegalStateException
     * naming WorthInterviewModule.
     */
    public WorthInterviewComponent build() {
      if (worthInterviewModule == null) {
        throw new IllegalStateException(WorthInterviewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWorthInterviewComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder worthInterviewModule(WorthInterviewModule worthInterviewModule) {
      // checkNotNull throws a NullPointerException for a null module, so build() only sees modules
      // that were actually set.
      this.worthInterviewModule = Preconditions.checkNotNull(worthInterviewModule);
      return this;
    }
  }
}
