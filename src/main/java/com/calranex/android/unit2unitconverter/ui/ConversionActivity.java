/*
 * Lets the user convert a typed number between two units of one category. The category comes from
 * the launching intent, from saved state, or from the bottom sheet. setupUnits builds the unit
 * list and resets the input and the positions, and setupAdapters shows that list in two
 * RecyclerViews and selects the current positions. Each text change stores the trimmed input and
 * calls convert, which reads the separator and precision settings, asks UnitConverterViewModel for
 * formatted output, and shows either the result or an error toast. The selection methods keep
 * positions, unit codes and names in fields shared by convert, the swap button, bookmarking and
 * saved state, so setupUnits must run before setupAdapters.
 */
package com.calranex.android.unit2unitconverter.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.calranex.android.unit2unitconverter.BaseApplication;
import com.calranex.android.unit2unitconverter.R;
import com.calranex.android.unit2unitconverter.adapter.UnitAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.data.AppExecutors;
import app.data.BookmarkRepository;
import app.data.ConverterViewModel;
import app.data.InsertBookmarkTask;
import app.model.Bookmark;
import app.model.UnitExpression;
import app.ui.NavigationItemListener;
import app.ui.UnitSelectionListener;
import app.unitconverter.UnitConverterViewModel;
import app.units.convert.AngleConverter;
import app.units.convert.AreaConverter;
import app.units.convert.AstronomicalConverter;
import app.units.convert.BloodSugarConverter;
import app.units.convert.DataConverter;
import app.units.convert.DensityConverter;
import app.units.convert.EnergyConverter;
import app.units.convert.FlowRateConverter;
import app.units.convert.ForceConverter;
import app.units.convert.FrequencyConverter;
import app.units.convert.LengthConverter;
import app.units.convert.LuminanceConverter;
import app.units.convert.MassConverter;
import app.units.convert.MassFlowConverter;
import app.units.convert.PowerConverter;
import app.units.convert.PressureConverter;
import app.units.convert.SpeedConverter;
import app.units.convert.TemperatureConverter;
import app.units.convert.TimeConverter;
import app.units.convert.TorqueConverter;
import app.units.convert.VolumeConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Passed as host to both UnitAdapters in setupAdapters, and receives onCategorySelected as
 * NavBottomFragment.CategoryListener, so unit and category choices both come back to this
 * activity.
 */
public class ConversionActivity extends AppCompatActivity implements UnitAdapter.UnitHost, NavBottomFragment.CategoryListener {

    //Context of this activity
    public final Context context = this;

    /**
     * Views and resources bound by ButterKnife
     */

    @BindView(R.id.bottom_nav) public BottomNavigationView mBottomNav;
    @BindView(R.id.appbar) public AppBarLayout mAppbarConversion;
    @BindView(R.id.toolbar) public Toolbar mToolbarConversion;
    @BindView(R.id.list_from_unit) public RecyclerView mRecyclerFromUnit;
    @BindView(R.id.list_to_unit) public RecyclerView mRecyclerToUnit;
    @BindView(R.id.edittext_input) public EditText mEditTextInput;
    @BindView(R.id.textview_output) public CustomTextView mTextViewOutput;
    @BindView(R.id.textview_from_unit) public TextView mTextViewFromUnit;
    @BindView(R.id.textview_to_unit) public TextView mTextViewToUnit;
    @BindView(R.id.imagebutton_swap) public ImageButton mImageButtonSwap;

    @BindColor(R.color.colorGreen) public int mColorSuccess;
    @BindColor(R.color.colorRed) public int mColorError;

    @BindString(R.string.info_empty_data) public String mInfoEmptyData;
    @BindString(R.string.info_empty_data_share) public String mInfoEmptyDataShare;
    @BindString(R.string.info_save_bookmark) public String mInfoBookmarkSaved;
    @BindString(R.string.label_share) public String mLabelShare;

    @BindString(R.string.settings_separator_key) public String mSettingKeySeparator;
    @BindString(R.string.settings_separator_default) public String mSettingDefaultSeparator;
    @BindString(R.string.settings_min_precision_key) public String mSettingKeyMinPrecision;
    @BindString(R.string.settings_max_precision_key) public String mSettingKeyMaxPrecision;

    /**
     * State of the activity
     */

