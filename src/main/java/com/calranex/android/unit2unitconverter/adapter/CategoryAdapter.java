/*
 * Lists conversion category names in a RecyclerView, each with an icon whose drawable name comes
 * from the category text. Tapping a row starts ConversionActivity and passes the category as the
 * "Category" extra. The host given to the constructor must be a MainActivity. The click handler
 * casts it and reads that activity's categories list, not this adapter's own list.
 */
package com.calranex.android.unit2unitconverter.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calranex.android.unit2unitconverter.R;
import com.calranex.android.unit2unitconverter.ui.ConversionActivity;
import com.calranex.android.unit2unitconverter.ui.MainActivity;

import java.util.List;

/**
 * Adapter class that constructs category list views.
 */

public class CategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public CategoryHost host;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    public List<String> categories;

    public interface CategoryHost {
    }

    /**
     * Keeps the given list itself rather than a copy, so changes to it show up once the adapter is
     * notified.
     */
    public CategoryAdapter(Context context, CategoryHost host, List<String> categories) {
        this.context = context;
        this.host = host;
        this.categories = categories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflates with the constructor's context, not the parent's.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_item_category, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < getItemCount()) {
            ((CategoryViewHolder) holder).textViewCategory.setText(categories.get(position));

            // For example, "Fuel Economy" maps to "ic_fuel_economy". A name with no matching
            // drawable gives id 0, so the row shows no image.
            String imageId = "ic_" + categories.get(position).toLowerCase().replaceAll(" ", "_");
            int imageResource = context.getResources().getIdentifier(imageId, "drawable",
                    context.getPackageName());
            ((CategoryViewHolder) holder).imageViewCategory.setImageResource(imageResource);
        }
    }

    @Override
    public int getItemCount() {
        return (categories == null ? 0 : categories.size());
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the item id, so an id follows the slot, not the category.
        return position;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.textview_category) public TextView textViewCategory;
        @BindView(R.id.imageview_category) public ImageView imageViewCategory;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position at the time of the tap, used to index the host's list.
            final int position = getAdapterPosition();

            // Throws ClassCastException if the host is not a MainActivity.
            MainActivity mainAct = (MainActivity) host;

            // Display clicked conversion category
            Intent intent = new Intent(mainAct, ConversionActivity.class);
            // The category is read from MainActivity.categories, so that list must follow this
            // adapter's row order.
            intent.putExtra("Category", mainAct.categories.get(position));
            mainAct.startActivity(intent);
        }
    }
}
