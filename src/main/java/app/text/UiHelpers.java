/*
 * Static one-line helpers that build strings, map a number, write a debug log line and attach a
 * click listener. None of them keeps state, and those given a StringBuilder append to that same
 * builder.
 */
package app.text;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calranex.android.unit2unitconverter.ui.NavBottomFragment;

import org.xmlpull.v1.XmlPullParser;

// Small UI/text helper wrappers.

public class UiHelpers {

    /**
     * Shifts by oldStart, multiplies by oldScale, then adds newStart, so oldScale is a factor and
     * not a span. Value 5, oldStart 2, oldScale 3, newStart 1 gives (5-2)*3+1 = 10.
     */
    public static float mapRange(float value, float oldStart, float oldScale, float newStart) {
        return (value - oldStart) * oldScale + newStart;
    }

    public static String appendRecyclerText(RecyclerView v, StringBuilder b) {
        b.append(" " + v + ", adapter:" + v.getAdapter() + ", layout:" + v.getLayoutManager() + ", context:" + v.getContext());
        return b.toString();
    }

    public static String concatWithFragment(String s, Fragment f, String s2) {
        return s + f + s2;
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendParserPosition(XmlPullParser p, StringBuilder b, String tag) {
        b.append(p.getPositionDescription());
        b.append(tag);
        return b.toString();
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * f::onClick binds f when the listener is created, so a null f throws NullPointerException
     * here rather than on a click.
     */
    public static void bindClickListener(NavBottomFragment f, TextView v) {
        v.setOnClickListener(f::onClick);
    }

    public static void logFragment(StringBuilder b, Fragment f, String tag) {
        b.append(f);
        android.util.Log.d(tag, b.toString());
    }
}
