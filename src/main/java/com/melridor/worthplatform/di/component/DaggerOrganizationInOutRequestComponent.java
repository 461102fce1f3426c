/*
 * Wires the in/out request activity by constructing a per-component provider chain and placing a
 * presenter into the activity. Builder must receive both the screen module and the AppComponent
 * before build. build then calls initialize once to set every provider field. AppComponent lookups
 * produce the concrete model, the module converts it to the contract Model and provides the View,
 * and the presenter factory combines them with app-level services. The Model and the View are
 * cached for the component's lifetime, while presenters are created anew on each inject.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.OrganizationInOutRequestModule;
import com.melridor.worthplatform.di.module.OrganizationInOutRequestModule_ProvideOrganizationInOutRequestModelFactory;
import com.melridor.worthplatform.di.module.OrganizationInOutRequestModule_ProvideOrganizationInOutRequestViewFactory;
import com.melridor.worthplatform.mvp.contract.OrganizationInOutRequestContract;
import com.melridor.worthplatform.mvp.model.OrganizationInOutRequestModel;
import com.melridor.worthplatform.mvp.model.OrganizationInOutRequestModel_Factory;
import com.melridor.worthplatform.mvp.presenter.OrganizationInOutRequestPresenter;
import com.melridor.worthplatform.mvp.presenter.OrganizationInOutRequestPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationInOutRequestActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for OrganizationInOutRequestActivity: wires model, view and presenter
 * from OrganizationInOutRequestModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrganizationInOutRequestComponent implements OrganizationInOutRequestComponent {
  // Text for the NullPointerException raised when the AppComponent returns null for a required
  // service.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Each of these providers calls the AppComponent on every get(), holding no instance of its own.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Concrete request model, created lazily and then reused through DoubleCheck.
  private Provider<OrganizationInOutRequestModel> organizationInOutRequestModelProvider;
  private Provider<OrganizationInOutRequestContract.Model> provideOrganizationInOutRequestModelProvider;
  private Provider<OrganizationInOutRequestContract.View> provideOrganizationInOutRequestViewProvider;
  // Not cached: every get() yields a newly constructed presenter.
  private Provider<OrganizationInOutRequestPresenter> organizationInOutRequestPresenterProvider;

  // Only Builder.build calls this, so builder fields are known to be non-null.
  private DaggerOrganizationInOutRequestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Later assignments consume earlier fields, so the sequence must stay as written. Otherwise a
  // factory would capture a null provider and fail when first asked for a value.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Evaluation waits until get(). A null repository manager throws NullPointerException carrying
    // the NULL message.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The first get() creates the model from the repository manager, Gson and application, and
    // DoubleCheck returns that same object afterwards.
    this.organizationInOutRequestModelProvider = DoubleCheck.provider(OrganizationInOutRequestModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract Model is taken from the module using the cached concrete model, and is itself
    // cached.
    this.provideOrganizationInOutRequestModelProvider = DoubleCheck.provider(OrganizationInOutRequestModule_ProvideOrganizationInOutRequestModelFactory.create(builder.organizationInOutRequestModule, organizationInOutRequestModelProvider));
    // The View provider needs nothing but the module.
    this.provideOrganizationInOutRequestViewProvider = DoubleCheck.provider(OrganizationInOutRequestModule_ProvideOrganizationInOutRequestViewFactory.create(builder.organizationInOutRequestModule));
    // Combines the cached Model and View with four app-level providers. A second inject call
    // constructs a second presenter.
    this.organizationInOutRequestPresenterProvider = OrganizationInOutRequestPresenter_Factory.create(provideOrganizationInOutRequestModelProvider, provideOrganizationInOutRequestViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(OrganizationInOutRequestActivity activity) {
    injectOrganizationInOutRequestActivity(activity);
  }

  // Only the presenter field is injected. Its value comes from a fresh get(), so each activity
  // instance gets its own presenter.
  private OrganizationInOutRequestActivity injectOrganizationInOutRequestActivity(OrganizationInOutRequestActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, organizationInOutRequestPresenterProvider.get());
    return instance;
  }

  // Both fields start null and must be set before build.
  public static final class Builder {
    private OrganizationInOutRequestModule organizationInOutRequestModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrganizationInOutRequestComponent build() {
      // The module is checked first, so when both inputs are missing the exception names the
      // module.
      if (organizationInOutRequestModule == null) {
        throw new IllegalStateException(OrganizationInOutRequestModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrganizationInOutRequestComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused here with NullPointerException. A non-null value replaces any earlier one.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder organizationInOutRequestModule(OrganizationInOutRequestModule organizationInOutRequestModule) {
      // Stores the module that later supplies both the contract Model and the View.
      this.organizationInOutRequestModule = Preconditions.checkNotNull(organizationInOutRequestModule);
      return this;
    }
  }
}
