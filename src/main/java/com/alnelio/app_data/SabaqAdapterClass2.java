/*
 * Shows a list of category records in a RecyclerView. Each row is inflated from the category_row
 * layout. Its category text is drawn in a font loaded from the app assets, and its photo is loaded
 * by Picasso from the record's photo string. Rows use the holder type from SabaqAdapterClass. The
 * constructor keeps the passed list by reference, so the row count follows that list's current
 * size.
 */
package com.alnelio.app_data;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.alnelio.R;
import com.alnelio.SabaqAdapterClass;
import com.alnelio.app_data.dbhelper.GalhCategoryData;

import java.util.ArrayList;

public class SabaqAdapterClass2 extends RecyclerView.Adapter<SabaqAdapterClass.ViewHolder> {
    private Typeface mTypeface;

    ArrayList<GalhCategoryData> galhCategoryData;


    public SabaqAdapterClass2(Context _context, ArrayList<GalhCategoryData> _galhCategoryData) {
        context = _context;
        galhCategoryData = _galhCategoryData;

        // The font is read from assets once, in the constructor, and every bind reuses this one
        // Typeface.
        mTypeface = Typeface.createFromAsset(_context.getAssets(), "paknastaleeq.ttf");
    }

    @Override
    public SabaqAdapterClass.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_row, parent, false);


        return new SabaqAdapterClass.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final SabaqAdapterClass.ViewHolder holder, int position) {
        // The text and the photo both come from the entry at position, which getItemCount bounds
        // by the list size.
        holder.myCategory.setText(galhCategoryData.get(position).getCategory());
        holder.myCategory.setTypeface(mTypeface);
        // Picasso loads the image asynchronously, so a row can appear before its photo is shown.
        Picasso.get()
                .load(galhCategoryData.get(position).getSabaqphoto())
                .into(holder.myImage);

    }

    @Override
    public int getItemCount() {
        return galhCategoryData.size();
    }



    /**
     * Finds the category text view and the image container in a row view by their ids.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView myCategory;
        public final RelativeLayout myImage;



        public ViewHolder(View v) {
            super(v);
            myCategory = v.findViewById(R.id.categoryTextView);
            myImage = v.findViewById(R.id.categoryImageView);


        }

    }

    Context context;

}
