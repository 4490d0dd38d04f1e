package com.calranex.android.unit2unitconverter;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * Core application class.
 * - Used to setup static/global/reusable stuff on app start.
 */
public class BaseApplication extends Application {

    public static Toast toast;
    public Context appContext;
    static {
        // Enables compat vector drawables loaded from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Runs before onCreate, so the install below has finished before any other application code in
     * this class runs.
     */
    @Override public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex support for the secondary dex files
        MultiDex.install(this);
    }

    @Override public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        // One static Toast is shared app-wide and built from the application context. It is null
        // until onCreate has run.
        toast = new Toast(appContext);
        // Bottom-centred and raised 300 pixels above the bottom edge.
        toast.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 0, 300);
        toast.setDuration(Toast.LENGTH_SHORT);
    }
}
