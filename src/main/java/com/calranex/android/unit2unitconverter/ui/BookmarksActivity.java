/*
 * Shows saved bookmarks in a list, deletes a bookmark when a row is swiped left or right, and
 * keeps the chosen sort order in the private bookmarks_pref preferences. The sort order comes from
 * preferences or a menu choice and is written into viewModel.unitName. Each new value passes
 * through switchMap with a ViewModelHolder, and the LiveData it yields is observed by
 * BookmarksObserver. onResume sets the order each time the screen returns, and saveSettings writes
 * it back before a menu change is applied or the screen closes.
 */
package com.calranex.android.unit2unitconverter.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GestureDetectorCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ConverterViewModel;
import app.data.ViewModelHolder;
import app.model.Bookmark;
import app.ui.BookmarksObserver;

import b.t.h;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.calranex.android.unit2unitconverter.BaseApplication;
import com.calranex.android.unit2unitconverter.R;
import com.calranex.android.unit2unitconverter.adapter.BookmarkAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

public class BookmarksActivity extends AppCompatActivity {
    @BindView(R.id.appbar)
    public AppBarLayout mAppbar;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.recyclerview_bookmarks)
    public RecyclerView mRecyclerBookmarks;
    @BindView(R.id.rlayout_empty_state)
    public RelativeLayout mEmptyStateView;
    @BindColor(R.color.colorGreen)
    public int mColorSuccess;
    @BindColor(R.color.colorRed)
    public int mColorError;
    @BindString(R.string.info_bookmark_deleted)
    public String mInfoBookmarkDeleted;
    /**
     * Shared with the swipe callback, which maps the swiped position back to a Bookmark through
     * it.
     */
    public BookmarkAdapter adapter;

    public ConverterViewModel viewModel;

    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    /**
     * Id of the last chosen sort menu item, saved as menu_index.
     */
    public int menuIndex;
    /**
     * A menu item's order value as a string; onPrepareOptionsMenu maps "1" to id ascending, "2" to
     * id descending, "3" to converter ascending and "4" to converter descending.
     */
    public String sortOrder;
    public View customToastView;
    public TextView toastText;
    public ImageView toastImage;
    /**
     * Taken from the static BaseApplication.toast, so one instance is shared beyond this screen.
     */
    public Toast toast;


    /**
     * Activity lifecycle events
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so that the inflated layout picks up the theme.
        setTheme(h.b(this, "theme", "trqs"));
        setContentView(R.layout.activity_bookmarks);
        // Must come after setContentView because it looks up views in the decor view; it fills the
        // annotated fields used below.
        ButterKnife.bind(this, getWindow().getDecorView());

        // setElevation exists only from API 21 onwards, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAppbar.setElevation(4.0f);
        }
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        getSupportActionBar().setTitle(getString(R.string.title_bookmarks));

        // Setup RecyclerView
        mRecyclerBookmarks.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new BookmarkAdapter();
        mRecyclerBookmarks.setAdapter(adapter);

        LayoutInflater inflater = getLayoutInflater();
        // The custom toast layout is inflated once and reused for every deletion message.
        customToastView = inflater.inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_container));
        toastText = customToastView.findViewById(R.id.textview_toast);
        toastImage = customToastView.findViewById(R.id.imageview_toast);
        toast = BaseApplication.toast;

        //Setup settings
        preferences = getSharedPreferences("bookmarks_pref", Context.MODE_PRIVATE);
        // Both values are loaded here too, but onResume reloads them and replaces an empty order
        // with "1" before sending it to the view model.
        menuIndex = preferences.getInt("menu_index", 0);

        sortOrder = preferences.getString("bookmarks_order", "");

        // Observe bookmarks for changes
        viewModel = new ViewModelProvider(this).get(ConverterViewModel.class);

        // Reload the bookmarks whenever the sort order changes
        MutableLiveData unitname = viewModel.unitName;
        ViewModelHolder function = new ViewModelHolder(viewModel);
        // switchMap calls the ViewModelHolder with each new unitName value and forwards whichever
        // LiveData it returns. With this activity as owner, updates stop when it is destroyed.
        LiveData mediator = Transformations.switchMap(unitname, function);
        mediator.observe(this, new BookmarksObserver(this));

        // Drag flags of 0 turn off moving rows; only horizontal swipes are handled.
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0,
                ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                int position = viewHolder.getAdapterPosition();
                Bookmark mBookmark = adapter.getBookmarkItem(position);
                viewModel.delete(mBookmark);
                // Cancelling first hides a toast still showing from an earlier swipe, so the new
                // message appears at once.
                toast.cancel();
                toastText.setText(mInfoBookmarkDeleted);
                toastText.setTextColor(mColorError);
                toast.setView(customToastView);
                toast.show();
            }
        };

        // Attach the swipe helper to the bookmarks list
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        RecyclerView recyclerView = mRecyclerBookmarks;
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The four sort cases fall through to one shared block. For example, an item with menu
        // order 2 gives sortOrder "2", which onPrepareOptionsMenu maps back to menu_id_desc.
        switch(item.getItemId()){
            case R.id.menu_conv_asc:

            case R.id.menu_conv_desc:

            case R.id.menu_id_asc:

            case R.id.menu_id_desc: {
                item.setChecked(true);
                menuIndex = item.getItemId();
                sortOrder = String.valueOf(item.getOrder());
                // Saved first so the choice persists; setting unitName then makes switchMap load
                // the list in the new order.
                saveSettings();
                viewModel.unitName.setValue(sortOrder);
                return true;
            }

            case android.R.id.home: {
                // The toolbar close button also saves before finishing the activity.
                saveSettings();
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTheme(h.b(this, "theme", "trqs"));
        menuIndex = preferences.getInt("menu_index", 0);
        sortOrder = preferences.getString("bookmarks_order", "");
        // A missing or blank preference falls back to "1" (id ascending), so the first visit still
        // sends an order to the view model.
        if(sortOrder==null || sortOrder.trim().length()==0){
            sortOrder = "1";
        }
        viewModel.unitName.setValue(sortOrder);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bookmarks, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Checks the menu item matching the current order; an order outside "1" to "4" leaves
        // every item unchecked.
        if(sortOrder.equals("1")){
            MenuItem item = menu.findItem(R.id.menu_id_asc);
            item.setChecked(true);
        }
        if(sortOrder.equals("2")){
            MenuItem item = menu.findItem(R.id.menu_id_desc);
            item.setChecked(true);
        }
        if(sortOrder.equals("3")){
            MenuItem item = menu.findItem(R.id.menu_conv_asc);
            item.setChecked(true);
        }
        if(sortOrder.equals("4")){
            MenuItem item = menu.findItem(R.id.menu_conv_desc);
            item.setChecked(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    public final void saveSettings(){
        preferencesEditor = preferences.edit();
        // Clearing first leaves only these two keys in bookmarks_pref; apply writes in the
        // background without blocking the UI thread.
        preferencesEditor.clear();
        preferencesEditor.putInt("menu_index", menuIndex);
        preferencesEditor.putString("bookmarks_order", sortOrder);
        preferencesEditor.apply();
    }
}
