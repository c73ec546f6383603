package com.alnelio;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the ViewHolder that SabaqAdapterClass2 binds category_row into. A tap on a row opens
 * LearnEnglish with the lesson's category, the text shown in myCategory.
 */
public class SabaqAdapterClass {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView myCategory;
        public final ImageView myImage;

        public ViewHolder(View v) {
            super(v);
            myCategory = v.findViewById(R.id.categoryTextView);
            myImage = v.findViewById(R.id.categoryImageView);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Context context = view.getContext();
                    Intent intent = new Intent(context, LearnEnglish.class);
                    intent.putExtra("category", myCategory.getText().toString());
                    context.startActivity(intent);
                }
            });
        }
    }
}
