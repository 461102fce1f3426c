/*
 * Assembles ActivitysConfirmSuccessAct's presenter. AppComponent dependencies enter as
 * null-checked lazy providers, ActivitysConfirmSuccessModule supplies the contract model and view
 * around a cached ActivitysConfirmSuccessModel, and ActivitysConfirmSuccessPresenter_Factory
 * combines them. Construction runs builder, private constructor, then initialize, so every
 * provider exists before inject can be called, and each inject then pulls one presenter from the
 * factory provider.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ActivitysConfirmSuccessModule;
import com.melridor.worthplatform.di.module.ActivitysConfirmSuccessModule_ProvideActivitysConfirmSuccessModelFactory;
import com.melridor.worthplatform.di.module.ActivitysConfirmSuccessModule_ProvideActivitysConfirmSuccessViewFactory;
import com.melridor.worthplatform.mvp.contract.ActivitysConfirmSuccessContact;
import com.melridor.worthplatform.mvp.model.ActivitysConfirmSuccessModel;
import com.melridor.worthplatform.mvp.model.ActivitysConfirmSuccessModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ActivitysConfirmSuccessPresenter;
import com.melridor.worthplatform.mvp.presenter.ActivitysConfirmSuccessPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.ActivitysConfirmSuccessAct;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ActivitysConfirmSuccessAct: wires model, view and presenter
 * from ActivitysConfirmSuccessModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerActivitysConfirmSuccessComponent implements ActivitysConfirmSuccessComponent {
  // Shared text for every NullPointerException raised when AppComponent hands back null; it
  // surfaces on get, not when the component is built.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These AppComponent-backed providers do no caching, so each get repeats the getter call.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Concrete model, built at most once per component through DoubleCheck.
  private Provider<ActivitysConfirmSuccessModel> activitysConfirmSuccessModelProvider;
  private Provider<ActivitysConfirmSuccessContact.Model> provideActivitysConfirmSuccessModelProvider;
  // Cached view, so repeated injects through this component all receive the same view object.
  private Provider<ActivitysConfirmSuccessContact.View> provideActivitysConfirmSuccessViewProvider;
  // Plain factory provider with no DoubleCheck around it at this level.
  private Provider<ActivitysConfirmSuccessPresenter> activitysConfirmSuccessPresenterProvider;

  private DaggerActivitysConfirmSuccessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The module is read from the builder here, and build has already checked both builder fields
  // for null.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Must follow the three providers it takes, since create captures their current field values.
    this.activitysConfirmSuccessModelProvider = DoubleCheck.provider(ActivitysConfirmSuccessModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Depends on the concrete model provider above and on the module instance.
    this.provideActivitysConfirmSuccessModelProvider = DoubleCheck.provider(ActivitysConfirmSuccessModule_ProvideActivitysConfirmSuccessModelFactory.create(builder.activitysConfirmSuccessModule, activitysConfirmSuccessModelProvider));
    this.provideActivitysConfirmSuccessViewProvider = DoubleCheck.provider(ActivitysConfirmSuccessModule_ProvideActivitysConfirmSuccessViewFactory.create(builder.activitysConfirmSuccessModule));
    // Assigned last because it consumes both module providers and four AppComponent providers.
    this.activitysConfirmSuccessPresenterProvider = ActivitysConfirmSuccessPresenter_Factory.create(provideActivitysConfirmSuccessModelProvider, provideActivitysConfirmSuccessViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(ActivitysConfirmSuccessAct activity) {
    injectActivitysConfirmSuccessAct(activity);
  }

  // Gets a presenter and stores it on the activity via BaseActivity_MembersInjector; the instance
  // is returned unchanged.
  private ActivitysConfirmSuccessAct injectActivitysConfirmSuccessAct(ActivitysConfirmSuccessAct instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, activitysConfirmSuccessPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActivitysConfirmSuccessModule activitysConfirmSuccessModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both dependencies are missing the IllegalStateException
     * names ActivitysConfirmSuccessModule, not AppComponent.
     */
    public ActivitysConfirmSuccessComponent build() {
      if (activitysConfirmSuccessModule == null) {
        throw new IllegalStateException(ActivitysConfirmSuccessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitysConfirmSuccessComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws at once on null, which leaves build's checks for setters that were
      // never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Chainable setter; a second call overwrites the first module.
     */
    public Builder activitysConfirmSuccessModule(ActivitysConfirmSuccessModule activitysConfirmSuccessModule) {
      this.activitysConfirmSuccessModule = Preconditions.checkNotNull(activitysConfirmSuccessModule);
      return this;
    }
  }
}
