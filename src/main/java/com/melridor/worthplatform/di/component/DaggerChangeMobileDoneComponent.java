/*
 * Supplies ChangeMobileDoneActivity with a presenter whose parts are resolved lazily. Before
 * build, the Builder needs an AppComponent and a ChangeMobileDoneModule, and inject can only be
 * called on the built component. During initialize, each provider field is assigned from the ones
 * before it, forming a dependency chain. Nothing is fetched until inject calls get() on the
 * presenter provider. From then on, the model and the view stay fixed for the life of this
 * component instance.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ChangeMobileDoneModule;
import com.melridor.worthplatform.di.module.ChangeMobileDoneModule_ProvideChangeMobileDoneModelFactory;
import com.melridor.worthplatform.di.module.ChangeMobileDoneModule_ProvideChangeMobileDoneViewFactory;
import com.melridor.worthplatform.mvp.contract.ChangeMobileDoneContract;
import com.melridor.worthplatform.mvp.model.ChangeMobileDoneModel;
import com.melridor.worthplatform.mvp.model.ChangeMobileDoneModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ChangeMobileDonePresenter;
import com.melridor.worthplatform.mvp.presenter.ChangeMobileDonePresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.ChangeMobileDoneActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ChangeMobileDoneActivity: wires model, view and presenter
 * from ChangeMobileDoneModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChangeMobileDoneComponent implements ChangeMobileDoneComponent {
  // This message goes with the NullPointerException thrown when an AppComponent accessor yields
  // null while a dependency is being resolved.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These six AppComponent providers forward each get() to the AppComponent without keeping the
  // result.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<ChangeMobileDoneModel> changeMobileDoneModelProvider;
  // This provider wraps the module's model method around the memoized concrete model, and is
  // itself memoized.
  private Provider<ChangeMobileDoneContract.Model> provideChangeMobileDoneModelProvider;
  private Provider<ChangeMobileDoneContract.View> provideChangeMobileDoneViewProvider;
  // Because this provider is unscoped, repeated injects may receive distinct presenters that all
  // share the single model and view.
  private Provider<ChangeMobileDonePresenter> changeMobileDonePresenterProvider;

  private DaggerChangeMobileDoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The AppComponent is captured here but not queried, so services such as the image loader are
    // looked up only when the presenter is built.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Memoized, so the model is created at most once per component, using the repository manager,
    // Gson and Application providers.
    this.changeMobileDoneModelProvider = DoubleCheck.provider(ChangeMobileDoneModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideChangeMobileDoneModelProvider = DoubleCheck.provider(ChangeMobileDoneModule_ProvideChangeMobileDoneModelFactory.create(builder.changeMobileDoneModule, changeMobileDoneModelProvider));
    // Takes only the module and no other provider, so the view does not depend on anything from
    // the AppComponent.
    this.provideChangeMobileDoneViewProvider = DoubleCheck.provider(ChangeMobileDoneModule_ProvideChangeMobileDoneViewFactory.create(builder.changeMobileDoneModule));
    // The argument order must match the presenter factory's parameters: model, view, error
    // handler, application, image loader, app manager.
    this.changeMobileDonePresenterProvider = ChangeMobileDonePresenter_Factory.create(provideChangeMobileDoneModelProvider, provideChangeMobileDoneViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(ChangeMobileDoneActivity activity) {
    injectChangeMobileDoneActivity(activity);
  }

  private ChangeMobileDoneActivity injectChangeMobileDoneActivity(ChangeMobileDoneActivity instance) {
    // The presenter is assigned through the shared base-activity injector rather than by a method
    // on the activity class itself.
    BaseActivity_MembersInjector.injectMPresenter(instance, changeMobileDonePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChangeMobileDoneModule changeMobileDoneModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChangeMobileDoneComponent build() {
      // Either missing dependency stops the build with an IllegalStateException. The module is
      // checked first.
      if (changeMobileDoneModule == null) {
        throw new IllegalStateException(ChangeMobileDoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeMobileDoneComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws right away on null, so a half-configured Builder can only come from
      // skipping a setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder changeMobileDoneModule(ChangeMobileDoneModule changeMobileDoneModule) {
      // Calling this setter again replaces the stored module, and only the value set last is used
      // by build.
      this.changeMobileDoneModule = Preconditions.checkNotNull(changeMobileDoneModule);
      return this;
    }
  }
}
