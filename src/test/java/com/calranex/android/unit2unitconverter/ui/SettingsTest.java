/*
 * Robolectric tests showing that choices made on the settings screen reach screens opened
 * afterwards. openSettings follows the start screen's settings item to the intent it fires, builds
 * SettingsActivity from that intent and takes the fragment hosted in android.R.id.content. choose
 * imitates the list dialog by consulting the change listener before it stores a value. The tests
 * first rely on the stored defaults: separator "1,234.5", precision 0 to 7 and theme Turquoise.
 * They then check the summaries, the formatted conversion output and the colours of the toolbar
 * and theme.
 */
package com.calranex.android.unit2unitconverter.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.ListPreference;
import android.preference.Preference;
import android.util.TypedValue;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.calranex.android.unit2unitconverter.R;
import com.calranex.android.unit2unitconverter.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** The settings screen as the start screen's settings item opens it. */
    private static SettingsFragment openSettings() {
        MainActivity main = Screens.start();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The activity is built from the captured intent, so it receives exactly what the menu
        // item sent.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        Screens.idle();
        // The framework fragment manager is used rather than a support one, matching the
        // android.preference classes the fragment holds.
        return (SettingsFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
    }

    private static Preference preference(SettingsFragment fragment, int key) {
        // Keys are passed as string resource ids and turned into their text, because
        // findPreference matches on the key string.
        return fragment.findPreference(fragment.getString(key));
    }

    /** Picks the entry at the given index, as the list preference's dialog does. */
    private static void choose(SettingsFragment fragment, int key, int index) {
        ListPreference list = (ListPreference) preference(fragment, key);
        // The index selects from the stored entry values, not from the displayed labels.
        String value = list.getEntryValues()[index].toString();
        // The listener can veto a change, and the value is stored only when it returns true, as in
        // the dialog. Every list preference used here must have a listener set.
        if (list.getOnPreferenceChangeListener().onPreferenceChange(list, value)) {
            list.setValue(value);
        }
    }

    private static int primary(Activity activity) {
        TypedValue value = new TypedValue();
        // Passing true makes resolveAttribute follow references, so data holds the final colour
        // value.
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void summariesShowTheValuesAndAChangeAppliesToTheNextConversion() {
        SettingsFragment settings = openSettings();
        assertEquals("1,234.5", preference(settings, R.string.settings_separator_key).getSummary());
        assertEquals("0", preference(settings, R.string.settings_min_precision_key).getSummary());
        assertEquals("7", preference(settings, R.string.settings_max_precision_key).getSummary());
        assertEquals("Turquoise", preference(settings, R.string.settings_theme_key).getSummary());

        choose(settings, R.string.settings_separator_key, 1);
        // Maximum precision is changed to index 2 before minimum precision is set to index 1.
        choose(settings, R.string.settings_max_precision_key, 2);
        choose(settings, R.string.settings_min_precision_key, 1);
        assertEquals("1 234,5", preference(settings, R.string.settings_separator_key).getSummary());
        assertEquals("2", preference(settings, R.string.settings_max_precision_key).getSummary());
        assertEquals("1", preference(settings, R.string.settings_min_precision_key).getSummary());

        ConversionActivity conversion = Screens.openCategory("Length").get();
        conversion.mEditTextInput.setText("1234.5678");
        assertEquals("1\u202f234,57", conversion.mTextViewOutput.getText().toString());
        conversion.mEditTextInput.setText("3");
        // A whole number is padded to the minimum of one decimal, so 3 becomes "3,0".
        assertEquals("3,0", conversion.mTextViewOutput.getText().toString());
    }

    @Test
    public void theStoredThemeStylesEveryScreenOpenedAfterIt() {
        MainActivity before = Screens.start();
        int turquoise = ContextCompat.getColor(before, R.color.colorPrimary);
        // The toolbar background is cast to ColorDrawable, so this assertion requires the theme to
        // paint it with a plain colour.
        assertEquals(turquoise, ((ColorDrawable) before.mToolbar.getBackground()).getColor());

        SettingsFragment settings = openSettings();
        choose(settings, R.string.settings_theme_key, 1);
        assertEquals("Indigo", preference(settings, R.string.settings_theme_key).getSummary());

        // "before" serves only as a context for reading the colour resource. The screens checked
        // below are all started after the new theme was stored.
        int indigo = ContextCompat.getColor(before, R.color.colorIndigo);
        MainActivity main = Screens.start();
        ConversionActivity conversion = Screens.openCategory("Length").get();
        BookmarksActivity bookmarks = Robolectric.buildActivity(BookmarksActivity.class).setup().get();
        for (Activity activity : new Activity[]{main, conversion, bookmarks}) {
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            assertEquals(indigo, ((ColorDrawable) toolbar.getBackground()).getColor());
        }
        // The settings screen is checked through its theme's colorPrimary rather than through a
        // toolbar view.
        assertEquals(indigo, primary(Robolectric.buildActivity(SettingsActivity.class).setup().get()));
    }
}
