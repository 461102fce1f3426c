/*
 * Gives ApplyEquipmentActivity a presenter assembled in two phases from an ApplyEquipmentModule
 * and an AppComponent. After the Builder is filled and build succeeds, initialize creates
 * null-checked AppComponent providers and cached model and view providers. On inject, the
 * presenter is constructed with only the model and view. Its error handler, application, image
 * loader and app manager are then set as fields before the presenter is stored in the activity's
 * mPresenter. Every inject produces a new presenter over the same cached model and view.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ApplyEquipmentModule;
import com.melridor.worthplatform.di.module.ApplyEquipmentModule_ProvideApplyEquipmentModelFactory;
import com.melridor.worthplatform.di.module.ApplyEquipmentModule_ProvideApplyEquipmentViewFactory;
import com.melridor.worthplatform.mvp.contract.ApplyEquipmentContract;
import com.melridor.worthplatform.mvp.model.ApplyEquipmentModel;
import com.melridor.worthplatform.mvp.model.ApplyEquipmentModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ApplyEquipmentPresenter;
import com.melridor.worthplatform.mvp.presenter.ApplyEquipmentPresenter_Factory;
import com.melridor.worthplatform.mvp.presenter.ApplyEquipmentPresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.ApplyEquipmentActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ApplyEquipmentActivity: wires model, view and presenter
 * from ApplyEquipmentModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplyEquipmentComponent implements ApplyEquipmentComponent {
  // Message carried by the NullPointerException that a provider lambda throws when its
  // AppComponent accessor returns null. This happens lazily at get(), not at build.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Cached by DoubleCheck, so the model is created once on first demand and reused by every later
  // presenter from this component.
  private Provider<ApplyEquipmentModel> applyEquipmentModelProvider;
  private Provider<ApplyEquipmentContract.Model> provideApplyEquipmentModelProvider;
  private Provider<ApplyEquipmentContract.View> provideApplyEquipmentViewProvider;

  private DaggerApplyEquipmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The constructor receives only the model and view. The remaining four dependencies are set
  // afterwards by injectApplyEquipmentPresenter, so they are still null while the constructor body
  // runs.
  private ApplyEquipmentPresenter getApplyEquipmentPresenter() {
    return injectApplyEquipmentPresenter(ApplyEquipmentPresenter_Factory.newApplyEquipmentPresenter(provideApplyEquipmentModelProvider.get(), provideApplyEquipmentViewProvider.get()));
  }

  // Sets the fields in the order error handler, application, image loader, app manager. Each value
  // is fetched through a null-checking lambda, so a null accessor throws NullPointerException
  // here, before the presenter ever reaches the activity.
  private ApplyEquipmentPresenter injectApplyEquipmentPresenter(ApplyEquipmentPresenter instance) {
    ApplyEquipmentPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    ApplyEquipmentPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    ApplyEquipmentPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    ApplyEquipmentPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Every create call captures the provider fields as they stand when it runs, so the AppComponent
  // lambdas must exist before the model factory and the model provider before the module factory.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.applyEquipmentModelProvider = DoubleCheck.provider(ApplyEquipmentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideApplyEquipmentModelProvider = DoubleCheck.provider(ApplyEquipmentModule_ProvideApplyEquipmentModelFactory.create(builder.applyEquipmentModule, applyEquipmentModelProvider));
    // The view is supplied by the module and cached. Two injects on one component therefore yield
    // two presenters that both see the same view object.
    this.provideApplyEquipmentViewProvider = DoubleCheck.provider(ApplyEquipmentModule_ProvideApplyEquipmentViewFactory.create(builder.applyEquipmentModule));
  }

  @Override
  public void inject(ApplyEquipmentActivity activity) {
    injectApplyEquipmentActivity(activity);
  }

  // Builds the presenter, field injection included, and only then stores it in the activity's
  // mPresenter. The activity never sees a half-injected presenter.
  private ApplyEquipmentActivity injectApplyEquipmentActivity(ApplyEquipmentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getApplyEquipmentPresenter());
    return instance;
  }

  public static final class Builder {
    private ApplyEquipmentModule applyEquipmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Build refuses to proceed unless both inputs were set, and throws IllegalStateException with
     * the missing type's canonical name.
     */
    public ApplyEquipmentComponent build() {
      if (applyEquipmentModule == null) {
        throw new IllegalStateException(ApplyEquipmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyEquipmentComponent(this);
    }

    /**
     * Throws NullPointerException for a null argument. Repeated calls keep the most recent
     * component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder applyEquipmentModule(ApplyEquipmentModule applyEquipmentModule) {
      this.applyEquipmentModule = Preconditions.checkNotNull(applyEquipmentModule);
      return this;
    }
  }
}
