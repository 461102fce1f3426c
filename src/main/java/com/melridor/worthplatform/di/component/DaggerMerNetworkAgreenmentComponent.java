/*
 * Supplies MerNetworkAgreementActivity with a fully assembled presenter. The Builder takes a
 * MerNetworkAgreementModule and an AppComponent, and initialize() derives providers from them. The
 * model and view are cached for the component's lifetime, while AppComponent services are looked
 * up on each use. On inject(), a presenter is constructed from one value of each provider, its
 * error handler, Application, image loader and app manager members are then set, and the result is
 * placed on the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MerNetworkAgreementModule;
import com.melridor.worthplatform.di.module.MerNetworkAgreementModule_ProvideMerNetworkAgreementModelFactory;
import com.melridor.worthplatform.di.module.MerNetworkAgreementModule_ProvideMerNetworkAgreementViewFactory;
import com.melridor.worthplatform.mvp.contract.MerNetworkAgreenmentContract;
import com.melridor.worthplatform.mvp.model.MerNetworkAgreementModel;
import com.melridor.worthplatform.mvp.model.MerNetworkAgreementModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MerNetworkAgreenmentPresenter;
import com.melridor.worthplatform.mvp.presenter.MerNetworkAgreenmentPresenter_Factory;
import com.melridor.worthplatform.mvp.presenter.MerNetworkAgreenmentPresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.MerNetworkAgreementActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MerNetworkAgreementActivity: wires model, view and presenter
 * from MerNetworkAgreementModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMerNetworkAgreenmentComponent implements MerNetworkAgreenmentComponent {
  // Text of the NullPointerException thrown if an AppComponent accessor hands back null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // The model and the view are the only values held across calls. No presenter provider is stored,
  // because getMerNetworkAgreenmentPresenter() builds one directly.
  private Provider<MerNetworkAgreementModel> merNetworkAgreementModelProvider;
  private Provider<MerNetworkAgreenmentContract.Model> provideMerNetworkAgreementModelProvider;
  private Provider<MerNetworkAgreenmentContract.View> provideMerNetworkAgreementViewProvider;

  private DaggerMerNetworkAgreenmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Construction happens first and member injection second, so the returned presenter has both its
  // constructor arguments and its injected members. Each call creates a new presenter, while the
  // model and view it receives are the same cached instances every time.
  private MerNetworkAgreenmentPresenter getMerNetworkAgreenmentPresenter() {
    return injectMerNetworkAgreenmentPresenter(MerNetworkAgreenmentPresenter_Factory.newMerNetworkAgreenmentPresenter(provideMerNetworkAgreementModelProvider.get(), provideMerNetworkAgreementViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  // Every get() here goes back to the AppComponent, so these members receive whatever the
  // AppComponent returns at this moment. A null from it ends in a NullPointerException carrying
  // the NULL message.
  private MerNetworkAgreenmentPresenter injectMerNetworkAgreenmentPresenter(MerNetworkAgreenmentPresenter instance) {
    MerNetworkAgreenmentPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    MerNetworkAgreenmentPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    MerNetworkAgreenmentPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    MerNetworkAgreenmentPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // The order below is required: the app-service lambdas exist before the model factory captures
  // them, and the model provider exists before the module's factory captures it.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Cached with DoubleCheck: the first get() creates the model from the repository manager, Gson
    // and Application, and every later get() returns that object.
    this.merNetworkAgreementModelProvider = DoubleCheck.provider(MerNetworkAgreementModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMerNetworkAgreementModelProvider = DoubleCheck.provider(MerNetworkAgreementModule_ProvideMerNetworkAgreementModelFactory.create(builder.merNetworkAgreementModule, merNetworkAgreementModelProvider));
    // The view comes from MerNetworkAgreementModule alone and is cached, so each presenter this
    // component builds gets the same View.
    this.provideMerNetworkAgreementViewProvider = DoubleCheck.provider(MerNetworkAgreementModule_ProvideMerNetworkAgreementViewFactory.create(builder.merNetworkAgreementModule));
  }

  @Override
  public void inject(MerNetworkAgreementActivity activity) {
    injectMerNetworkAgreementActivity(activity);
  }

  private MerNetworkAgreementActivity injectMerNetworkAgreementActivity(MerNetworkAgreementActivity instance) {
    // Every inject call triggers a full presenter build. The model and view are created only on
    // the first call.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMerNetworkAgreenmentPresenter());
    return instance;
  }

  public static final class Builder {
    private MerNetworkAgreementModule merNetworkAgreementModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if either dependency is missing, checking the module first.
     * A null passed to a setter never reaches this point, because checkNotNull rejects it
     * immediately.
     */
    public MerNetworkAgreenmentComponent build() {
      if (merNetworkAgreementModule == null) {
        throw new IllegalStateException(MerNetworkAgreementModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerNetworkAgreenmentComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder merNetworkAgreementModule(MerNetworkAgreementModule merNetworkAgreementModule) {
      this.merNetworkAgreementModule = Preconditions.checkNotNull(merNetworkAgreementModule);
      return this;
    }
  }
}
