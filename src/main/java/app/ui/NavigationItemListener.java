package app.ui;

import com.calranex.android.unit2unitconverter.ui.ConversionActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom navigation listener bound to a {@link ConversionActivity}.
 */
public final class NavigationItemListener implements BottomNavigationView.b_2 {

    /**
     * The listener keeps the activity reachable for as long as the listener itself is held.
     */
    public final ConversionActivity activity;

    public NavigationItemListener(ConversionActivity activity) {
        this.activity = activity;
    }
}
