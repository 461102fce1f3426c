/*
 * Wires ChangeBankActivity to its presenter. Builder collects a ChangeBankModule and an
 * AppComponent, and build() refuses to continue without either. initialize() turns the
 * AppComponent accessors into providers that feed the model factory, then the module's model and
 * view factories, and finally the presenter factory. inject() asks that last provider for a
 * presenter and sets it on the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ChangeBankModule;
import com.melridor.worthplatform.di.module.ChangeBankModule_ProvideChangeBankModelFactory;
import com.melridor.worthplatform.di.module.ChangeBankModule_ProvideChangeBankViewFactory;
import com.melridor.worthplatform.mvp.contract.ChangeBankContract;
import com.melridor.worthplatform.mvp.model.ChangeBankModel;
import com.melridor.worthplatform.mvp.model.ChangeBankModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ChangeBankPresenter;
import com.melridor.worthplatform.mvp.presenter.ChangeBankPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.ChangeBankActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ChangeBankActivity: wires model, view and presenter
 * from ChangeBankModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChangeBankComponent implements ChangeBankComponent {
  // Text of the NullPointerException raised when AppComponent hands a null value to one of the
  // lambda providers.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Backed by AppComponent and not cached: every get() repeats the accessor call and its null
  // check.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Wrapped in DoubleCheck in initialize(), so the first get() creates the instance and later
  // calls, from any thread, return that same one.
  private Provider<ChangeBankModel> changeBankModelProvider;
  private Provider<ChangeBankContract.Model> provideChangeBankModelProvider;
  private Provider<ChangeBankContract.View> provideChangeBankViewProvider;
  // Not cached, so each get() constructs a separate ChangeBankPresenter.
  private Provider<ChangeBankPresenter> changeBankPresenterProvider;

  // Only Builder.build() calls this, after it has confirmed that both builder fields are non-null.
  private DaggerChangeBankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Read once; the lambdas capture this local rather than the builder, so later builder changes
    // do not reach them.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Order matters: each create() receives the provider fields as they are now, so a dependency
    // assigned after its consumer would be passed as null.
    this.changeBankModelProvider = DoubleCheck.provider(ChangeBankModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Gives the module the memoized ChangeBankModel, so the module's factory always receives the
    // same model instance within this component.
    this.provideChangeBankModelProvider = DoubleCheck.provider(ChangeBankModule_ProvideChangeBankModelFactory.create(builder.changeBankModule, changeBankModelProvider));
    this.provideChangeBankViewProvider = DoubleCheck.provider(ChangeBankModule_ProvideChangeBankViewFactory.create(builder.changeBankModule));
    this.changeBankPresenterProvider = ChangeBankPresenter_Factory.create(provideChangeBankModelProvider, provideChangeBankViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(ChangeBankActivity activity) {
    injectChangeBankActivity(activity);
  }

  private ChangeBankActivity injectChangeBankActivity(ChangeBankActivity instance) {
    // Two inject calls produce two presenters that share one model and one view, since only the
    // presenter provider is uncached.
    BaseActivity_MembersInjector.injectMPresenter(instance, changeBankPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChangeBankModule changeBankModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the exception names
     * ChangeBankModule.
     */
    public ChangeBankComponent build() {
      if (changeBankModule == null) {
        throw new IllegalStateException(ChangeBankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeBankComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with a NullPointerException; build() later catches only the case
      // where the setter was skipped.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder changeBankModule(ChangeBankModule changeBankModule) {
      this.changeBankModule = Preconditions.checkNotNull(changeBankModule);
      return this;
    }
  }
}
