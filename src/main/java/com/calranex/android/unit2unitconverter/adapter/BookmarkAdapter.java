/*
 * Shows Bookmark rows in a RecyclerView, each with a converter name, from and to values, their
 * units and an icon. ListAdapter holds the list and uses diffCallback to work out updates: two
 * rows are the same item when rowId matches, and unchanged when all five text fields match.
 * onCreateViewHolder inflates a row and saves the parent's context. onBindViewHolder needs that
 * context to resolve the icon, so binding relies on an earlier create call. BookmarkHolder gets
 * its views through ButterKnife.
 */
package com.calranex.android.unit2unitconverter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Bookmark;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calranex.android.unit2unitconverter.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class that constructs bookmark list views.
 */
public class BookmarkAdapter extends ListAdapter<Bookmark, BookmarkAdapter.BookmarkHolder> implements Filterable {

    /**
     * Set from the parent view group in onCreateViewHolder; it stays null until the first holder
     * is created.
     */
    public Context context;
    public static final DiffUtil.ItemCallback<Bookmark> diffCallback = new DiffUtil.ItemCallback<Bookmark>() {
        @Override
        public boolean areItemsTheSame(Bookmark oldItem, Bookmark newItem) {
            // Identity rests on rowId alone, so a bookmark whose text changes keeps its row and
            // only gets rebound.
            return oldItem.rowId == newItem.rowId;
        }

        @Override
        public boolean areContentsTheSame(Bookmark oldItem, Bookmark newItem) {
            // All five fields are compared with equals on the old item, so they must be non-null
            // there. Any difference causes that row to be rebound.
            return oldItem.converter.equals(newItem.converter) && oldItem.fromUnit.equals(newItem.fromUnit)
                    && oldItem.toUnit.equals(newItem.toUnit) && oldItem.fromValue.equals(newItem.fromValue)
                    && oldItem.toValue.equals(newItem.toValue);
        }
    };

    /**
     * ListAdapter starts with an empty list; items arrive later through submitList.
     */
    public BookmarkAdapter() {
        super(diffCallback);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // Filtering is not implemented; no results are produced
                String charString = charSequence.toString();
                List<String> filteredList = new ArrayList<>();
                return null;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            }
        };
    }

    @Override
    public BookmarkHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Kept so onBindViewHolder can look up drawables. Each inflate overwrites it with the
        // current parent's context.
        context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_item_bookmark, viewGroup, false);
        return new BookmarkHolder(view);
    }

    @Override
    public void onBindViewHolder(BookmarkHolder holder, int position) {
        // Skips binding for any position at or past the current list size.
        if (position < getItemCount()) {
            final Bookmark bookmark = getItem(position);

            holder.textViewConverter.setText(bookmark.converter);
            holder.textViewFrom.setText(bookmark.fromValue);
            holder.textViewTo.setText(bookmark.toValue);
            holder.textViewFromUnit.setText(bookmark.fromUnit);
            holder.textViewToUnit.setText(bookmark.toUnit);

            // The icon name comes from the converter label: for example, "Fuel Economy" becomes
            // "ic_fuel_economy". Lowercasing uses the default locale.
            String converterIcon = "ic_" + bookmark.converter.toLowerCase().replaceAll(" ", "_");
            // getIdentifier returns 0 when no drawable has that name, and setting resource 0
            // leaves the image view with no picture.
            int imageResource = context.getResources().getIdentifier(converterIcon, "drawable",context.getPackageName());
            holder.imageViewConverter.setImageResource(imageResource);
        }
    }

    /**
     * Exposes ListAdapter's protected getItem, so callers outside the adapter can read the
     * bookmark at a position.
     */
    public Bookmark getBookmarkItem(int position) {
        return getItem(position);
    }

    /**
     * Inner holder whose six view fields are filled by ButterKnife.bind from the row view, matched
     * by the ids in the annotations.
     */
    public class BookmarkHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageview_converter) public ImageView imageViewConverter;
        @BindView(R.id.textview_converter) public TextView textViewConverter;
        @BindView(R.id.textview_from) public TextView textViewFrom;
        @BindView(R.id.textview_to) public TextView textViewTo;
        @BindView(R.id.textview_from_unit) public TextView textViewFromUnit;
        @BindView(R.id.textview_to_unit) public TextView textViewToUnit;

        public BookmarkHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
