/*
 * Settings screen that applies the stored theme, then fills the whole content area with the
 * settings fragment.
 */
package com.calranex.android.unit2unitconverter.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts the SettingsFragment.
 */
public class SettingsActivity extends AppCompatActivity implements SettingsFragment.SettingsHost {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(b.t.h.b(this, "theme", "trqs"));
        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // existing one, and replacing again would build a second instance.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }
}
