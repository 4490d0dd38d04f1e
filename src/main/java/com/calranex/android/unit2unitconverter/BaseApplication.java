package com.calranex.android.unit2unitconverter;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import b.b.c.j;
import b.b.h.c1;
import b.e.b_2;
import b.o.e;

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
        b_2<WeakReference<j>> activityDelegates = j.b_4;
        c1.b_4 = true;
    }

    /**
     * Runs before onCreate, so the install below has finished before any other application code in
     * this class runs.
     */
    @Override public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex support for the secondary dex files
        Set<File> installedApks = e.a_3;
        Log.i("MultiDex", "Installing application");
        String message;
        if (e.b) {
            message = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException ex) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            ex);
                    applicationInfo = null;
                }
                // A null ApplicationInfo means a test Context. Returning here skips both the
                // install and the final log line.
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                e.c(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir), "secondary-dexes", "",
                        true);
                message = "install done";
            } catch (Exception ex) {
                Log.e("MultiDex", "MultiDex installation failure", ex);
                throw new RuntimeException("MultiDex installation failed (" + ex.getMessage() + ").");
            }
        }
        Log.i("MultiDex", message);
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