    public String category;
    /**
     * fromUnitPos and toUnitPos index into units; the LastPos pair holds the previously selected
     * rows so scrollUnitList can redraw the row losing its highlight. setupUnits resets all four
     * to 0, and onSaveInstanceState saves them.
     */
    public int fromUnitPos, toUnitPos, fromUnitLastPos, toUnitLastPos;
    /**
     * inputText is the trimmed EditText content, updated on every text change. The code fields
     * hold UnitExpression.expression and the name fields UnitExpression.argument of the selected
     * units, and convert chooses between codes and names by category.
     */
    public String inputText, outputText, fromUnitCode, toUnitCode, fromUnitName, toUnitName;
    /**
     * Built by setupUnits from the category's name array and shared with both adapters, so every
     * selected position must be below its size.
     */
    public ArrayList<UnitExpression> units;
    public UnitAdapter fromUnitAdapter;
    public UnitAdapter toUnitAdapter;
    public UnitExpression fromUnit, toUnit;
    public UnitConverterViewModel unitViewModel;
    public ConverterViewModel bookmarkViewModel;
    public View toastLayout;
    public TextView toastText;
    public ImageView toastIcon;
    /**
     * Taken from BaseApplication.toast in setupUnits; showToast sets toastLayout as its view
     * before each show.
     */
    public Toast toast;
    public SharedPreferences preferences;
    /**
     * These three are reread from preferences on every convert call, so changed settings apply to
     * the next conversion; the precision defaults are 0 and 7.
     */
    public String separator;
    public int minPrecision;
    public int maxPrecision;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(b.t.h.b(this, "theme", "trqs"));
        setContentView(R.layout.activity_conversion);
        ButterKnife.bind(this, getWindow().getDecorView());
        // category must be non-null by the time setupUnits runs, because setupUnits calls
        // category.equals on it.
        if (getIntent().getExtras() != null)
            category = getIntent().getExtras().getString("Category");
        // A category picked in the bottom sheet replaces the intent's after a configuration change.
        if (savedInstanceState != null)
            category = savedInstanceState.getString("STATE_CATEGORY", category);
        // setupUnits clears the input and zeroes the positions, so the saved positions are
        // restored only after it and setupAdapters have run.
        setupUnits();

