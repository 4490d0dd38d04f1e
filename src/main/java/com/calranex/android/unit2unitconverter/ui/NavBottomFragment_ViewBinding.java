package com.calranex.android.unit2unitconverter.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.a;

import com.calranex.android.unit2unitconverter.R;

public class NavBottomFragment_ViewBinding implements Unbinder {
  /**
   * Writes straight into target's fields, so they must stay public. Making them private would
   * break these assignments.
   */
  public NavBottomFragment_ViewBinding(NavBottomFragment target, View source) {
    // Lines follow the field order in NavBottomFragment, alphabetical by category. Each id and
    // quoted field name must stay in step with the matching @BindView annotation there.
    target.mTextViewAngle = a.a(source, R.id.textview_catg_angle, "field 'mTextViewAngle'", TextView.class);
    target.mTextViewArea = a.a(source, R.id.textview_catg_area, "field 'mTextViewArea'", TextView.class);
    target.mTextViewAstronomical = a.a(source, R.id.textview_catg_astronomical, "field 'mTextViewAstronomical'", TextView.class);
    target.mTextViewBloodSugar = a.a(source, R.id.textview_catg_blood_sugar, "field 'mTextViewBloodSugar'", TextView.class);
    target.mTextViewData = a.a(source, R.id.textview_catg_data, "field 'mTextViewData'", TextView.class);
    target.mTextViewDensity = a.a(source, R.id.textview_catg_density, "field 'mTextViewDensity'", TextView.class);
    target.mTextViewEnergy = a.a(source, R.id.textview_catg_energy, "field 'mTextViewEnergy'", TextView.class);
    target.mTextViewForce = a.a(source, R.id.textview_catg_force, "field 'mTextViewForce'", TextView.class);
    target.mTextViewFrequency = a.a(source, R.id.textview_catg_frequency, "field 'mTextViewFrequency'", TextView.class);
    target.mTextViewLength = a.a(source, R.id.textview_catg_length, "field 'mTextViewLength'", TextView.class);
    target.mTextViewLuminance = a.a(source, R.id.textview_catg_luminance, "field 'mTextViewLuminance'", TextView.class);
    target.mTextViewMassRate = a.a(source, R.id.textview_catg_massrate, "field 'mTextViewMassRate'", TextView.class);
    target.mTextViewPower = a.a(source, R.id.textview_catg_power, "field 'mTextViewPower'", TextView.class);
    target.mTextViewPressure = a.a(source, R.id.textview_catg_pressure, "field 'mTextViewPressure'", TextView.class);
    target.mTextViewSpeed = a.a(source, R.id.textview_catg_speed, "field 'mTextViewSpeed'", TextView.class);
    target.mTextViewTemperature = a.a(source, R.id.textview_catg_temperature, "field 'mTextViewTemperature'", TextView.class);
    target.mTextViewTime = a.a(source, R.id.textview_catg_time, "field 'mTextViewTime'", TextView.class);
    target.mTextViewTorque = a.a(source, R.id.textview_catg_torque, "field 'mTextViewTorque'", TextView.class);
    target.mTextViewVolume = a.a(source, R.id.textview_catg_volume, "field 'mTextViewVolume'", TextView.class);
    target.mTextViewVolumetric = a.a(source, R.id.textview_catg_volumetric, "field 'mTextViewVolumetric'", TextView.class);
    target.mTextViewWeight = a.a(source, R.id.textview_catg_weight, "field 'mTextViewWeight'", TextView.class);
  }
}
