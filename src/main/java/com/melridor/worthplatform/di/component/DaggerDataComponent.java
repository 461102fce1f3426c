/*
 * Builds a DataPresenter and stores it in a DataFragment through the fragment base class's members
 * injector. Builder requires both a DataModule and an AppComponent before build() succeeds; the
 * constructor's initialize() then chains AppComponent-backed providers into cached model and view
 * providers. The presenter receives all six dependencies through its constructor, with no field
 * injection step afterwards. Each inject() call makes a new presenter, while the model and view
 * are created once per component.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.DataModule;
import com.melridor.worthplatform.di.module.DataModule_ProvideDataModelFactory;
import com.melridor.worthplatform.di.module.DataModule_ProvideDataViewFactory;
import com.melridor.worthplatform.mvp.contract.DataContract;
import com.melridor.worthplatform.mvp.model.DataModel;
import com.melridor.worthplatform.mvp.model.DataModel_Factory;
import com.melridor.worthplatform.mvp.presenter.DataPresenter;
import com.melridor.worthplatform.mvp.ui.fragment.DataFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for DataFragment: wires model, view and presenter
 * from DataModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDataComponent implements DataComponent {
  // Message attached to the NullPointerException when an AppComponent accessor returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Each get() on these six calls the AppComponent again; the null check makes a missing service
  // fail here instead of later.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // DoubleCheck caching means one DataModel per component, shared by every presenter that inject()
  // creates.
  private Provider<DataModel> dataModelProvider;
  private Provider<DataContract.Model> provideDataModelProvider;
  private Provider<DataContract.View> provideDataViewProvider;

  private DaggerDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DataPresenter getDataPresenter() {
    // The presenter is built directly with all six dependencies, so no members injector runs on
    // it.
    return new DataPresenter(provideDataModelProvider.get(), provideDataViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The lambdas capture app, not builder, so the component keeps only the module and the
    // AppComponent, not the Builder.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Has to follow the repository manager, Gson and application assignments, since the factory
    // keeps the provider references it is given now.
    this.dataModelProvider = DoubleCheck.provider(DataModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideDataModelProvider = DoubleCheck.provider(DataModule_ProvideDataModelFactory.create(builder.dataModule, dataModelProvider));
    this.provideDataViewProvider = DoubleCheck.provider(DataModule_ProvideDataViewFactory.create(builder.dataModule));
  }

  @Override
  public void inject(DataFragment fragment) {
    // Two calls on one component produce two presenters with the same cached model and view.
    injectDataFragment(fragment);
  }

  private DataFragment injectDataFragment(DataFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getDataPresenter());
    return instance;
  }

  public static final class Builder {
    private DataModule dataModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with both unset the exception names
     * DataModule.
     */
    public DataComponent build() {
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      // Null is refused immediately with NullPointerException, so build() only catches setters
      // that were never called.
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
