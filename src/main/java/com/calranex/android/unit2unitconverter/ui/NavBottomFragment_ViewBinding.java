/*
 * Binds NavBottomFragment's category TextViews. The constructor looks up each view by id in the
 * source view and writes it into the fragment's public field. unbind clears those fields and the
 * stored target. One binding object serves one bind/unbind cycle.
 */
package com.calranex.android.unit2unitconverter.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calranex.android.unit2unitconverter.R;

public class NavBottomFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. A null value marks the bindings as cleared.
   */
  private NavBottomFragment target;

  public NavBottomFragment_ViewBinding(NavBottomFragment target, View source) {
    this.target = target;
    // These lookups are required. If the layout lacks one of these ids or has a view of another
    // type, construction fails, and the description string names the field in the error.
    target.mTextViewAngle = Utils.findRequiredViewAsType(source, R.id.textview_catg_angle, "field 'mTextViewAngle'", TextView.class);
    target.mTextViewArea = Utils.findRequiredViewAsType(source, R.id.textview_catg_area, "field 'mTextViewArea'", TextView.class);
    target.mTextViewAstronomical = Utils.findRequiredViewAsType(source, R.id.textview_catg_astronomical, "field 'mTextViewAstronomical'", TextView.class);
    target.mTextViewBloodSugar = Utils.findRequiredViewAsType(source, R.id.textview_catg_blood_sugar, "field 'mTextViewBloodSugar'", TextView.class);
    target.mTextViewData = Utils.findRequiredViewAsType(source, R.id.textview_catg_data, "field 'mTextViewData'", TextView.class);
    target.mTextViewDensity = Utils.findRequiredViewAsType(source, R.id.textview_catg_density, "field 'mTextViewDensity'", TextView.class);
    target.mTextViewEnergy = Utils.findRequiredViewAsType(source, R.id.textview_catg_energy, "field 'mTextViewEnergy'", TextView.class);
    target.mTextViewForce = Utils.findRequiredViewAsType(source, R.id.textview_catg_force, "field 'mTextViewForce'", TextView.class);
    target.mTextViewFrequency = Utils.findRequiredViewAsType(source, R.id.textview_catg_frequency, "field 'mTextViewFrequency'", TextView.class);
    target.mTextViewLength = Utils.findRequiredViewAsType(source, R.id.textview_catg_length, "field 'mTextViewLength'", TextView.class);
    target.mTextViewLuminance = Utils.findRequiredViewAsType(source, R.id.textview_catg_luminance, "field 'mTextViewLuminance'", TextView.class);
    target.mTextViewMassRate = Utils.findRequiredViewAsType(source, R.id.textview_catg_massrate, "field 'mTextViewMassRate'", TextView.class);
    target.mTextViewPower = Utils.findRequiredViewAsType(source, R.id.textview_catg_power, "field 'mTextViewPower'", TextView.class);
    target.mTextViewPressure = Utils.findRequiredViewAsType(source, R.id.textview_catg_pressure, "field 'mTextViewPressure'", TextView.class);
    target.mTextViewSpeed = Utils.findRequiredViewAsType(source, R.id.textview_catg_speed, "field 'mTextViewSpeed'", TextView.class);
    target.mTextViewTemperature = Utils.findRequiredViewAsType(source, R.id.textview_catg_temperature, "field 'mTextViewTemperature'", TextView.class);
    target.mTextViewTime = Utils.findRequiredViewAsType(source, R.id.textview_catg_time, "field 'mTextViewTime'", TextView.class);
    target.mTextViewTorque = Utils.findRequiredViewAsType(source, R.id.textview_catg_torque, "field 'mTextViewTorque'", TextView.class);
    target.mTextViewVolume = Utils.findRequiredViewAsType(source, R.id.textview_catg_volume, "field 'mTextViewVolume'", TextView.class);
    target.mTextViewVolumetric = Utils.findRequiredViewAsType(source, R.id.textview_catg_volumetric, "field 'mTextViewVolumetric'", TextView.class);
    // These ids must be the same ones onClick switches on; otherwise a bound view would send the
    // previous category.
    target.mTextViewWeight = Utils.findRequiredViewAsType(source, R.id.textview_catg_weight, "field 'mTextViewWeight'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local first, so this.target can be cleared while the fields are still
    // reachable.
    NavBottomFragment target = this.target;
    // A second unbind call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the views. Any code that reads them
    // afterwards sees null.
    target.mTextViewAngle = null;
    target.mTextViewArea = null;
    target.mTextViewAstronomical = null;
    target.mTextViewBloodSugar = null;
    target.mTextViewData = null;
    target.mTextViewDensity = null;
    target.mTextViewEnergy = null;
    target.mTextViewForce = null;
    target.mTextViewFrequency = null;
    target.mTextViewLength = null;
    target.mTextViewLuminance = null;
    target.mTextViewMassRate = null;
    target.mTextViewPower = null;
    target.mTextViewPressure = null;
    target.mTextViewSpeed = null;
    target.mTextViewTemperature = null;
    target.mTextViewTime = null;
    target.mTextViewTorque = null;
    target.mTextViewVolume = null;
    target.mTextViewVolumetric = null;
    target.mTextViewWeight = null;
  }
}
