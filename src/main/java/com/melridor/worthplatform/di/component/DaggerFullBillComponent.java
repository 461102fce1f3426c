/*
 * Builds the object graph that gives a FullBillActivity its presenter. The Builder supplies a
 * FullBillModule and an AppComponent, and initialize() wires null-checked AppComponent providers
 * into memoized model and view providers. Unlike a provider-backed presenter,
 * getFullBillPresenter() assembles the presenter by hand on every inject() call: it constructs it
 * from the shared model and view, then sets four more fields through
 * FullBillPresenter_MembersInjector. The activity therefore gets a fresh presenter each time, but
 * every presenter made by one component instance shares the same model and view.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.FullBillModule;
import com.melridor.worthplatform.di.module.FullBillModule_ProvideFullBillModelFactory;
import com.melridor.worthplatform.di.module.FullBillModule_ProvideFullBillViewFactory;
import com.melridor.worthplatform.mvp.contract.FullBillContract;
import com.melridor.worthplatform.mvp.model.FullBillModel;
import com.melridor.worthplatform.mvp.model.FullBillModel_Factory;
import com.melridor.worthplatform.mvp.presenter.FullBillPresenter;
import com.melridor.worthplatform.mvp.presenter.FullBillPresenter_Factory;
import com.melridor.worthplatform.mvp.presenter.FullBillPresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.FullBillActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for FullBillActivity: wires model, view and presenter
 * from FullBillModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFullBillComponent implements FullBillComponent {
  // Error text used when an AppComponent getter returns null. It is raised lazily, inside the
  // provider's get(), not when the component is built.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<FullBillModel> fullBillModelProvider;
  private Provider<FullBillContract.Model> provideFullBillModelProvider;
  // No presenter provider is kept; the presenter is created in getFullBillPresenter() on demand.
  private Provider<FullBillContract.View> provideFullBillViewProvider;

  private DaggerFullBillComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The model and view are passed to the constructor. The error handler, application, image loader
  // and app manager are set only afterwards by injectFullBillPresenter, so the presenter's
  // constructor cannot see those four fields.
  private FullBillPresenter getFullBillPresenter() {
    return injectFullBillPresenter(FullBillPresenter_Factory.newFullBillPresenter(provideFullBillModelProvider.get(), provideFullBillViewProvider.get()));
  }

  // Field injection after construction, in a fixed order. If, for example, app.imageLoader()
  // returns null, the error handler and application are already set when the NullPointerException
  // stops the sequence, and the presenter is never returned to the activity.
  private FullBillPresenter injectFullBillPresenter(FullBillPresenter instance) {
    FullBillPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    FullBillPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    FullBillPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    FullBillPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Providers are assigned before the factories that take them, because each factory stores the
  // provider reference it is given at the call; a field still null at that point would stay null
  // inside the factory.
  private void initialize(final Builder builder) {
    // The lambdas capture this local, so later changes to the Builder do not reach an already
    // built component.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.fullBillModelProvider = DoubleCheck.provider(FullBillModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module value is read from the builder here. The memoized FullBillModel provider is
    // passed in, so the module-level model provider also yields one instance per component.
    this.provideFullBillModelProvider = DoubleCheck.provider(FullBillModule_ProvideFullBillModelFactory.create(builder.fullBillModule, fullBillModelProvider));
    // The view comes only from the module. DoubleCheck makes every presenter built by this
    // component receive the same view object.
    this.provideFullBillViewProvider = DoubleCheck.provider(FullBillModule_ProvideFullBillViewFactory.create(builder.fullBillModule));
  }

  // Each call builds a new presenter and assigns it to the activity's presenter field.
  @Override
  public void inject(FullBillActivity activity) {
    injectFullBillActivity(activity);
  }

  private FullBillActivity injectFullBillActivity(FullBillActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getFullBillPresenter());
    return instance;
  }

  public static final class Builder {
    private FullBillModule fullBillModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing module or AppComponent fails here with an
     * IllegalStateException naming the class, before initialize() can read a null.
     */
    public FullBillComponent build() {
      if (fullBillModule == null) {
        throw new IllegalStateException(FullBillModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFullBillComponent(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException. A second call overwrites the first
     * value, and the return value allows chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Same null rule as appComponent(): the module must be a real instance and the last value set
     * wins.
     */
    public Builder fullBillModule(FullBillModule fullBillModule) {
      this.fullBillModule = Preconditions.checkNotNull(fullBillModule);
      return this;
    }
  }
}
