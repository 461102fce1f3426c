/*
 * Supplies InvoiceDetailsModel to Dagger. The static create method stores one provider per
 * constructor argument, and get reads all three and constructs the model.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDetailsModel_Factory implements Factory<InvoiceDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InvoiceDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InvoiceDetailsModel get() {
    // The providers are read in constructor order, and a new instance comes back on each call.
    return new InvoiceDetailsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static InvoiceDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InvoiceDetailsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
