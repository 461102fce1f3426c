/*
 * Builds a PartnerDataPresenter and injects it into a PartnerDataActivity. The Builder gathers a
 * PartnerDataModule and an AppComponent. The private constructor runs initialize once to chain
 * providers from the AppComponent accessors through the model into the module. After that, every
 * inject call constructs a presenter from those providers. The model and view are cached for the
 * life of the component, while the framework objects are looked up on the AppComponent each time
 * they are requested.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.PartnerDataModule;
import com.melridor.worthplatform.di.module.PartnerDataModule_ProvidePartnerDataModelFactory;
import com.melridor.worthplatform.di.module.PartnerDataModule_ProvidePartnerDataViewFactory;
import com.melridor.worthplatform.mvp.contract.PartnerDataContract;
import com.melridor.worthplatform.mvp.model.PartnerDataModel;
import com.melridor.worthplatform.mvp.model.PartnerDataModel_Factory;
import com.melridor.worthplatform.mvp.presenter.PartnerDataPresenter;
import com.melridor.worthplatform.mvp.ui.activity.PartnerDataActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for PartnerDataActivity: wires model, view and presenter
 * from PartnerDataModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPartnerDataComponent implements PartnerDataComponent {
  // Message for the NullPointerException thrown when an AppComponent accessor returns null. The
  // check runs only when a provider's get() is called, not when the component is built.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<PartnerDataModel> partnerDataModelProvider;
  private Provider<PartnerDataContract.Model> providePartnerDataModelProvider;
  private Provider<PartnerDataContract.View> providePartnerDataViewProvider;

  private DaggerPartnerDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Runs once per injection, so each inject gets a new presenter. Its model and view come from
  // memoizing providers, so every presenter from this component instance shares the same two
  // objects. The argument order follows the presenter constructor.
  private PartnerDataPresenter getPartnerDataPresenter() {
    return new PartnerDataPresenter(providePartnerDataModelProvider.get(), providePartnerDataViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The lambda captures the local app rather than the builder and calls the accessor on every
    // get(), so this provider caches nothing itself.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // This must be assigned before the next line, because create receives the field's current
    // value, and assigning it later would pass null into the module factory. DoubleCheck keeps the
    // first model built as the only one for this component.
    this.partnerDataModelProvider = DoubleCheck.provider(PartnerDataModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePartnerDataModelProvider = DoubleCheck.provider(PartnerDataModule_ProvidePartnerDataModelFactory.create(builder.partnerDataModule, partnerDataModelProvider));
    // The view depends only on the module and is memoized, so repeated injections reuse one view
    // object.
    this.providePartnerDataViewProvider = DoubleCheck.provider(PartnerDataModule_ProvidePartnerDataViewFactory.create(builder.partnerDataModule));
  }

  @Override
  public void inject(PartnerDataActivity activity) {
    injectPartnerDataActivity(activity);
  }

  private PartnerDataActivity injectPartnerDataActivity(PartnerDataActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPartnerDataPresenter());
    return instance;
  }

  public static final class Builder {
    private PartnerDataModule partnerDataModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither input was set the error names
     * PartnerDataModule. Each build makes an independent component with its own cached model and
     * view.
     */
    public PartnerDataComponent build() {
      if (partnerDataModule == null) {
        throw new IllegalStateException(PartnerDataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPartnerDataComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException rather than at build. A second call
     * overwrites the earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder partnerDataModule(PartnerDataModule partnerDataModule) {
      this.partnerDataModule = Preconditions.checkNotNull(partnerDataModule);
      return this;
    }
  }
}
