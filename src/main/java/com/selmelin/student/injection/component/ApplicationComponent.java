/*
 * Declares the app-wide @Singleton Dagger component built from ApplicationModule. Its two
 * provision methods are all that dependent components such as ActivityComponent can draw from it.
 */
package com.selmelin.student.injection.component;

import android.app.Application;
import android.content.Context;

import com.selmelin.student.injection.module.ApplicationModule;
import com.selmelin.student.injection.scope.ApplicationContext;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 注入Application级别的全局对象
 */
@Component(modules = { ApplicationModule.class })
@Singleton
public interface ApplicationComponent {

    void inject(Application application);

    @ApplicationContext
    Context context();
    Application application();

}
