/*
 * Builds the object graph that gives ActivitysPurchaseOrderListFragment its presenter. A caller
 * must set both an AppComponent and an ActivitysPurchaseOrderListModule on the Builder, call
 * build, and then call inject with the fragment. The constructor runs initialize once. It turns
 * the AppComponent accessors into providers and chains them into model, view and presenter
 * providers. inject then pulls one presenter from that chain and stores it in the fragment's
 * mPresenter field. The model and view providers cache their first result for the life of this
 * component; the presenter provider does not.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ActivitysPurchaseOrderListModule;
import com.melridor.worthplatform.di.module.ActivitysPurchaseOrderListModule_ProvideActivitysPurchaseOrderInfoModelFactory;
import com.melridor.worthplatform.di.module.ActivitysPurchaseOrderListModule_ProvideActivitysPurchaseOrderInfoViewFactory;
import com.melridor.worthplatform.mvp.contract.ActivitysPurchaseOrderListContact;
import com.melridor.worthplatform.mvp.model.ActivitysPurchaseOrderListModel;
import com.melridor.worthplatform.mvp.model.ActivitysPurchaseOrderListModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ActivitysPurchaseOrderListPresenter;
import com.melridor.worthplatform.mvp.presenter.ActivitysPurchaseOrderListPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.fragment.ActivitysPurchaseOrderListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ActivitysPurchaseOrderListFragment: wires model, view and presenter
 * from ActivitysPurchaseOrderListModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerActivitysPurchaseOrderListComponent implements ActivitysPurchaseOrderListComponent {
  // Message for the NullPointerException thrown when an AppComponent accessor returns null. It is
  // raised lazily, at the first get() that needs that object, and never during build.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Used only as an input to the model factory, as is gsonProvider below; nothing else in this
  // component reads them.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Wrapped in DoubleCheck, so the first get() builds the model and every later get() on this
  // component returns that same instance.
  private Provider<ActivitysPurchaseOrderListModel> activitysPurchaseOrderListModelProvider;
  private Provider<ActivitysPurchaseOrderListContact.Model> provideActivitysPurchaseOrderInfoModelProvider;
  private Provider<ActivitysPurchaseOrderListContact.View> provideActivitysPurchaseOrderInfoViewProvider;
  private Provider<ActivitysPurchaseOrderListPresenter> activitysPurchaseOrderListPresenterProvider;

  private DaggerActivitysPurchaseOrderListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters here. Each create call reads the provider fields at the moment it
  // runs, so a provider must be assigned before any line that passes it on. Moving the model line
  // above the AppComponent lambdas would give the factory null providers, and the first get()
  // would fail.
  private void initialize(final Builder builder) {
    // Captured by the lambdas below, so each get() asks the AppComponent again rather than keeping
    // the object here.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.activitysPurchaseOrderListModelProvider = DoubleCheck.provider(ActivitysPurchaseOrderListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideActivitysPurchaseOrderInfoModelProvider = DoubleCheck.provider(ActivitysPurchaseOrderListModule_ProvideActivitysPurchaseOrderInfoModelFactory.create(builder.activitysPurchaseOrderListModule, activitysPurchaseOrderListModelProvider));
    // The view comes from the module alone and is cached like the model. For example, two
    // fragments injected through one component get two presenters that share one model and one
    // view.
    this.provideActivitysPurchaseOrderInfoViewProvider = DoubleCheck.provider(ActivitysPurchaseOrderListModule_ProvideActivitysPurchaseOrderInfoViewFactory.create(builder.activitysPurchaseOrderListModule));
    // Not wrapped in DoubleCheck, so this component keeps no presenter of its own and each get()
    // goes back to the factory with the six providers above.
    this.activitysPurchaseOrderListPresenterProvider = ActivitysPurchaseOrderListPresenter_Factory.create(provideActivitysPurchaseOrderInfoModelProvider, provideActivitysPurchaseOrderInfoViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(ActivitysPurchaseOrderListFragment fragment) {
    injectActivitysPurchaseOrderListFragment(fragment);
  }

  // Takes a presenter from the provider and writes it into the fragment's mPresenter through the
  // base fragment injector. It returns the same object it was given, and inject ignores that
  // return value.
  private ActivitysPurchaseOrderListFragment injectActivitysPurchaseOrderListFragment(ActivitysPurchaseOrderListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, activitysPurchaseOrderListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActivitysPurchaseOrderListModule activitysPurchaseOrderListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called first. If either is missing, build throws
     * IllegalStateException naming the absent type, so an incomplete graph never reaches
     * initialize.
     */
    public ActivitysPurchaseOrderListComponent build() {
      if (activitysPurchaseOrderListModule == null) {
        throw new IllegalStateException(ActivitysPurchaseOrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitysPurchaseOrderListComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build's null check only catches a
     * setter that was never called. Calling a setter twice keeps the last value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activitysPurchaseOrderListModule(ActivitysPurchaseOrderListModule activitysPurchaseOrderListModule) {
      this.activitysPurchaseOrderListModule = Preconditions.checkNotNull(activitysPurchaseOrderListModule);
      return this;
    }
  }
}
