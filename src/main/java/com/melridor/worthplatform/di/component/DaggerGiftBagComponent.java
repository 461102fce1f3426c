/*
 * Wires a GiftBagActivity to its presenter. The Builder takes a GiftBagModule and an AppComponent.
 * build() verifies both, and initialize() turns the AppComponent getters into null-checked
 * providers feeding memoized model and view providers and a presenter provider. inject() pulls a
 * presenter from that provider and hands it to the activity through BaseActivity_MembersInjector.
 * Model and view are created at most once per component instance and shared by every injection it
 * performs.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.GiftBagModule;
import com.melridor.worthplatform.di.module.GiftBagModule_ProvideGiftBagModelFactory;
import com.melridor.worthplatform.di.module.GiftBagModule_ProvideGiftBagViewFactory;
import com.melridor.worthplatform.mvp.contract.GiftBagContract;
import com.melridor.worthplatform.mvp.model.GiftBagModel;
import com.melridor.worthplatform.mvp.model.GiftBagModel_Factory;
import com.melridor.worthplatform.mvp.presenter.GiftBagPresenter;
import com.melridor.worthplatform.mvp.presenter.GiftBagPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.GiftBagActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for GiftBagActivity: wires model, view and presenter
 * from GiftBagModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGiftBagComponent implements GiftBagComponent {
  // Message for the NullPointerException raised inside a provider's get() when the AppComponent
  // hands back null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Pass-through providers: nothing is cached, and each get() asks the AppComponent again and
  // checks the result for null.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<GiftBagModel> giftBagModelProvider;
  // DoubleCheck memoizes this provider, so the module's model method runs at most once per
  // component.
  private Provider<GiftBagContract.Model> provideGiftBagModelProvider;
  private Provider<GiftBagContract.View> provideGiftBagViewProvider;
  // Not memoized here, so the component holds no single presenter and each get() goes back to the
  // factory.
  private Provider<GiftBagPresenter> giftBagPresenterProvider;

  private DaggerGiftBagComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order is load-bearing: factories capture the provider references they are given, so
  // each provider must be set before the factory that consumes it. The presenter line therefore
  // comes last.
  private void initialize(final Builder builder) {
    // Captured by the lambdas below as a local copy of the builder's value, so a built component
    // is not affected by later Builder calls.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.giftBagModelProvider = DoubleCheck.provider(GiftBagModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Reads the module from the builder at build time and layers module-level memoization over the
    // already memoized GiftBagModel provider.
    this.provideGiftBagModelProvider = DoubleCheck.provider(GiftBagModule_ProvideGiftBagModelFactory.create(builder.giftBagModule, giftBagModelProvider));
    this.provideGiftBagViewProvider = DoubleCheck.provider(GiftBagModule_ProvideGiftBagViewFactory.create(builder.giftBagModule));
    this.giftBagPresenterProvider = GiftBagPresenter_Factory.create(provideGiftBagModelProvider, provideGiftBagViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Assigns one presenter to the activity per call; repeated injections through the same component
  // reuse the model and view.
  @Override
  public void inject(GiftBagActivity activity) {
    injectGiftBagActivity(activity);
  }

  private GiftBagActivity injectGiftBagActivity(GiftBagActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, giftBagPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GiftBagModule giftBagModule;

    private AppComponent appComponent;

    private Builder() {}

    public GiftBagComponent build() {
      // The constructor only runs once both parts are present; otherwise an IllegalStateException
      // names the missing class.
      if (giftBagModule == null) {
        throw new IllegalStateException(GiftBagModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGiftBagComponent(this);
    }

    /**
     * A null argument fails immediately with a NullPointerException rather than at build(); a
     * repeated call replaces the stored value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder giftBagModule(GiftBagModule giftBagModule) {
      this.giftBagModule = Preconditions.checkNotNull(giftBagModule);
      return this;
    }
  }
}
