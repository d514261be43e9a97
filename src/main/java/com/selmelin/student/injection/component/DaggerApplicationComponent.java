/*
 * Implements ApplicationComponent by passing each provision call to a static ApplicationModule
 * factory call on the module supplied through Builder. Builder.applicationModule must be called
 * before build.
 */
package com.selmelin.student.injection.component;

import android.app.Application;
import android.content.Context;

import com.selmelin.student.injection.module.ApplicationModule;
import com.selmelin.student.injection.module.ApplicationModule_ProvideApplicationFactory;
import com.selmelin.student.injection.module.ApplicationModule_ProvideContextFactory;

import dagger.internal.Preconditions;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private final ApplicationModule applicationModule;

  private DaggerApplicationComponent(Builder builder) {
    this.applicationModule = builder.applicationModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Context context() {
    // Nothing is cached here, so each call asks the module again.
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
  }

  @Override
  public Application application() {
    return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
  }

  /**
   * Leaves the passed Application unchanged.
   */
  @Override
  public void inject(Application application) {
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected at once with a NullPointerException.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule was never set.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(this);
    }
  }
}
