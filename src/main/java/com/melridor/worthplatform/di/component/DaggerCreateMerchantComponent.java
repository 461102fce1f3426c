/*
 * Builds a CreateMerchantPresenter and stores it in a CreateMerchantActivity. A caller gets a
 * Builder from builder(), sets both a CreateMerchantModule and an AppComponent, then calls
 * build(); the constructor runs initialize(), which wraps the AppComponent's services in providers
 * and chains them into cached model and view providers. Each inject() call creates a fresh
 * presenter from those providers. Because the model and view are cached per component instance,
 * two inject() calls on one component give two presenters that share one model and one view.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.CreateMerchantModule;
import com.melridor.worthplatform.di.module.CreateMerchantModule_ProvideCreateMerchantModelFactory;
import com.melridor.worthplatform.di.module.CreateMerchantModule_ProvideCreateMerchantViewFactory;
import com.melridor.worthplatform.mvp.contract.CreateMerchantContract;
import com.melridor.worthplatform.mvp.model.CreateMerchantModel;
import com.melridor.worthplatform.mvp.model.CreateMerchantModel_Factory;
import com.melridor.worthplatform.mvp.presenter.CreateMerchantPresenter;
import com.melridor.worthplatform.mvp.presenter.CreateMerchantPresenter_Factory;
import com.melridor.worthplatform.mvp.presenter.CreateMerchantPresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.CreateMerchantActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for CreateMerchantActivity: wires model, view and presenter
 * from CreateMerchantModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCreateMerchantComponent implements CreateMerchantComponent {
  // Message for the NullPointerException thrown when an AppComponent accessor returns null while
  // one of the providers below is read.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These six providers store no value: every get() calls the AppComponent accessor again and
  // fails fast with NULL rather than passing null into the model or presenter.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Wrapped in DoubleCheck by initialize(), so the first get() creates the object and every later
  // get() on this component returns that same instance.
  private Provider<CreateMerchantModel> createMerchantModelProvider;
  private Provider<CreateMerchantContract.Model> provideCreateMerchantModelProvider;
  private Provider<CreateMerchantContract.View> provideCreateMerchantViewProvider;

  private DaggerCreateMerchantComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private CreateMerchantPresenter getCreateMerchantPresenter() {
    // The factory receives all six dependencies through the constructor, and the new instance then
    // passes through injectCreateMerchantPresenter before it is returned.
    return injectCreateMerchantPresenter(CreateMerchantPresenter_Factory.newCreateMerchantPresenter(provideCreateMerchantModelProvider.get(), provideCreateMerchantViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  // Runs after construction and assigns four fields from the same providers the constructor used;
  // since those providers do not cache, each get() asks the AppComponent again.
  private CreateMerchantPresenter injectCreateMerchantPresenter(CreateMerchantPresenter instance) {
    CreateMerchantPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    CreateMerchantPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    CreateMerchantPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    CreateMerchantPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The lambdas capture the local app, not the builder, so the finished component keeps no
    // reference to the Builder.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Must come after the three provider assignments above: the factory takes the provider
    // references as they are at this moment, so moving this line earlier would hand it null fields
    // and fail on the first get().
    this.createMerchantModelProvider = DoubleCheck.provider(CreateMerchantModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Layers the module's provide method over the cached model and caches the result again, so
    // that method runs at most once per component.
    this.provideCreateMerchantModelProvider = DoubleCheck.provider(CreateMerchantModule_ProvideCreateMerchantModelFactory.create(builder.createMerchantModule, createMerchantModelProvider));
    this.provideCreateMerchantViewProvider = DoubleCheck.provider(CreateMerchantModule_ProvideCreateMerchantViewFactory.create(builder.createMerchantModule));
  }

  @Override
  public void inject(CreateMerchantActivity activity) {
    // Each call creates a new presenter; calling this twice for the same activity gives it a
    // second presenter built on the same cached model and view.
    injectCreateMerchantActivity(activity);
  }

  private CreateMerchantActivity injectCreateMerchantActivity(CreateMerchantActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCreateMerchantPresenter());
    return instance;
  }

  public static final class Builder {
    private CreateMerchantModule createMerchantModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the exception reads
     * "com.melridor.worthplatform.di.module.CreateMerchantModule must be set".
     */
    public CreateMerchantComponent build() {
      if (createMerchantModule == null) {
        throw new IllegalStateException(CreateMerchantModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateMerchantComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with NullPointerException, so build() sees null only for a setter
      // that was never called; calling a setter twice keeps the last value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder createMerchantModule(CreateMerchantModule createMerchantModule) {
      this.createMerchantModule = Preconditions.checkNotNull(createMerchantModule);
      return this;
    }
  }
}
