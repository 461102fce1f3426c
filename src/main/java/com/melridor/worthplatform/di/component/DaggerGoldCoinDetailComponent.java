/*
 * Supplies a GoldCoinDetailActivity with its presenter. The Builder gathers a GoldCoinDetailModule
 * and an AppComponent, and build() refuses to continue until both are set. initialize() builds the
 * provider chain from AppComponent getters up to the model, the view and a presenter provider.
 * inject() reads one presenter from that provider and stores it on the activity through
 * BaseActivity_MembersInjector. Within one component instance, the model and view are each created
 * once and reused by every injection.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.GoldCoinDetailModule;
import com.melridor.worthplatform.di.module.GoldCoinDetailModule_ProvideGoldCoinDetailModelFactory;
import com.melridor.worthplatform.di.module.GoldCoinDetailModule_ProvideGoldCoinDetailViewFactory;
import com.melridor.worthplatform.mvp.contract.GoldCoinDetailContract;
import com.melridor.worthplatform.mvp.model.GoldCoinDetailModel;
import com.melridor.worthplatform.mvp.model.GoldCoinDetailModel_Factory;
import com.melridor.worthplatform.mvp.presenter.GoldCoinDetailPresenter;
import com.melridor.worthplatform.mvp.presenter.GoldCoinDetailPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.GoldCoinDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for GoldCoinDetailActivity: wires model, view and presenter
 * from GoldCoinDetailModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGoldCoinDetailComponent implements GoldCoinDetailComponent {
  // Text of the NullPointerException that Preconditions.checkNotNull raises when an AppComponent
  // getter yields null. The failure happens on the first get(), so build() can succeed with a
  // broken AppComponent.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Thin providers over AppComponent getters; each get() repeats the getter call and the null
  // check rather than storing a result.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Memoized via DoubleCheck: the first get() creates the GoldCoinDetailModel from the repository
  // manager, Gson and application providers, and that instance is returned from then on.
  private Provider<GoldCoinDetailModel> goldCoinDetailModelProvider;
  private Provider<GoldCoinDetailContract.Model> provideGoldCoinDetailModelProvider;
  private Provider<GoldCoinDetailContract.View> provideGoldCoinDetailViewProvider;
  // Unlike the model and view providers, this one is not wrapped in DoubleCheck, so the component
  // does not pin a single presenter.
  private Provider<GoldCoinDetailPresenter> goldCoinDetailPresenterProvider;

  private DaggerGoldCoinDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Fields must be filled in dependency order because each create() call keeps the provider
  // references passed to it. The repository, Gson and application providers come before the model
  // factory, and the model and view come before the presenter factory.
  private void initialize(final Builder builder) {
    // A local copy captured by each lambda, which ties the component to the AppComponent present
    // at build time.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.goldCoinDetailModelProvider = DoubleCheck.provider(GoldCoinDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The builder's module is read now and held by the factory together with the memoized
    // GoldCoinDetailModel provider.
    this.provideGoldCoinDetailModelProvider = DoubleCheck.provider(GoldCoinDetailModule_ProvideGoldCoinDetailModelFactory.create(builder.goldCoinDetailModule, goldCoinDetailModelProvider));
    // The view is taken from the module alone and memoized, so all presenters from this component
    // receive the same view.
    this.provideGoldCoinDetailViewProvider = DoubleCheck.provider(GoldCoinDetailModule_ProvideGoldCoinDetailViewFactory.create(builder.goldCoinDetailModule));
    this.goldCoinDetailPresenterProvider = GoldCoinDetailPresenter_Factory.create(provideGoldCoinDetailModelProvider, provideGoldCoinDetailViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Places a presenter from goldCoinDetailPresenterProvider into the activity; the activity must
  // not be null for the assignment to succeed.
  @Override
  public void inject(GoldCoinDetailActivity activity) {
    injectGoldCoinDetailActivity(activity);
  }

  private GoldCoinDetailActivity injectGoldCoinDetailActivity(GoldCoinDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, goldCoinDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoldCoinDetailModule goldCoinDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public GoldCoinDetailComponent build() {
      // Guards the private constructor: a missing module or AppComponent ends in an
      // IllegalStateException that states which class must be set.
      if (goldCoinDetailModule == null) {
        throw new IllegalStateException(GoldCoinDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoldCoinDetailComponent(this);
    }

    /**
     * Fails fast on null with a NullPointerException; a later call overwrites the stored
     * AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder goldCoinDetailModule(GoldCoinDetailModule goldCoinDetailModule) {
      this.goldCoinDetailModule = Preconditions.checkNotNull(goldCoinDetailModule);
      return this;
    }
  }
}
