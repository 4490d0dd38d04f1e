/*
 * A bottom sheet of unit categories, one TextView each. onCreateView inflates the sheet, binds the
 * views through ButterKnife and passes each view with this fragment to
 * UiHelpers.bindClickListener. A click arrives in onClick, which maps the view id to a category
 * display name and stores it in selectedCategory. It then hands that name to listener and
 * dismisses the sheet. listener is never assigned here, so the code that shows the sheet must set
 * it before the user can click.
 */
package com.calranex.android.unit2unitconverter.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calranex.android.unit2unitconverter.R;

import app.text.UiHelpers;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class NavBottomFragment extends BottomSheetDialogFragment implements
        View.OnClickListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null before that. They
     * are public so the binding class can assign them directly.
     */
    @BindView(R.id.textview_catg_angle)
    public TextView mTextViewAngle;
    @BindView(R.id.textview_catg_area)
    public TextView mTextViewArea;
    @BindView(R.id.textview_catg_astronomical)
    public TextView mTextViewAstronomical;
    @BindView(R.id.textview_catg_blood_sugar)
    public TextView mTextViewBloodSugar;
    @BindView(R.id.textview_catg_data)
    public TextView mTextViewData;
    @BindView(R.id.textview_catg_density)
    public TextView mTextViewDensity;
    @BindView(R.id.textview_catg_energy)
    public TextView mTextViewEnergy;
    @BindView(R.id.textview_catg_force)
    public TextView mTextViewForce;
    @BindView(R.id.textview_catg_frequency)
    public TextView mTextViewFrequency;
    @BindView(R.id.textview_catg_length)
    public TextView mTextViewLength;
    @BindView(R.id.textview_catg_luminance)
    public TextView mTextViewLuminance;
    @BindView(R.id.textview_catg_massrate)
    public TextView mTextViewMassRate;
    @BindView(R.id.textview_catg_power)
    public TextView mTextViewPower;
    @BindView(R.id.textview_catg_pressure)
    public TextView mTextViewPressure;
    @BindView(R.id.textview_catg_speed)
    public TextView mTextViewSpeed;
    @BindView(R.id.textview_catg_temperature)
    public TextView mTextViewTemperature;
    @BindView(R.id.textview_catg_time)
    public TextView mTextViewTime;
    @BindView(R.id.textview_catg_torque)
    public TextView mTextViewTorque;
    @BindView(R.id.textview_catg_volume)
    public TextView mTextViewVolume;
    @BindView(R.id.textview_catg_volumetric)
    public TextView mTextViewVolumetric;
    @BindView(R.id.textview_catg_weight)
    public TextView mTextViewWeight;

    /**
     * Holds the most recent choice. If a click comes from an id with no case in onClick, the old
     * value (null at first) is sent again.
     */
    public String selectedCategory;

    /**
     * Receives the category as the exact display string chosen in onClick, e.g. "Mass Flow Rate",
     * not the view id.
     */
    public interface CategoryListener {
        void onCategorySelected(String category);
    }

    /**
     * Not set anywhere in this class. If it is still null when a click happens, onClick throws at
     * the callback before dismiss() is reached.
     */
    public CategoryListener listener;


    /**
     * Only delegates to the superclass; the listener is not taken from the attaching context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.bottom_modal_sheet, container, false);

        //Bind layout elements
        ButterKnife.bind(this, rootView);

        // Set click listeners
        UiHelpers.bindClickListener(this, mTextViewAngle);
        // These calls depend on ButterKnife.bind having run just above, since the fields are null
        // until then. Each view passed here needs a matching case in onClick.
        UiHelpers.bindClickListener(this, mTextViewArea);
        UiHelpers.bindClickListener(this, mTextViewAstronomical);
        UiHelpers.bindClickListener(this, mTextViewBloodSugar);
        UiHelpers.bindClickListener(this, mTextViewData);
        UiHelpers.bindClickListener(this, mTextViewDensity);
        UiHelpers.bindClickListener(this, mTextViewEnergy);
        UiHelpers.bindClickListener(this, mTextViewForce);
        UiHelpers.bindClickListener(this, mTextViewFrequency);
        UiHelpers.bindClickListener(this, mTextViewLength);
        UiHelpers.bindClickListener(this, mTextViewLuminance);
        UiHelpers.bindClickListener(this, mTextViewMassRate);
        UiHelpers.bindClickListener(this, mTextViewPower);
        UiHelpers.bindClickListener(this, mTextViewPressure);
        UiHelpers.bindClickListener(this, mTextViewSpeed);
        UiHelpers.bindClickListener(this, mTextViewTemperature);
        UiHelpers.bindClickListener(this, mTextViewTime);
        UiHelpers.bindClickListener(this, mTextViewTorque);
        UiHelpers.bindClickListener(this, mTextViewVolume);
        UiHelpers.bindClickListener(this, mTextViewVolumetric);
        UiHelpers.bindClickListener(this, mTextViewWeight);

        // The fragment keeps no reference to rootView; the bound fields are its only handles on
        // the views.
        return rootView;
    }

    @Override
    public void onClick(View view) {

        // Maps view ids to display names, and some names differ from the id suffix. For example,
        // textview_catg_massrate becomes "Mass Flow Rate" and textview_catg_volumetric becomes
        // "Volumetric Rate".
        switch (view.getId()) {
            case R.id.textview_catg_angle:
                selectedCategory = "Angle";
                break;
            case R.id.textview_catg_area:
                selectedCategory = "Area";
                break;
            case R.id.textview_catg_astronomical:
                selectedCategory = "Astronomical";
                break;
            case R.id.textview_catg_blood_sugar:
                selectedCategory = "Blood Sugar";
                break;
            case R.id.textview_catg_data:
                selectedCategory = "Data";
                break;
            case R.id.textview_catg_density:
                selectedCategory = "Density";
                break;
            case R.id.textview_catg_energy:
                selectedCategory = "Energy";
                break;
            case R.id.textview_catg_force:
                selectedCategory = "Force";
                break;
            case R.id.textview_catg_frequency:
                selectedCategory = "Frequency";
                break;
            case R.id.textview_catg_length:
                selectedCategory = "Length";
                break;
            case R.id.textview_catg_luminance:
                selectedCategory = "Luminance";
                break;
            case R.id.textview_catg_massrate:
                selectedCategory = "Mass Flow Rate";
                break;
            case R.id.textview_catg_power:
                selectedCategory = "Power";
                break;
            case R.id.textview_catg_pressure:
                selectedCategory = "Pressure";
                break;
            case R.id.textview_catg_speed:
                selectedCategory = "Speed";
                break;
            case R.id.textview_catg_temperature:
                selectedCategory = "Temperature";
                break;
            case R.id.textview_catg_time:
                selectedCategory = "Time";
                break;
            case R.id.textview_catg_torque:
                selectedCategory = "Torque";
                break;
            case R.id.textview_catg_volume:
                selectedCategory = "Volume";
                break;
            case R.id.textview_catg_volumetric:
                selectedCategory = "Volumetric Rate";
                break;
            case R.id.textview_catg_weight:
                selectedCategory = "Weight";
                break;
        }

        // The listener is called before the sheet is dismissed, so it runs while the fragment is
        // still attached.
        listener.onCategorySelected(selectedCategory);

        // Read the modal sheet's hideable state, then dismiss it
        Dialog dialog = getDialog();
        // For any other dialog type, including a null dialog, this block is skipped and dismiss is still
        // called.
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog mBottomSheetDialog = (BottomSheetDialog) dialog;
            boolean isHideable = mBottomSheetDialog.getBehavior().isHideable();
        }

        // Reached for every click, even one whose id matched no case, so the sheet always closes
        // after a tap.
        dismiss();
    }
}
