/*
 * Shows the launch screen: a grid of unit categories whose column count comes from an integer
 * resource, and a menu leading to settings, a send intent for feature requests, and bookmarks. The
 * category strings built here go to CategoryAdapter with this activity as host.
 * ConversionActivity.setupUnits switches on the same literal names, so each name must be spelled
 * identically in both places.
 */
package com.calranex.android.unit2unitconverter.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.calranex.android.unit2unitconverter.R;
import com.calranex.android.unit2unitconverter.adapter.CategoryAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity
    implements CategoryAdapter.CategoryHost {

    // Context of this activity
    public final Context context = this;

    /**
     * Filled from R.integer.grid_cols when ButterKnife.bind runs, which must happen before the
     * GridLayoutManager is built below.
     */
    @BindInt(R.integer.grid_cols) public int mGridColumns;
    @BindView(R.id.recyclerview_categories) public RecyclerView mRecyclerCategories;
    @BindView(R.id.appbar) public AppBarLayout mAppbar;
    @BindView(R.id.toolbar) public Toolbar mToolbar;

    //List containing the categories of unit of measurement
    public List<String> categories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(b.t.h.b(this, "theme", "trqs"));
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this, getWindow().getDecorView());

        //For Lollipop and above API levels, shows a shadow below the appBarLayout widget
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAppbar.setElevation(4);
        }

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(getString(R.string.title_main));

        //Initialize the array of unit of measurement's categories to be populated
        categories = new ArrayList<String>();
        // The insertion order here is the grid order. A name that matches no case in
        // ConversionActivity.setupUnits gets an empty unit array there.
        categories.add("Temperature");
        categories.add("Length");
        categories.add("Weight");
        categories.add("Volume");
        categories.add("Speed");
        categories.add("Power");
        categories.add("Pressure");
        categories.add("Energy");
        categories.add("Force");
        categories.add("Area");
        categories.add("Time");
        categories.add("Data");
        categories.add("Blood Sugar");
        categories.add("Density");
        categories.add("Frequency");
        categories.add("Luminance");
        categories.add("Torque");
        categories.add("Angle");
        categories.add("Astronomical");
        categories.add("Volumetric Rate");
        categories.add("Mass Flow Rate");

        GridLayoutManager mLayoutManager = new GridLayoutManager(this, mGridColumns);
        mRecyclerCategories.setLayoutManager(mLayoutManager);
        // The category list is not changed after this point, which is why the fixed-size flag
        // holds.
        mRecyclerCategories.setHasFixedSize(true);
        CategoryAdapter mAdapter = new CategoryAdapter(context, MainActivity.this, categories);
        mRecyclerCategories.setAdapter(mAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the custom menu
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent;
        switch (id) {
            case R.id.action_settings:
                intent = new Intent(this, SettingsActivity.class);
                startActivity(intent);
                break;

            case R.id.action_new_feature:
                // The send intent is started only when some activity resolves it, so a device with
                // no handler ignores the item instead of throwing ActivityNotFoundException.
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("*/*");
                String[] trqs = {"feedback@converter.example"};
                intent.putExtra(Intent.EXTRA_EMAIL, trqs);
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.label_new_feature));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;

            case R.id.action_view_bookmark:
                intent = new Intent(this, BookmarksActivity.class);
                startActivity(intent);
                break;
        }
        // Every item, whether handled above or not, also reaches the superclass handler, and its
        // result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the current theme
        setTheme(b.t.h.b(this, "theme", "trqs"));
    }
}
