/*
 * A settings screen built from R.xml.preferences. In onCreate, four preferences are looked up by
 * their key strings and passed to bindPreference. bindPreference registers this fragment as their
 * change listener and calls onPreferenceChange once with the stored value. As a result, each
 * summary shows the current setting at start and after each change. The host must be a
 * SettingsActivity, because onAttach casts the context.
 */
package com.calranex.android.unit2unitconverter.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.calranex.android.unit2unitconverter.R;

public class SettingsFragment extends PreferenceFragment
        implements Preference.OnPreferenceChangeListener {

    /**
     * Declared as SettingsHost but filled by casting to SettingsActivity in onAttach. Any other
     * host context throws ClassCastException there.
     */
    public SettingsHost activity;
    public SharedPreferences preferences;

    public interface SettingsHost {
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object value) {
        // value must be non-null here, since toString is called on it directly.
        String stringValue = value.toString();

        if (preference instanceof ListPreference) {
            // For list preferences, look up the correct display value in
            // the preference's 'entries' list (since they have separate labels/values).
            ListPreference listPreference = (ListPreference) preference;
            // Returns -1 when the value is not one of the list's entry values, e.g. "" at bind
            // time when nothing is stored. In that case the summary is left unchanged.
            int prefIndex = listPreference.findIndexOfValue(stringValue);
            CharSequence[] entries = null;
            if (prefIndex >= 0) {
                entries = listPreference.getEntries();
                preference.setSummary(entries[prefIndex]);
            }
            if (entries != null &&
                    listPreference.toString().equals(getString(R.string.settings_theme_label) + " " + entries[prefIndex])) {
                // The theme preference needs no further handling here
            }

        } else {
            // For other preferences, set the summary to the value's simple string representation.
            preference.setSummary(stringValue);
        }
        // Returning true accepts the change, so the new value is saved.
        return true;
    }

    /**
     * Stored values for bound keys must be strings, since the current value is read with
     * getString.
     */
    public final void bindPreference(Preference preference) {
        preference.setOnPreferenceChangeListener(this);

        // Trigger the listener immediately with the preference's
        // current value.
        preferences
                = PreferenceManager.getDefaultSharedPreferences(
                preference.getContext());

        // "" is used when the key has never been saved. For a list preference it finds no index,
        // so the summary stays as set in XML.
        this.onPreferenceChange(
                preference,
                preferences.getString(preference.getKey(), ""));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (SettingsActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findPreference calls below. Without it they return null, and
        // bindPreference fails on the first call.
        addPreferencesFromResource(R.xml.preferences);
        preferences
                = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // The key string resources must match the keys declared in R.xml.preferences, or
        // findPreference returns null.
        Preference hideSeparatorsPref = findPreference(getString(R.string.settings_separator_key));
        bindPreference(hideSeparatorsPref);

        Preference minPrecNumDecPlacesPref = findPreference(getString(R.string.settings_min_precision_key));
        bindPreference(minPrecNumDecPlacesPref);

        Preference maxPrecNumDecPlacesPref = findPreference(getString(R.string.settings_max_precision_key));
        bindPreference(maxPrecNumDecPlacesPref);

        Preference themePref = findPreference(getString(R.string.settings_theme_key));
        bindPreference(themePref);
    }
}
