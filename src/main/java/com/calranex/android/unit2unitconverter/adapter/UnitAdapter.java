/*
 * Shows UnitExpression entries, each with its name and short argument, and highlights one selected
 * row. Each adapter instance serves one list, identified by listId, and selectedPosition and
 * previousPosition track the current and prior choice. A tap updates both positions and tells the
 * host ConversionActivity which list changed, through selectFromUnit or selectToUnit. It then asks
 * the host to convert. Highlighting happens in onBindViewHolder, which compares each row's
 * position with selectedPosition.
 */
package com.calranex.android.unit2unitconverter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.UnitExpression;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.calranex.android.unit2unitconverter.R;
import com.calranex.android.unit2unitconverter.ui.ConversionActivity;

import java.util.ArrayList;

/**
 * Adapter for Conversion Unit list.
 */
public class UnitAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<UnitExpression> units;
    /**
     * Index of the highlighted row, compared against each position during binding.
     */
    public int selectedPosition;
    /**
     * The selection before the latest tap, passed to the host along with the new one.
     */
    public int previousPosition;
    /**
     * Id of the list this adapter fills. onClick switches on it, so it must be R.id.list_from_unit
     * or R.id.list_to_unit for a tap to update a selection.
     */
    public int listId;
    public UnitHost host;

    public interface UnitHost {
    }

    /**
     * fromOrToUnit sets the initially selected row and previousOne the prior one.
     */
    public UnitAdapter(Context context, ArrayList<UnitExpression> units, UnitHost host, int listId,
                       int fromOrToUnit, int previousOne) {
        this.context = context;
        this.units = units;
        this.host = host;
        this.listId = listId;
        selectedPosition = fromOrToUnit;
        previousPosition = previousOne;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_item_unit, viewGroup, false);
        return new UnitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < getItemCount()) {
            UnitViewHolder viewHolder = (UnitViewHolder) holder;
            // Selection state and both backgrounds are set on every bind, because a recycled
            // holder keeps whatever the previous row left on it.
            viewHolder.itemView.setSelected(selectedPosition == position);
            viewHolder.textViewUnit.setText(units.get(position).name);
            viewHolder.textViewUnitShort.setText(units.get(position).argument);
            viewHolder.textViewUnit.setBackgroundColor(selectedPosition == position
                    ? viewHolder.mColorSelected : viewHolder.mColorDefault);
            viewHolder.textViewUnitShort.setBackgroundColor(selectedPosition == position
                    ? viewHolder.mColorSelected : viewHolder.mColorDefault);
        }
    }

    @Override
    public int getItemCount() {
        return (units == null ? 0 : units.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class UnitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.textview_unit) public TextView textViewUnit;
        @BindView(R.id.textview_unit_short) public TextView textViewUnitShort;
        @BindColor(R.color.colorBackGrey) public int mColorSelected;
        @BindColor(R.color.colorBackGreyLight) public int mColorDefault;

        public UnitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Order matters here: the old selection must be saved before selectedPosition is
            // overwritten. For example, with row 2 selected, tapping row 5 gives previous 2 and
            // selected 5.
            previousPosition = selectedPosition;
            selectedPosition = getAdapterPosition();

            // Throws ClassCastException if the host is not a ConversionActivity.
            ConversionActivity conversionAct = (ConversionActivity) host;

            // Depending on id of list that was clicked, update respective indexes
            switch (listId) {
                case R.id.list_from_unit:
                    conversionAct.selectFromUnit(selectedPosition, previousPosition);
                    break;
                case R.id.list_to_unit:
                    conversionAct.selectToUnit(selectedPosition, previousPosition);
                    break;
            }

            // convert runs after the switch whichever case matched, including when neither did.
            conversionAct.convert();
        }
    }
}
