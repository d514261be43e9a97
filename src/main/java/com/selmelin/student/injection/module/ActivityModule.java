/*
 * Hands the activity it was built with to Dagger as the @ActivityContext Context, so presenters
 * get that activity and not the application.
 */
package com.selmelin.student.injection.module;

import android.app.Activity;
import android.content.Context;

import com.selmelin.student.injection.scope.ActivityContext;

import dagger.Module;
import dagger.Provides;

/**
 * 提供Activity级别的对象：presenter 构造时拿到的 Activity 上下文
 */
@Module
public class ActivityModule {

    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @ActivityContext
    Context providesContext() {
        return mActivity;
    }
}
