/*
 * Lets Dagger get the activity Context from an ActivityModule. Both get() on an instance and the
 * static providesContext end in the module's own providesContext.
 */
package com.selmelin.student.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ActivityModule.providesContext(). DaggerActivityComponent calls the static
 * providesContext for every presenter it builds.
 */
public final class ActivityModule_ProvidesContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static ActivityModule_ProvidesContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(ActivityModule instance) {
    // A null from the module fails here with an exception, so a presenter never receives a null
    // Context.
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
