/*
 * Assembles the presenter for a MyPartnerActivity. A Builder takes a MyPartnerModule and an
 * AppComponent and verifies both in build(). initialize() links lazy AppComponent providers into a
 * memoized model, a memoized contract model and a memoized view, and finishes with an uncached
 * presenter factory. inject() calls that factory once and stores the result in the activity's
 * mPresenter. So each injection yields a distinct presenter, while model and view stay single
 * instances per component.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MyPartnerModule;
import com.melridor.worthplatform.di.module.MyPartnerModule_ProvideMyPartnerModelFactory;
import com.melridor.worthplatform.di.module.MyPartnerModule_ProvideMyPartnerViewFactory;
import com.melridor.worthplatform.mvp.contract.MyPartnerContract;
import com.melridor.worthplatform.mvp.model.MyPartnerModel;
import com.melridor.worthplatform.mvp.model.MyPartnerModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MyPartnerPresenter;
import com.melridor.worthplatform.mvp.presenter.MyPartnerPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.MyPartnerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MyPartnerActivity: wires model, view and presenter
 * from MyPartnerModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyPartnerComponent implements MyPartnerComponent {
  // Message for the NullPointerException raised by checkNotNull if an AppComponent method returns
  // null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Set once in initialize(). The first six hold no value of their own and query the AppComponent
  // on each get().
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MyPartnerModel> myPartnerModelProvider;
  private Provider<MyPartnerContract.Model> provideMyPartnerModelProvider;
  private Provider<MyPartnerContract.View> provideMyPartnerViewProvider;
  private Provider<MyPartnerPresenter> myPartnerPresenterProvider;

  private DaggerMyPartnerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignments must stay in dependency order. Each factory keeps the provider values it was
  // handed when create() ran.
  private void initialize(final Builder builder) {
    // The lambdas capture this local, fixing the AppComponent for the life of the component.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The repository manager, Gson and application go only to the model. DoubleCheck keeps the
    // first instance it creates.
    this.myPartnerModelProvider = DoubleCheck.provider(MyPartnerModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module maps the cached model to the contract type. The result is cached again.
    this.provideMyPartnerModelProvider = DoubleCheck.provider(MyPartnerModule_ProvideMyPartnerModelFactory.create(builder.myPartnerModule, myPartnerModelProvider));
    // The module supplies the view, which is kept after the first get().
    this.provideMyPartnerViewProvider = DoubleCheck.provider(MyPartnerModule_ProvideMyPartnerViewFactory.create(builder.myPartnerModule));
    // Without DoubleCheck, every get() yields a new presenter that receives the shared model and
    // view plus the four app services.
    this.myPartnerPresenterProvider = MyPartnerPresenter_Factory.create(provideMyPartnerModelProvider, provideMyPartnerViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(MyPartnerActivity activity) {
    injectMyPartnerActivity(activity);
  }

  private MyPartnerActivity injectMyPartnerActivity(MyPartnerActivity instance) {
    // Calling inject again on the same activity swaps in another presenter that still shares the
    // cached model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, myPartnerPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyPartnerModule myPartnerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class unless both the module and the
     * AppComponent were supplied.
     */
    public MyPartnerComponent build() {
      if (myPartnerModule == null) {
        throw new IllegalStateException(MyPartnerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyPartnerComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused immediately, so build() can only find null if the setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myPartnerModule(MyPartnerModule myPartnerModule) {
      this.myPartnerModule = Preconditions.checkNotNull(myPartnerModule);
      return this;
    }
  }
}