        //Sets app bar elevation and toolbar title
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAppbarConversion.setElevation(4);
        }
        setSupportActionBar(mToolbarConversion);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(category);
        setupAdapters();

        // Restores the positions after setupAdapters has already selected row 0. For example, a
        // saved from position 3 with last position 1 selects row 3, stores its code and name, and
        // redraws rows 3 and 1.
        if (savedInstanceState != null) {
            fromUnitPos = savedInstanceState.getInt("STATE_FROM_UNIT_POS");
            fromUnitLastPos = savedInstanceState.getInt("STATE_FROM_UNIT_LAST_POS");
            toUnitPos = savedInstanceState.getInt("STATE_TO_UNIT_POS");
            toUnitLastPos = savedInstanceState.getInt("STATE_TO_UNIT_LAST_POS");
            selectFromUnit(fromUnitPos, fromUnitLastPos);
            selectToUnit(toUnitPos, toUnitLastPos);
        }
        // Every text change from here on runs a conversion through InputWatcher.
        mEditTextInput.addTextChangedListener(new InputWatcher(mEditTextInput));
        mImageButtonSwap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old from position is kept before selectFromUnit overwrites fromUnitPos. With
                // from at 2 and to at 5, the from list moves to 5 (last 2) and the to list to 2
                // (last 5), then convert reruns on the same input.
                int tempPos = fromUnitPos;
                selectFromUnit(toUnitPos, tempPos);
                selectToUnit(tempPos, toUnitPos);
                convert();
            }
        });
        mTextViewOutput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Passes the event to the view's own handling so text selection keeps working,
                // then hides the soft keyboard once the output has a selection; returning true
                // consumes the touch.
                v.onTouchEvent(event);
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    if (mTextViewOutput.hasSelection())
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return true;
            }
        });
    }

    //Hands the bottom navigation fragment its selection listener
    @Override
    public void onAttachFragment(Fragment fragment) {
        // Only a NavBottomFragment gets a UnitSelectionListener; other attached fragments are left
        // unchanged.
        if (fragment instanceof NavBottomFragment) {
            ((NavBottomFragment) fragment).listener = new UnitSelectionListener(ConversionActivity.this);
        }
    }

    @Override
    public void onCategorySelected(String category) {
        // Rebuilds the unit list and both adapters for the new category. Because setupUnits clears
        // input and output and zeroes the positions, both lists start at the first unit.
        this.category = category;
        getSupportActionBar().setTitle(this.category);
        setupUnits();
        setupAdapters();
    }

    @Override
    public void onResume() {
        super.onResume();
        setTheme(b.t.h.b(this, "theme", "trqs"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The category and the positions are saved. The keys must match those read in onCreate.
        outState.putString("STATE_CATEGORY", category);
        outState.putInt("STATE_FROM_UNIT_POS", fromUnitPos);
        outState.putInt("STATE_FROM_UNIT_LAST_POS", fromUnitLastPos);
        outState.putInt("STATE_TO_UNIT_POS", toUnitPos);
        outState.putInt("STATE_TO_UNIT_LAST_POS", toUnitLastPos);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the custom menu
        getMenuInflater().inflate(R.menu.menu_conversion, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // A bookmark is saved only when the input holds a digit. It records the category, the
            // shown unit names, the raw input and the displayed output with the current time. The
            // insert task goes to the diskIO executor, and the success toast is shown once the
            // task is submitted.
            case R.id.action_add_bookmark:
                Boolean success;
                String toastMessage;
                if (isInputValid()) {
                    String fromUnit = mTextViewFromUnit.getText().toString().trim();
                    String toUnit = mTextViewToUnit.getText().toString().trim();
                    String output = mTextViewOutput.getText().toString().trim();
                    Date date = new Date();

                    Bookmark bookmark = new Bookmark(
                            category, fromUnit, toUnit, inputText, output, date
                    );
                    BookmarkRepository repository = bookmarkViewModel.repository;
                    AppExecutors.getInstance().diskIO.execute(new InsertBookmarkTask(repository, bookmark));
                    success = Boolean.TRUE;
                    toastMessage = mInfoBookmarkSaved;
                } else {
                    //Input data invalid, cannot save to bookmarks
                    success = Boolean.FALSE;
                    toastMessage = mInfoEmptyData;
                }
                showToast(success, toastMessage);
                return true;
            // After starting BookmarksActivity this case breaks to the superclass call instead of
            // returning true.
            case R.id.action_view_bookmark:
                startActivity(new Intent(ConversionActivity.this, BookmarksActivity.class));
                break;
            case R.id.action_refresh:
                // Clearing the input also fires InputWatcher, so convert runs on an empty
                // inputText; clearing the output afterwards replaces whatever that run displayed.
                mEditTextInput.setText("");
                mTextViewOutput.setText("");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Populates UnitExpression array list with the units of measurement within the category.
     * Provides default unit of measurement for from unit list and to unit list.
     */
    public final void setupUnits() {
        // The bottom navigation listener is installed again on each category setup.
        mBottomNav.setOnNavigationItemSelectedListener(new NavigationItemListener(ConversionActivity.this));
        // Only Temperature sets a signed decimal input type here, since values below zero are
        // valid for it.
        if (category.equals("Temperature")) {
            mEditTextInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }
        unitViewModel = new ViewModelProvider(this).get(UnitConverterViewModel.class);
        // An unmatched category leaves this array empty; the cases compare against the exact
        // category strings.
        String[] unitNames = {};
        switch (category) {
            case "Length":
                unitNames = LengthConverter.unitNames;
                break;
            case "Torque":
                unitNames = TorqueConverter.UNIT_NAMES;
                break;
            case "Volume":
                unitNames = VolumeConverter.unitNames;
                break;
            case "Weight":
                unitNames = MassConverter.massUnitNames;
                break;
            case "Blood Sugar":
                unitNames = BloodSugarConverter.unitNames;
                break;
            case "Pressure":
                unitNames = PressureConverter.units;
                break;
            case "Luminance":
                unitNames = LuminanceConverter.unitNames;
                break;
            case "Density":
                unitNames = DensityConverter.unitNames;
                break;
            case "Volumetric Rate":
                unitNames = FlowRateConverter.flowUnitNames;
                // Logs the length of the name array, the size of the key collection and the length
                // of the factor array side by side.
                Log.d(FlowRateConverter.TAG, unitNames.length + "/" + FlowRateConverter.flowConversionKeys.size() + "/" + FlowRateConverter.flowFactors.length);
                break;
            case "Area":
                unitNames = AreaConverter.unitNames;
                break;
            case "Data":
                unitNames = DataConverter.unitNames;
                break;
            case "Time":
                unitNames = TimeConverter.units;
                break;
            case "Angle":
                unitNames = AngleConverter.unitNames;
                break;
            case "Force":
                unitNames = ForceConverter.unitNames;
                break;
            case "Power":
                unitNames = PowerConverter.units;
                break;
            case "Speed":
                unitNames = SpeedConverter.units;
                break;
            case "Astronomical":
                unitNames = AstronomicalConverter.unitNames;
                break;
            case "Mass Flow Rate":
                unitNames = MassFlowConverter.units;
                break;
            case "Frequency":
                unitNames = FrequencyConverter.unitNames;
                break;
            case "Temperature":
                unitNames = TemperatureConverter.units;
                break;
            case "Energy":
                unitNames = EnergyConverter.unitNames;
                break;
            default:
                break;
        }
        // Each name becomes one UnitExpression. The same list object is stored in the view model
        // and in units.
        ArrayList<UnitExpression> unitList = new ArrayList<>();
        for (String unit : unitNames) {
            unitList.add(new UnitExpression(unit));
        }
        unitViewModel.units = unitList;
        units = unitList;
        bookmarkViewModel = new ViewModelProvider(this).get(ConverterViewModel.class);
        LayoutInflater inflater = getLayoutInflater();
        // The custom toast layout is inflated on each category setup and reused by showToast until
        // the next setup.
        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_container));
        toastLayout = layout;
        toastText = (TextView) layout.findViewById(R.id.textview_toast);
        toastIcon = (ImageView) layout.findViewById(R.id.imageview_toast);
        toast = BaseApplication.toast;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // When reached from onCategorySelected, clearing the input runs convert through
        // InputWatcher before the positions are reset; during onCreate the watcher is not attached
        // yet.
        mEditTextInput.setText("");
        mTextViewOutput.setText("");
        // Positions return to the first unit so they stay valid for the new list, which may be
        // shorter than the previous one.
        fromUnitPos = 0;
        fromUnitLastPos = 0;
        toUnitPos = 0;
        toUnitLastPos = 0;
    }

    /**
     * Binds data to the UnitAdapters of this activity
     */
    public final void setupAdapters() {
        // Both adapters share units and this activity as host; the list id passed in tells the
        // from list and the to list apart, and the positions set their initial highlight.
        fromUnitAdapter = new UnitAdapter(context, units, this, R.id.list_from_unit, fromUnitPos, fromUnitLastPos);

        mRecyclerFromUnit.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRecyclerFromUnit.setAdapter(fromUnitAdapter);

        toUnitAdapter = new UnitAdapter(context, units, this, R.id.list_to_unit, toUnitPos, toUnitLastPos);

        mRecyclerToUnit.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRecyclerToUnit.setAdapter(toUnitAdapter);
        // The adapters must exist before this point, because the selection calls go through
        // scrollUnitList, which writes to both adapters.
        selectFromUnit(fromUnitPos, fromUnitLastPos);
        selectToUnit(toUnitPos, toUnitLastPos);
    }

    /**
     * Performs unit conversion based on category, selected units of measurement and input text.
     * Passes values to UnitConverterViewModel.
     * Displays result in mTextViewOutput or an error toast.
     */
    public final void convert() {
        //Screen width is passed to the formatter
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        separator = preferences.getString(mSettingKeySeparator, mSettingDefaultSeparator);
        // The precision settings are stored as strings and parsed here; a stored value that is not
        // an integer makes Integer.valueOf throw NumberFormatException.
        minPrecision = Integer.valueOf(preferences.getString(mSettingKeyMinPrecision, "0"));
        maxPrecision = Integer.valueOf(preferences.getString(mSettingKeyMaxPrecision, "7"));

        //Temperature is converted by unit code, other categories by unit name
        if (category.equals("Temperature")) {
            outputText = this.unitViewModel.convertAndFormat(inputText, category, fromUnitCode, toUnitCode, metrics.widthPixels, separator, minPrecision, maxPrecision);
        } else {
            outputText = this.unitViewModel.convertAndFormat(inputText, category, fromUnitName, toUnitName, metrics.widthPixels, separator, minPrecision, maxPrecision);
        }

        //Display result or error
        if (outputText.equals("Error")) {
            // The view model reports failure with the literal string "Error"; the previous output
            // then stays on screen beneath the toast.
            showToast(Boolean.FALSE, getString(R.string.error_conversion));
        } else {
            mTextViewOutput.setText(outputText);
        }
    }

    /**
     * Selects the unit at fromUnitPos in the from unit list,
     * stores its code and name and shows the name.
     *
     * @param fromUnitPos     position of the selected unit in the from unit list
     * @param fromUnitLastPos position of the previously selected unit
     */
    public final void selectFromUnit(int fromUnitPos, int fromUnitLastPos) {
        this.fromUnitPos = fromUnitPos;
        this.fromUnitLastPos = fromUnitLastPos;

        // units.get throws IndexOutOfBoundsException for a position outside the current list, so
        // positions must belong to the current category's list.
        fromUnit = units.get(fromUnitPos);
        fromUnitCode = fromUnit.expression;
        fromUnitName = fromUnit.argument;
        mTextViewFromUnit.setText(fromUnitName);
        scrollUnitList("FROM", fromUnitPos, fromUnitLastPos);
    }

    /**
     * Selects the unit at toUnitPos in the to unit list,
     * stores its code and name and shows the name.
     *
     * @param toUnitPos     position of the selected unit in the to unit list
     * @param toUnitLastPos position of the previously selected unit
     */
    public final void selectToUnit(int toUnitPos, int toUnitLastPos) {
        this.toUnitPos = toUnitPos;
        this.toUnitLastPos = toUnitLastPos;

        toUnit = units.get(toUnitPos);
        toUnitCode = toUnit.expression;

        toUnitName = toUnit.argument;
        mTextViewToUnit.setText(toUnitName);
        scrollUnitList("TO", toUnitPos, toUnitLastPos);
    }

    //Marks the selected unit in the given list, refreshes both rows and moves the list to it
    public final void scrollUnitList(String unitListType, int position, int lastPosition) {
        // The type string must be exactly FROM or TO; any other value changes nothing. Notifying
        // both the new row and the previous row moves the highlight from one to the other; when
        // the two are equal, the same row is notified twice.
        switch (unitListType) {
            case "FROM":
                fromUnitAdapter.selectedPosition = position;
                fromUnitAdapter.previousPosition = lastPosition;
                fromUnitAdapter.notifyItemChanged(position);
                fromUnitAdapter.notifyItemChanged(lastPosition);
                mRecyclerFromUnit.scrollToPosition(position);
                break;
            case "TO":
                toUnitAdapter.selectedPosition = position;
                toUnitAdapter.previousPosition = lastPosition;
                toUnitAdapter.notifyItemChanged(position);
                toUnitAdapter.notifyItemChanged(lastPosition);
                mRecyclerToUnit.scrollToPosition(position);
                break;
        }
    }

    /**
     * Success gives the green background and check icon, failure the red background and close
     * icon; the shared toast receives this activity's layout before every show.
     */
    public final void showToast(Boolean success, String message) {
        if (!success) {
            toastLayout.setBackgroundColor(mColorError);
            toastIcon.setImageResource(R.drawable.ic_close);
        } else {
            toastLayout.setBackgroundColor(mColorSuccess);
            toastIcon.setImageResource(R.drawable.ic_check);
        }
        toastText.setText(message);
        toast.setView(toastLayout);
        toast.show();
    }

    //Input is valid when it contains at least one digit
    public boolean isInputValid() {
        // The pattern must match the whole string, so the groups on either side absorb all other
        // characters. For example, "-4.5" matches through the digit 4 while "-." does not, and
        // because . excludes line terminators, input that spans lines does not match.
        Pattern pattern = Pattern.compile("(.)*(\\d)(.)*");
        return inputText != null && !inputText.isEmpty()
                && inputText.length() != 0 && pattern.matcher(inputText).matches();
    }

    /**
     * Acts only in onTextChanged; the view passed to the constructor is not stored, and the text
     * is read from mEditTextInput directly.
     */
    public class InputWatcher implements TextWatcher {
        public InputWatcher(View view) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads and trims the whole field instead of using s, then converts on every change,
            // including when the field becomes empty.
            inputText = mEditTextInput.getText().toString().trim();
            convert();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
