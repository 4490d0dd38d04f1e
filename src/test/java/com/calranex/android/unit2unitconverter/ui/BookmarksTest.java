/*
 * Exercises the bookmarks flow end to end under Robolectric. It covers saving from the conversion
 * screen, opening the list from both screens, sorting and the saved sort choice, swipe to delete,
 * and migrating older database files. Each test starts with a cleared view model factory and ends
 * by closing the static Room instance and deleting converter.db, since both would otherwise leak
 * into the next test. Rows written outside the UI go through the repository on the disk executor,
 * and checks wait with Screens.await because Room answers on other threads.
 */
package com.calranex.android.unit2unitconverter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppExecutors;
import app.data.BookmarkRepository;
import app.data.InsertBookmarkTask;
import app.model.Bookmark;

import com.calranex.android.unit2unitconverter.R;
import com.calranex.android.unit2unitconverter.Screens;
import com.calranex.android.unit2unitconverter.room.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    @Before
    public void forgetEarlierApplications() throws Exception {
        // The view model factory keeps the first test's Application, and with it that test's files.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        // The field is looked up with getDeclaredField, so it must be made accessible before it
        // can be written.
        factory.setAccessible(true);
        // With the cached factory gone, the next factory request builds one around the current
        // test's Application.
        factory.set(null, null);
    }

    @After
    public void closeDatabase() {
        // The database instance is static and its file outlives the test: both go.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            // Clearing the static field keeps a later test from reaching the closed instance.
            AppDatabase.instance = null;
        }
        // The file is deleted only after the connection is closed, so the next test starts from an
        // empty database.
        RuntimeEnvironment.getApplication().deleteDatabase("converter.db");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The bookmarks screen as the conversion screen's bookmarks item opens it. */
    private static ActivityController<BookmarksActivity> openBookmarks(ConversionActivity from) {
        // Uses the menu item as a user would, then builds the bookmarks activity from the intent
        // Robolectric recorded.
        shadowOf(from).clickMenuItem(R.id.action_view_bookmark);
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(BookmarksActivity.class, next).setup();
    }

    /**
     * Lists the adapter's current items in display order by converter name, which is what the sort
     * checks compare.
     */
    private static List<String> converters(BookmarksActivity activity) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < activity.adapter.getItemCount(); i++) {
            names.add(activity.adapter.getBookmarkItem(i).converter);
        }
        return names;
    }

    /**
     * Same forced layout as Screens.tapRow, so rows have view holders to read.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void insert(String converter) {
        // Writes straight through the repository on the disk executor, with no screen involved;
        // the insert is asynchronous, so callers wait on the adapter count before checking.
        BookmarkRepository repository = new BookmarkRepository(RuntimeEnvironment.getApplication());
        AppExecutors.getInstance().diskIO.execute(new InsertBookmarkTask(repository,
                new Bookmark(converter, "a", "b", "1", "2", new Date())));
    }

    @Test
    public void addBookmarkStoresTheConversionAndTheBookmarksScreenShowsIt() throws Exception {
        ConversionActivity conversion = Screens.openCategory("Length").get();
        // Row 4 of the from list is km (the row checks below confirm the code), and the to list
        // stays on m, so an input of 1 converts to 1,000.
        Screens.tapRow(conversion.mRecyclerFromUnit, 4);
        conversion.mEditTextInput.setText("1");
        // Formatting and reparsing cuts the current time to whole seconds, since the stored date
        // keeps only seconds; 12:00:00.750 becomes 12:00:00.000.
        Date before = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                .parse(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));

        // The toast is the activity's own layout, read back through toastText and toastLayout; its
        // background colour tells a save (green) from a refusal (red).
        shadowOf(conversion).clickMenuItem(R.id.action_add_bookmark);
        assertEquals(conversion.getString(R.string.info_save_bookmark), conversion.toastText.getText().toString());
        assertEquals(ContextCompat.getColor(conversion, R.color.colorGreen),
                ((ColorDrawable) conversion.toastLayout.getBackground()).getColor());

        BookmarksActivity bookmarks = openBookmarks(conversion).get();
        // The list arrives from Room on another thread, so the count is polled rather than read
        // once.
        Screens.await(() -> bookmarks.adapter.getItemCount() == 1);
        // Lays the list out so that position 0 has a view holder to read.
        layout(bookmarks.mRecyclerBookmarks);
        View row = bookmarks.mRecyclerBookmarks.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Length", text(row, R.id.textview_converter));
        assertEquals("1", text(row, R.id.textview_from));
        assertEquals("km", text(row, R.id.textview_from_unit));
        assertEquals("1,000", text(row, R.id.textview_to));
        assertEquals("m", text(row, R.id.textview_to_unit));
        assertNotNull(((android.widget.ImageView) row.findViewById(R.id.imageview_converter)).getDrawable());
        assertEquals(View.GONE, bookmarks.mEmptyStateView.getVisibility());
        // the date goes through the insert binding and back through BookmarkQuery to the second
        Date saved = bookmarks.adapter.getBookmarkItem(0).lastUpdated;
        // Example: a save at 12:00:00.750 is stored as 12:00:00.000, equal to before, so it is not
        // before it, is a whole second, and lies within the minute.
        assertTrue(!saved.before(before) && saved.getTime() % 1000 == 0
                && saved.getTime() - before.getTime() < 60_000);
    }

    @Test
    public void addBookmarkWithoutValidInputShowsTheRedToastAndStoresNothing() {
        ConversionActivity conversion = Screens.openCategory("Length").get();
        // "-" has no digit, so there is no result to store.
        conversion.mEditTextInput.setText("-");

        shadowOf(conversion).clickMenuItem(R.id.action_add_bookmark);

        assertEquals(conversion.getString(R.string.info_empty_data), conversion.toastText.getText().toString());
        assertEquals(ContextCompat.getColor(conversion, R.color.colorRed),
                ((ColorDrawable) conversion.toastLayout.getBackground()).getColor());
        BookmarksActivity bookmarks = openBookmarks(conversion).get();
        // A count of 0 also holds before the query has answered, so the wait is on the empty-state
        // view, which the screen sets from the result.
        Screens.await(() -> bookmarks.mEmptyStateView.getVisibility() == View.VISIBLE);
        assertEquals(0, bookmarks.adapter.getItemCount());
    }

    @Test
    public void startScreenOpensTheEmptyBookmarksScreenAndCloseLeaves() {
        MainActivity main = Screens.start();
        // The start screen's menu carries the same bookmarks item id as the conversion screen's.
        shadowOf(main).clickMenuItem(R.id.action_view_bookmark);
        Intent next = shadowOf(main).getNextStartedActivity();
        BookmarksActivity bookmarks = Robolectric.buildActivity(BookmarksActivity.class, next).setup().get();

        Screens.await(() -> bookmarks.mEmptyStateView.getVisibility() == View.VISIBLE);
        assertEquals(bookmarks.getString(R.string.title_bookmarks), bookmarks.getSupportActionBar().getTitle());

        // android.R.id.home is the action bar's up button; handling it finishes the activity.
        shadowOf(bookmarks).clickMenuItem(android.R.id.home);
        assertTrue(bookmarks.isFinishing());
    }

    @Test
    public void sortItemsReorderTheListAndTheChoiceIsKept() {
        // Three rows inserted in this order show in this order on the first load, which matches
        // ascending id.
        insert("Length");
        insert("Area");
        insert("Time");
        ActivityController<BookmarksActivity> controller = Robolectric.buildActivity(BookmarksActivity.class).setup();
        BookmarksActivity bookmarks = controller.get();
        Screens.await(() -> bookmarks.adapter.getItemCount() == 3);
        assertEquals(List.of("Length", "Area", "Time"), converters(bookmarks));

        // Each item pairs with the order at the same index: id descending reverses insertion
        // order, converter ascending is alphabetical (Area, Length, Time), converter descending
        // reverses that, and the last item returns to id ascending.
        int[] items = {R.id.menu_id_desc, R.id.menu_conv_asc, R.id.menu_conv_desc, R.id.menu_id_asc};
        List<List<String>> orders = List.of(List.of("Time", "Area", "Length"), List.of("Area", "Length", "Time"),
                List.of("Time", "Length", "Area"), List.of("Length", "Area", "Time"));
        for (int i = 0; i < items.length; i++) {
            bookmarks.mToolbar.getMenu().performIdentifierAction(items[i], 0);
            List<String> expected = orders.get(i);
            // expected is copied into a local so the lambda can capture it; each pick requeries on
            // Room's threads, hence the wait.
            Screens.await(() -> converters(bookmarks).equals(expected));
        }
        // Converter descending is picked again so that its persistence can be checked in a new
        // activity.
        bookmarks.mToolbar.getMenu().performIdentifierAction(R.id.menu_conv_desc, 0);
        assertTrue(bookmarks.mToolbar.getMenu().findItem(R.id.menu_conv_desc).isChecked());
        // Destroying the first activity before building the second leaves the stored preference as
        // the only link between them.
        controller.pause().stop().destroy();

        BookmarksActivity again = Robolectric.buildActivity(BookmarksActivity.class).setup().get();
        Screens.await(() -> converters(again).equals(List.of("Time", "Length", "Area")));
        // The choice is kept as the DAO's sort code, "4" for converter descending, in a private
        // preference file separate from the theme's.
        assertEquals("4", RuntimeEnvironment.getApplication()
                .getSharedPreferences("bookmarks_pref", Context.MODE_PRIVATE).getString("bookmarks_order", ""));
        assertTrue(again.mToolbar.getMenu().findItem(R.id.menu_conv_desc).isChecked());
    }

    @Test
    public void swipingARowDeletesTheBookmark() {
        insert("Length");
        insert("Area");
        BookmarksActivity bookmarks = Robolectric.buildActivity(BookmarksActivity.class).setup().get();
        Screens.await(() -> bookmarks.adapter.getItemCount() == 2);
        RecyclerView list = bookmarks.mRecyclerBookmarks;
        layout(list);

        // Position 0 is the first inserted row, Length, since the default order is by ascending
        // id.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The vertical centre of the row, so that every event stays on it.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = 0;
        // The gesture: down at x 100, then 23 moves every 40 px from 120 to 1000, spaced 10 ms
        // apart, then up at 1000. That is 880 px to the right over 240 ms, with a down time of 0
        // throughout.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int x = 120; x <= 1000; x += 40) {
            t += 10;
            list.dispatchTouchEvent(MotionEvent.obtain(0, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(0, t + 10, MotionEvent.ACTION_UP, 1000, y, 0));

        Screens.await(() -> {
            // Each poll also advances the main looper's clock by 100 ms, so that timed work posted
            // by the swipe gets to run before the delete reaches the list.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return converters(bookmarks).equals(List.of("Area"));
        });
        // The toast carries a custom view, so its text is read from textview_toast rather than
        // from a plain message.
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(R.id.textview_toast);
        assertEquals(bookmarks.getString(R.string.info_bookmark_deleted), shown.getText().toString());
    }

    @Test
    public void anOldDatabaseIsMigratedAndItsRowsShow() {
        // Runs twice, once with a file at schema version 1 and once at version 2, each with the
        // old table layout and one row.
        for (int version = 1; version <= 2; version++) {
            Context context = RuntimeEnvironment.getApplication();
            context.deleteDatabase("converter.db");
            SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("converter.db"), null);
            // The old layout stores the date as TEXT in product_last_updated.
            old.execSQL("CREATE TABLE bookmarks (_id INTEGER PRIMARY KEY AUTOINCREMENT, converter TEXT NOT NULL, "
                    + "from_unit TEXT NOT NULL, to_unit TEXT NOT NULL, from_value TEXT NOT NULL, "
                    + "to_value TEXT NOT NULL, product_last_updated TEXT)");
            old.execSQL("INSERT INTO bookmarks (converter, from_unit, to_unit, from_value, to_value, "
                    + "product_last_updated) VALUES ('Weight', 'kg', 'gm', '2', '2,000', '2020-01-02 03:04:05')");
            // setVersion writes the SQLite user version, which Room reads to choose the migrations
            // that bring the file to its current schema.
            old.setVersion(version);
            // Closed before the activity is built, so that Room opens the file itself.
            old.close();

            // The screen's first query makes Room open and migrate the file; the row then has to
            // come through with every column in its new place.
            BookmarksActivity bookmarks = Robolectric.buildActivity(BookmarksActivity.class).setup().get();
            Screens.await(() -> bookmarks.adapter.getItemCount() == 1);
            Bookmark migrated = bookmarks.adapter.getBookmarkItem(0);
            assertEquals("Weight 2 kg 2,000 gm", migrated.converter + " " + migrated.fromValue + " "
                    + migrated.fromUnit + " " + migrated.toValue + " " + migrated.toUnit);
            // The text date is parsed into a Date that formats back to the same string, so no
            // time-zone shift or lost field is allowed.
            assertEquals("2020-01-02 03:04:05",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(migrated.lastUpdated));
            // Closes and deletes before the next version's file is built; the @After then finds
            // the instance already null.
            closeDatabase();
        }
    }
}
