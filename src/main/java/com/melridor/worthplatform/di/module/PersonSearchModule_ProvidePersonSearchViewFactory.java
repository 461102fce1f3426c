/*
 * Exposes PersonSearchModule's view provider as a Dagger Factory. Each get() call asks the held
 * module for its view again, and a null result becomes a NullPointerException instead of reaching
 * the graph.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PersonSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonSearchModule_ProvidePersonSearchViewFactory implements Factory<PersonSearchContract.View> {
  private final PersonSearchModule module;

  public PersonSearchModule_ProvidePersonSearchViewFactory(PersonSearchModule module) {
    this.module = module;
  }

  @Override
  public PersonSearchContract.View get() {
    return Preconditions.checkNotNull(module.providePersonSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonSearchModule_ProvidePersonSearchViewFactory create(PersonSearchModule module) {
    return new PersonSearchModule_ProvidePersonSearchViewFactory(module);
  }

  /**
   * Static path that calls the provider on a given module without building a factory, with the
   * same null check.
   */
  public static PersonSearchContract.View proxyProvidePersonSearchView(PersonSearchModule instance) {
    return Preconditions.checkNotNull(instance.providePersonSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
