/*
 * Builds a DataInfoPagePresenter and stores it in a DataInfoPageFragment through the fragment base
 * class's injector. The Builder must receive both a DataInfoPageModule and an AppComponent before
 * build() will create the component; initialize() then wraps the AppComponent's services in
 * providers and chains them into cached model and view providers. Each inject() call constructs a
 * new presenter directly from six provider values, with no later field injection. Several
 * fragments injected through one component therefore get separate presenters that share one model
 * and one view.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.DataInfoPageModule;
import com.melridor.worthplatform.di.module.DataInfoPageModule_ProvideDataInfoPageModelFactory;
import com.melridor.worthplatform.di.module.DataInfoPageModule_ProvideDataInfoPageViewFactory;
import com.melridor.worthplatform.mvp.contract.DataInfoPageContract;
import com.melridor.worthplatform.mvp.model.DataInfoPageModel;
import com.melridor.worthplatform.mvp.model.DataInfoPageModel_Factory;
import com.melridor.worthplatform.mvp.presenter.DataInfoPagePresenter;
import com.melridor.worthplatform.mvp.ui.fragment.DataInfoPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for DataInfoPageFragment: wires model, view and presenter
 * from DataInfoPageModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDataInfoPageComponent implements DataInfoPageComponent {
  // Message for the NullPointerException raised when an AppComponent accessor returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Pass-through providers: each get() calls the AppComponent anew and throws with NULL on a null
  // result rather than handing it on.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Cached with DoubleCheck, so at most one DataInfoPageModel exists per component.
  private Provider<DataInfoPageModel> dataInfoPageModelProvider;
  private Provider<DataInfoPageContract.Model> provideDataInfoPageModelProvider;
  private Provider<DataInfoPageContract.View> provideDataInfoPageViewProvider;

  private DaggerDataInfoPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DataInfoPagePresenter getDataInfoPagePresenter() {
    // Builds the presenter with all six dependencies in its constructor; no members injector runs
    // on the result.
    return new DataInfoPagePresenter(provideDataInfoPageModelProvider.get(), provideDataInfoPageViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Assignment order follows dependencies: each factory below keeps the provider references it is
  // given, so a provider still null at that point would stay null.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Consumes the repository manager, Gson and application providers; only this model uses the
    // first two.
    this.dataInfoPageModelProvider = DoubleCheck.provider(DataInfoPageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model method receives the cached DataInfoPageModel and is cached itself, so
    // both yield one object per component.
    this.provideDataInfoPageModelProvider = DoubleCheck.provider(DataInfoPageModule_ProvideDataInfoPageModelFactory.create(builder.dataInfoPageModule, dataInfoPageModelProvider));
    this.provideDataInfoPageViewProvider = DoubleCheck.provider(DataInfoPageModule_ProvideDataInfoPageViewFactory.create(builder.dataInfoPageModule));
  }

  @Override
  public void inject(DataInfoPageFragment fragment) {
    // For example, injecting two fragments through one component gives each its own presenter,
    // both bound to the same model and view.
    injectDataInfoPageFragment(fragment);
  }

  private DataInfoPageFragment injectDataInfoPageFragment(DataInfoPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getDataInfoPagePresenter());
    return instance;
  }

  public static final class Builder {
    private DataInfoPageModule dataInfoPageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so with both missing the message names
     * DataInfoPageModule.
     */
    public DataInfoPageComponent build() {
      if (dataInfoPageModule == null) {
        throw new IllegalStateException(DataInfoPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataInfoPageComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException, so build() only sees null for setters
      // that were never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder dataInfoPageModule(DataInfoPageModule dataInfoPageModule) {
      this.dataInfoPageModule = Preconditions.checkNotNull(dataInfoPageModule);
      return this;
    }
  }
}
