package com.selmelin.student;

import com.selmelin.student.injection.component.ApplicationComponent;
import com.selmelin.student.injection.component.DaggerApplicationComponent;
import com.selmelin.student.injection.module.ApplicationModule;
import com.selmelin.student.lvb.TCUserMgr;

/**
 * 应用入口：保存全局实例，并提供Dagger的Application级组件。
 * The app status that BaseActivity checks is set by SplashActivity, not here, so a process
 * restarted on a later screen still goes back to the splash.
 */
public class Application extends android.app.Application {

    private static Application instance;

    private ApplicationComponent mAppComponent;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        TCUserMgr.getInstance().initContext(this);
    }

    /**
     * Built on first use and kept, so every activity shares the same component.
     */
    public ApplicationComponent getAppComponent() {
        if (mAppComponent == null) {
            mAppComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return mAppComponent;
    }
}
