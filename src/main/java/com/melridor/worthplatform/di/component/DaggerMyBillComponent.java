/*
 * Builds the object graph that gives a MyBillActivity its presenter. A Builder collects a
 * MyBillModule and an AppComponent, and build() checks that both are set before handing itself to
 * the constructor. The constructor's initialize() chains providers from the app-wide services,
 * through the model and module bindings, to a presenter factory. inject() then takes one presenter
 * and stores it in the activity's mPresenter field. The model, the module-bound model and the view
 * are each created once per component instance, while every presenter request builds a new
 * presenter.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MyBillModule;
import com.melridor.worthplatform.di.module.MyBillModule_ProvideMyBillModelFactory;
import com.melridor.worthplatform.di.module.MyBillModule_ProvideMyBillViewFactory;
import com.melridor.worthplatform.mvp.contract.MyBillContract;
import com.melridor.worthplatform.mvp.model.MyBillModel;
import com.melridor.worthplatform.mvp.model.MyBillModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MyBillPresenter;
import com.melridor.worthplatform.mvp.presenter.MyBillPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.MyBillActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MyBillActivity: wires model, view and presenter
 * from MyBillModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyBillComponent implements MyBillComponent {
  // Message for checkNotNull when an AppComponent accessor returns null. The failure then surfaces
  // as a NullPointerException carrying this text, instead of a null being passed into a
  // constructor.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Every provider field is set once in initialize() and never reassigned. The first six forward
  // to the AppComponent on each get() and cache nothing.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MyBillModel> myBillModelProvider;
  private Provider<MyBillContract.Model> provideMyBillModelProvider;
  private Provider<MyBillContract.View> provideMyBillViewProvider;
  private Provider<MyBillPresenter> myBillPresenterProvider;

  private DaggerMyBillComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here. Each factory receives provider fields by value, so a provider must be
  // assigned before the line that passes it on, or the factory would hold null.
  private void initialize(final Builder builder) {
    // Read once into a local that the lambdas capture. Later calls on the builder do not affect a
    // component that is already built.
    final AppComponent app = builder.appComponent;
    // Lazy: app.repositoryManager() runs only when the model factory asks for it, and again on
    // every get().
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck makes the first get() build the model. Later calls return that same instance for
    // the life of this component.
    this.myBillModelProvider = DoubleCheck.provider(MyBillModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMyBillModelProvider = DoubleCheck.provider(MyBillModule_ProvideMyBillModelFactory.create(builder.myBillModule, myBillModelProvider));
    // The view depends only on the module, so it is whatever the module supplies. It is memoized
    // like the model.
    this.provideMyBillViewProvider = DoubleCheck.provider(MyBillModule_ProvideMyBillViewFactory.create(builder.myBillModule));
    // Not wrapped in DoubleCheck, so each get() builds a fresh presenter around the shared model
    // and view.
    this.myBillPresenterProvider = MyBillPresenter_Factory.create(provideMyBillModelProvider, provideMyBillViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(MyBillActivity activity) {
    injectMyBillActivity(activity);
  }

  private MyBillActivity injectMyBillActivity(MyBillActivity instance) {
    // Injecting the same activity twice replaces mPresenter with a second presenter that shares
    // the same model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, myBillPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyBillModule myBillModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing one fails here with an IllegalStateException naming its
     * class, before any provider exists.
     */
    public MyBillComponent build() {
      if (myBillModule == null) {
        throw new IllegalStateException(MyBillModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyBillComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once, so build() sees null only when this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myBillModule(MyBillModule myBillModule) {
      this.myBillModule = Preconditions.checkNotNull(myBillModule);
      return this;
    }
  }
}
