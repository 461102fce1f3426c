/*
 * Gives Dagger the ChangeMobileDoneContract.View stored in a ChangeMobileDoneModule. It calls the
 * module's view method per request and throws a NullPointerException if that yields null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ChangeMobileDoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeMobileDoneModule_ProvideChangeMobileDoneViewFactory implements Factory<ChangeMobileDoneContract.View> {
  private final ChangeMobileDoneModule module;

  public ChangeMobileDoneModule_ProvideChangeMobileDoneViewFactory(ChangeMobileDoneModule module) {
    this.module = module;
  }

  @Override
  public ChangeMobileDoneContract.View get() {
    // A module built with a null view makes this throw on the first request, not at construction.
    return Preconditions.checkNotNull(
        module.provideChangeMobileDoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeMobileDoneModule_ProvideChangeMobileDoneViewFactory create(
      ChangeMobileDoneModule module) {
    return new ChangeMobileDoneModule_ProvideChangeMobileDoneViewFactory(module);
  }

  /**
   * Static form of get() for a caller holding the module directly, with the same null rejection.
   */
  public static ChangeMobileDoneContract.View proxyProvideChangeMobileDoneView(
      ChangeMobileDoneModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChangeMobileDoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
