/*
 * Builds and injects the presenter for ActivitysGiftPackageDetailsActivity. The Builder must
 * receive both the module and an AppComponent before build(). initialize then wires providers so
 * that the model, the contract Model and the contract View are each created once per component and
 * reused. The repository manager, Gson and Application are fetched from AppComponent when needed.
 * Each inect call makes a new presenter from the shared model and view plus four app-wide objects,
 * sets those four again through member injection, and stores the presenter in the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ActivitysGiftPackageDetailsModule;
import com.melridor.worthplatform.di.module.ActivitysGiftPackageDetailsModule_ProvideActivitysGiftPackageDetailsContackModelFactory;
import com.melridor.worthplatform.di.module.ActivitysGiftPackageDetailsModule_ProvideActivitysGiftPackageDetailsContackViewFactory;
import com.melridor.worthplatform.mvp.contract.ActivitysGiftPackageDetailsContack;
import com.melridor.worthplatform.mvp.model.ActivitysGiftPackageDetailsModel;
import com.melridor.worthplatform.mvp.model.ActivitysGiftPackageDetailsModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ActivitysGiftPackageDetailsPresenter;
import com.melridor.worthplatform.mvp.presenter.ActivitysGiftPackageDetailsPresenter_Factory;
import com.melridor.worthplatform.mvp.presenter.ActivitysGiftPackageDetailsPresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.ActivitysGiftPackageDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerActivitysGiftPackageDetailsComponent implements ActivitysGiftPackageDetailsComponent {
  // Read later when presenters are built; it is assigned at the end of initialize, so it is set
  // before any inect call can run.
  private AppComponent appComponent;

  // Adapters over AppComponent that ask it again on every get() and throw NullPointerException if
  // it returns null.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Wrapped in DoubleCheck, so every presenter built by this component shares one model instance.
  private Provider<ActivitysGiftPackageDetailsModel> activitysGiftPackageDetailsModelProvider;

  // Exposes the shared model through the contract Model type and is cached once per component as
  // well.
  private Provider<ActivitysGiftPackageDetailsContack.Model> provideActivitysGiftPackageDetailsContackModelProvider;

  // Comes only from the module instance given to the Builder. Because it is cached, every
  // presenter from this component gets the same View.
  private Provider<ActivitysGiftPackageDetailsContack.View> provideActivitysGiftPackageDetailsContackViewProvider;

  // Reachable only through Builder.build(), which has already rejected a missing module or
  // AppComponent.
  private DaggerActivitysGiftPackageDetailsComponent(Builder builder) {
    initialize(builder);
  }

  // Callers chain appComponent(...) and activitysGiftPackageDetailsModule(...), then call build().
  // Skipping either setter makes build() throw.
  public static Builder builder() {
    return new Builder();
  }

  // Constructor arguments are, in order: contract Model, contract View, error handler,
  // Application, image loader and app manager. A null from any AppComponent method throws before
  // the presenter exists.
  private ActivitysGiftPackageDetailsPresenter getActivitysGiftPackageDetailsPresenter() {
    return injectActivitysGiftPackageDetailsPresenter(
        ActivitysGiftPackageDetailsPresenter_Factory.newActivitysGiftPackageDetailsPresenter(
            provideActivitysGiftPackageDetailsContackModelProvider.get(),
            provideActivitysGiftPackageDetailsContackViewProvider.get(),
            Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appComponent.application(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method")));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here. The AppComponent adapters must exist before the model factory captures
    // them, and the model provider must exist before the contract Model provider that wraps it.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The first get() creates the model from the repository manager, Gson and Application, and
    // later calls return that same instance.
    this.activitysGiftPackageDetailsModelProvider =
        DoubleCheck.provider(
            ActivitysGiftPackageDetailsModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideActivitysGiftPackageDetailsContackModelProvider =
        DoubleCheck.provider(
            ActivitysGiftPackageDetailsModule_ProvideActivitysGiftPackageDetailsContackModelFactory
                .create(
                    builder.activitysGiftPackageDetailsModule,
                    activitysGiftPackageDetailsModelProvider));
    // Depends only on the module, so unlike the Model it needs nothing from AppComponent.
    this.provideActivitysGiftPackageDetailsContackViewProvider =
        DoubleCheck.provider(
            ActivitysGiftPackageDetailsModule_ProvideActivitysGiftPackageDetailsContackViewFactory
                .create(builder.activitysGiftPackageDetailsModule));
    // Set after the providers. The adapters hold builder.appComponent themselves and do not read
    // this field.
    this.appComponent = builder.appComponent;
  }

  // The only injection entry point. Each call builds a new presenter, but the model and view
  // inside it are the cached, component-wide ones.
  @Override
  public void inect(ActivitysGiftPackageDetailsActivity activitysGiftPackageDetailsActivity) {
    injectActivitysGiftPackageDetailsActivity(activitysGiftPackageDetailsActivity);
  }

  // After construction, the four app-wide objects are set into fields as well, even though the
  // constructor already received them. Each lookup is null-checked again, so AppComponent is
  // queried twice per object for one presenter.
  private ActivitysGiftPackageDetailsPresenter injectActivitysGiftPackageDetailsPresenter(
      ActivitysGiftPackageDetailsPresenter instance) {
    ActivitysGiftPackageDetailsPresenter_MembersInjector.injectMErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    ActivitysGiftPackageDetailsPresenter_MembersInjector.injectMApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    ActivitysGiftPackageDetailsPresenter_MembersInjector.injectMImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    ActivitysGiftPackageDetailsPresenter_MembersInjector.injectMAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ActivitysGiftPackageDetailsActivity injectActivitysGiftPackageDetailsActivity(
      ActivitysGiftPackageDetailsActivity instance) {
    // Sets only the presenter, through the base activity's injector; no other activity member is
    // injected here.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, getActivitysGiftPackageDetailsPresenter());
    return instance;
  }

  // Collects the two required inputs. Each setter rejects null at once, and build() rejects any
  // input left unset.
  public static final class Builder {
    private ActivitysGiftPackageDetailsModule activitysGiftPackageDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    public ActivitysGiftPackageDetailsComponent build() {
      // The module is checked first, so if both inputs are missing the exception names the module,
      // not AppComponent.
      if (activitysGiftPackageDetailsModule == null) {
        throw new IllegalStateException(
            ActivitysGiftPackageDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitysGiftPackageDetailsComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Calling this again replaces the earlier value; the last call wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activitysGiftPackageDetailsModule(
        ActivitysGiftPackageDetailsModule activitysGiftPackageDetailsModule) {
      this.activitysGiftPackageDetailsModule =
          Preconditions.checkNotNull(activitysGiftPackageDetailsModule);
      return this;
    }
  }

  // Holds the AppComponent and calls application() on every get() without caching, so any reuse
  // depends on AppComponent.
  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern for Gson: a fresh lookup on each get() with a null check.
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern for the repository manager, which feeds the model factory.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
