/*
 * Maps a theme name stored in the default shared preferences to a style resource for an activity
 * to pass to setTheme. A missing key falls back to the caller's default value before the
 * comparison.
 */
package b.t;

import android.content.Context;
import android.preference.PreferenceManager;

import com.calranex.android.unit2unitconverter.R;

/**
 * The app's theme lookup: the style for the theme value stored under the given key.
 */
public final class h {

    /**
     * "indg" gives the indigo theme; "trqs", and any other value, the default turquoise one.
     */
    public static int b(Context context, String key, String defaultValue) {
        String theme = PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
        return "indg".equals(theme) ? R.style.AppTheme_Indigo : R.style.AppTheme;
    }
}
