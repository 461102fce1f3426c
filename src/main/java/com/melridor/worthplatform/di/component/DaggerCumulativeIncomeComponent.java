/*
 * Builds a CumulativeIncomePresenter and stores it in a CumulativeIncomeActivity. Builder collects
 * a CumulativeIncomeModule and an AppComponent; build() checks that both are present, and the
 * constructor's initialize() links AppComponent-backed providers into cached model and view
 * providers. Unlike the other wiring classes here, the presenter's constructor takes only the
 * model and view, and the other four dependencies arrive by field injection right after
 * construction. Every inject() call makes a new presenter, but the model and view stay the same
 * objects for the life of one component.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.mvp.contract.CumulativeIncomeContract;
import com.melridor.worthplatform.mvp.model.CumulativeIncomeModel;
import com.melridor.worthplatform.mvp.model.CumulativeIncomeModel_Factory;
import com.melridor.worthplatform.mvp.model.CumulativeIncomeModule;
import com.melridor.worthplatform.mvp.model.CumulativeIncomeModule_ProvideCumulativeIncomeModelFactory;
import com.melridor.worthplatform.mvp.model.CumulativeIncomeModule_ProvideCumulativeIncomeViewFactory;
import com.melridor.worthplatform.mvp.presenter.CumulativeIncomePresenter;
import com.melridor.worthplatform.mvp.presenter.CumulativeIncomePresenter_Factory;
import com.melridor.worthplatform.mvp.presenter.CumulativeIncomePresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.CumulativeIncomeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for CumulativeIncomeActivity: wires model, view and presenter
 * from CumulativeIncomeModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCumulativeIncomeComponent implements CumulativeIncomeComponent {
  // Message for the NullPointerException raised when an AppComponent accessor returns null at the
  // moment a provider is read.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Non-caching providers: each get() goes back to the AppComponent and checks the result, so a
  // null surfaces here rather than inside the model or presenter.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Cached through DoubleCheck, so this component builds at most one CumulativeIncomeModel however
  // many times inject() runs.
  private Provider<CumulativeIncomeModel> cumulativeIncomeModelProvider;
  private Provider<CumulativeIncomeContract.Model> provideCumulativeIncomeModelProvider;
  private Provider<CumulativeIncomeContract.View> provideCumulativeIncomeViewProvider;

  private DaggerCumulativeIncomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private CumulativeIncomePresenter getCumulativeIncomePresenter() {
    // Only the model and view go through the constructor; the error handler, application, image
    // loader and app manager are still unset at this point and are filled in by
    // injectCumulativeIncomePresenter.
    return injectCumulativeIncomePresenter(CumulativeIncomePresenter_Factory.newCumulativeIncomePresenter(provideCumulativeIncomeModelProvider.get(), provideCumulativeIncomeViewProvider.get()));
  }

  // Must run before the presenter is returned to the activity, because these four fields are the
  // presenter's only source of those dependencies.
  private CumulativeIncomePresenter injectCumulativeIncomePresenter(CumulativeIncomePresenter instance) {
    CumulativeIncomePresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    CumulativeIncomePresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    CumulativeIncomePresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    CumulativeIncomePresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Fields are assigned in dependency order: a factory created from a provider field that is still
  // null would keep that null and throw on its first get().
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Uses the repository manager, Gson and application providers; Gson and the repository manager
    // reach the presenter only through this model.
    this.cumulativeIncomeModelProvider = DoubleCheck.provider(CumulativeIncomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model method receives the cached CumulativeIncomeModel and is itself cached, so
    // both layers yield one object per component.
    this.provideCumulativeIncomeModelProvider = DoubleCheck.provider(CumulativeIncomeModule_ProvideCumulativeIncomeModelFactory.create(builder.cumulativeIncomeModule, cumulativeIncomeModelProvider));
    this.provideCumulativeIncomeViewProvider = DoubleCheck.provider(CumulativeIncomeModule_ProvideCumulativeIncomeViewFactory.create(builder.cumulativeIncomeModule));
  }

  @Override
  public void inject(CumulativeIncomeActivity activity) {
    // A second call, even for the same activity, creates a new presenter that shares the cached
    // model and view with the first.
    injectCumulativeIncomeActivity(activity);
  }

  private CumulativeIncomeActivity injectCumulativeIncomeActivity(CumulativeIncomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCumulativeIncomePresenter());
    return instance;
  }

  public static final class Builder {
    private CumulativeIncomeModule cumulativeIncomeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so when both are missing the message names CumulativeIncomeModule
     * and the AppComponent check is never reached.
     */
    public CumulativeIncomeComponent build() {
      if (cumulativeIncomeModule == null) {
        throw new IllegalStateException(CumulativeIncomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCumulativeIncomeComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException; a repeated call simply overwrites the
      // earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder cumulativeIncomeModule(CumulativeIncomeModule cumulativeIncomeModule) {
      this.cumulativeIncomeModule = Preconditions.checkNotNull(cumulativeIncomeModule);
      return this;
    }
  }
}
