/*
 * Wires a MyClientDetailActivity to a presenter built in two steps. The constructor receives only
 * the model and view. A separate step then sets the error handler, application, image loader and
 * app manager into the presenter's fields. The Builder requires a MyClientDetailModule and an
 * AppComponent, and initialize() links providers from those app services to memoized model and
 * view providers. Every inject() creates and fully injects a new presenter before storing it in
 * the activity's mPresenter.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MyClientDetailModule;
import com.melridor.worthplatform.di.module.MyClientDetailModule_ProvideMyClientDetailModelFactory;
import com.melridor.worthplatform.di.module.MyClientDetailModule_ProvideMyClientDetailViewFactory;
import com.melridor.worthplatform.mvp.contract.MyClientDetailContract;
import com.melridor.worthplatform.mvp.model.MyClientDetailModel;
import com.melridor.worthplatform.mvp.model.MyClientDetailModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MyClientDetailPresenter;
import com.melridor.worthplatform.mvp.presenter.MyClientDetailPresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.MyClientDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MyClientDetailActivity: wires model, view and presenter
 * from MyClientDetailModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyClientDetailComponent implements MyClientDetailComponent {
  // Text of the NullPointerException thrown when an AppComponent accessor returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Set once in initialize(). The app-service providers forward to the AppComponent on each call
  // without caching.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MyClientDetailModel> myClientDetailModelProvider;
  private Provider<MyClientDetailContract.Model> provideMyClientDetailModelProvider;
  private Provider<MyClientDetailContract.View> provideMyClientDetailViewProvider;

  private DaggerMyClientDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Construction alone leaves the four app-service fields unset. The presenter is usable only
  // after injectMyClientDetailPresenter returns it.
  private MyClientDetailPresenter getMyClientDetailPresenter() {
    return injectMyClientDetailPresenter(new MyClientDetailPresenter(provideMyClientDetailModelProvider.get(), provideMyClientDetailViewProvider.get()));
  }

  // Fields are set in this order. If an accessor returns null, checkNotNull throws, the later
  // fields stay unset and the exception leaves inject().
  private MyClientDetailPresenter injectMyClientDetailPresenter(MyClientDetailPresenter instance) {
    MyClientDetailPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    MyClientDetailPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    MyClientDetailPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    MyClientDetailPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Providers are handed to factories by reference at the moment of each call, so they must be
  // assigned top to bottom as written.
  private void initialize(final Builder builder) {
    // The captured local fixes which AppComponent the lambdas consult, no matter what happens to
    // the builder afterwards.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Only the model uses the repository manager and Gson. DoubleCheck builds it once and reuses
    // it.
    this.myClientDetailModelProvider = DoubleCheck.provider(MyClientDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module method maps the concrete model to the contract interface. The result is cached
    // per component.
    this.provideMyClientDetailModelProvider = DoubleCheck.provider(MyClientDetailModule_ProvideMyClientDetailModelFactory.create(builder.myClientDetailModule, myClientDetailModelProvider));
    // The view comes from the module alone and is cached the same way.
    this.provideMyClientDetailViewProvider = DoubleCheck.provider(MyClientDetailModule_ProvideMyClientDetailViewFactory.create(builder.myClientDetailModule));
  }

  @Override
  public void inject(MyClientDetailActivity activity) {
    injectMyClientDetailActivity(activity);
  }

  private MyClientDetailActivity injectMyClientDetailActivity(MyClientDetailActivity instance) {
    // A second inject on the same activity gives it a new presenter object that reuses the cached
    // model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyClientDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private MyClientDetailModule myClientDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be present, or an IllegalStateException names the
     * missing one.
     */
    public MyClientDetailComponent build() {
      if (myClientDetailModule == null) {
        throw new IllegalStateException(MyClientDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyClientDetailComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null fails here with a NullPointerException, not later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myClientDetailModule(MyClientDetailModule myClientDetailModule) {
      this.myClientDetailModule = Preconditions.checkNotNull(myClientDetailModule);
      return this;
    }
  }
}
