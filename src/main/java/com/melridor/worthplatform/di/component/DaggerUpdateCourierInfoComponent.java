/*
 * Builds the object graph for UpdateCourierInfoActivity and hands it a presenter. Callers go
 * through builder(), supply both an AppComponent and an UpdateCourierInfoModule, then call
 * build(), and the private constructor runs initialize once to turn those inputs into providers.
 * Shared services are fetched from the AppComponent on every request. The concrete model, the
 * contract model and the view are each created once and reused for the component's lifetime. Each
 * inject call builds a new presenter from those providers and stores it in the activity's
 * mPresenter field.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.UpdateCourierInfoModule;
import com.melridor.worthplatform.di.module.UpdateCourierInfoModule_ProvideUpdateCourierInfoModelFactory;
import com.melridor.worthplatform.di.module.UpdateCourierInfoModule_ProvideUpdateCourierInfoViewFactory;
import com.melridor.worthplatform.mvp.contract.UpdateCourierInfoContract;
import com.melridor.worthplatform.mvp.model.UpdateCourierInfoModel;
import com.melridor.worthplatform.mvp.model.UpdateCourierInfoModel_Factory;
import com.melridor.worthplatform.mvp.presenter.UpdateCourierInfoPresenter;
import com.melridor.worthplatform.mvp.ui.activity.UpdateCourierInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for UpdateCourierInfoActivity: wires model, view and presenter
 * from UpdateCourierInfoModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerUpdateCourierInfoComponent implements UpdateCourierInfoComponent {
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These six AppComponent-backed providers keep no cache: each get() calls the matching
  // AppComponent method again and null-checks the result.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Wrapped in DoubleCheck, so the first get() builds the model from the repository manager, Gson
  // and Application, and every later get() returns that same instance.
  private Provider<UpdateCourierInfoModel> updateCourierInfoModelProvider;
  private Provider<UpdateCourierInfoContract.Model> provideUpdateCourierInfoModelProvider;
  private Provider<UpdateCourierInfoContract.View> provideUpdateCourierInfoViewProvider;

  private DaggerUpdateCourierInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Called once per inject with no caching, so injecting two activities through one component
  // gives two presenters that still share the one cached model and view.
  private UpdateCourierInfoPresenter getUpdateCourierInfoPresenter() {
    return new UpdateCourierInfoPresenter(provideUpdateCourierInfoModelProvider.get(), provideUpdateCourierInfoViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Assignment order matters: each factory receives the provider field as it stands at that
  // moment, so the concrete model provider must be set before the contract model provider that
  // wraps it; swapping them would pass null into the module factory.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.updateCourierInfoModelProvider = DoubleCheck.provider(UpdateCourierInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideUpdateCourierInfoModelProvider = DoubleCheck.provider(UpdateCourierInfoModule_ProvideUpdateCourierInfoModelFactory.create(builder.updateCourierInfoModule, updateCourierInfoModelProvider));
    this.provideUpdateCourierInfoViewProvider = DoubleCheck.provider(UpdateCourierInfoModule_ProvideUpdateCourierInfoViewFactory.create(builder.updateCourierInfoModule));
  }

  @Override
  public void inject(UpdateCourierInfoActivity activity) {
    injectUpdateCourierInfoActivity(activity);
  }

  private UpdateCourierInfoActivity injectUpdateCourierInfoActivity(UpdateCourierInfoActivity instance) {
    // Stores the new presenter in the activity's mPresenter field through the base activity's
    // member injector; inject ignores the returned instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, getUpdateCourierInfoPresenter());
    return instance;
  }

  public static final class Builder {
    private UpdateCourierInfoModule updateCourierInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory and the module is checked first, so
     * builder().appComponent(app).build() throws IllegalStateException naming the fully qualified
     * UpdateCourierInfoModule class.
     */
    public UpdateCourierInfoComponent build() {
      if (updateCourierInfoModule == null) {
        throw new IllegalStateException(UpdateCourierInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdateCourierInfoComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder updateCourierInfoModule(UpdateCourierInfoModule updateCourierInfoModule) {
      this.updateCourierInfoModule = Preconditions.checkNotNull(updateCourierInfoModule);
      return this;
    }
  }
}
