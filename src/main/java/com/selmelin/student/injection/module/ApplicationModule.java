/*
 * Gives Dagger the Application passed to the constructor in two forms, as Application and as the
 * @ApplicationContext Context. Both resolve to the same object.
 */
package com.selmelin.student.injection.module;

import android.app.Application;
import android.content.Context;

import com.selmelin.student.injection.scope.ApplicationContext;

import dagger.Module;
import dagger.Provides;

/**
 * 提供Application级别的对象：Application本身和它的Context
 */
@Module
public class ApplicationModule {

    protected final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        // The same object as provideApplication, typed as a Context for code that needs only a
        // context.
        return mApplication;
    }
}
