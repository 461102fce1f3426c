/*
 * Supplies ChangeOrderRecordListModel instances from providers for the repository manager, Gson
 * and Application, none of which is consulted until get() is called.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeOrderRecordListModel_Factory implements Factory<ChangeOrderRecordListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChangeOrderRecordListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangeOrderRecordListModel get() {
    // Each call yields a separate model made from new provider reads in constructor order, and
    // this factory keeps no built instance.
    return new ChangeOrderRecordListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ChangeOrderRecordListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Same outcome as calling the constructor: the three providers are stored and left unread.
    return new ChangeOrderRecordListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
