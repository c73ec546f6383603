/*
 * Binds a list of GalhJumlaData phrases to RecyclerView rows inflated from jumla_qatar. Each row
 * shows a cheeni phrase, a sindhi phrase in an asset typeface and its pinyin, on a card whose
 * colour cycles with position. The adapter keeps the caller's list by reference and uses its size
 * for getItemCount, so any change to the list must be followed by notifying the adapter. Each
 * row's round sound button speaks its phrase through one TTSManager, which the adapter creates and
 * initialises.
 */
package com.alnelio;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelio.app_data.dbhelper.GalhJumlaData;

import java.util.ArrayList;

public class JumlaAdapterClass extends RecyclerView.Adapter<JumlaAdapterClass.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        public final TextView cheeniJumlo;
        public final TextView sindhiJumlo;
        public final TextView pinyin;
        public final ImageView awazJumloButton;

        // We also create a constructor that accepts the entire item row
        // and does the view lookups to find each subview
        public ViewHolder(View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);

            cheeniJumlo = itemView.findViewById(R.id.cheeniJumloTextView);
            sindhiJumlo = itemView.findViewById(R.id.sindhiJumloTextView);
            pinyin = itemView.findViewById(R.id.pinyinTextView);
            awazJumloButton = itemView.findViewById(R.id.awazTasveerButton);
            jumlaLayout = itemView.findViewById(R.id.jumlaDekh);
            cvMain = itemView.findViewById(R.id.cvMain);
        }

        public final LinearLayout jumlaLayout;
        CardView cvMain;
    }

    Context context;
    TTSManager ttsManager = null;

    ArrayList<GalhJumlaData> galhJumlaData;


    public JumlaAdapterClass(Context _context, ArrayList<GalhJumlaData> _galhJumlaData) {
        context = _context;
        // The typeface is loaded from the asset once per adapter and applied to every bound sindhi
        // text view.
        mTypeface = Typeface.createFromAsset(_context.getAssets(), "paknastaleeq.ttf");
        galhJumlaData = _galhJumlaData;
        ttsManager = new TTSManager();
        ttsManager.init(context);
    }

    private Typeface mTypeface;

    // Usually involves inflating a layout from XML and returning the holder
    @Override
    public JumlaAdapterClass.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View jumlaView = inflater.inflate(R.layout.jumla_qatar, parent, false);

        // Return a new holder instance
        return new ViewHolder(jumlaView);

    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(final JumlaAdapterClass.ViewHolder holder, final int position) {
        // The preference is read on every bind, so changing traditional_switch affects rows as
        // they rebind. It defaults to true, which shows getCheeniJumlo, while false shows
        // getCheeniSadoJumlo.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        Boolean switchPref = sharedPref.getBoolean("traditional_switch", true);
        if (switchPref) {
            holder.cheeniJumlo.setText("" + galhJumlaData.get(position).getCheeniJumlo());
        } else {
            holder.cheeniJumlo.setText(" " + galhJumlaData.get(position).getCheeniSadoJumlo());
        }
        holder.sindhiJumlo.setText(galhJumlaData.get(position).getSindhiJumlo());
        holder.sindhiJumlo.setTypeface(mTypeface);
        holder.pinyin.setText("" + galhJumlaData.get(position).getPinyin());

        // Seven positions map to three colours: remainders 0, 3 and 5 give list_color4, 1 and 4
        // give list_color2, and 2 and 6 give list_color7. Position 10 leaves 3, so its card gets
        // list_color4.
        int colorsPosition = position % 7;
        if (colorsPosition == 0) {
            holder.cvMain.setCardBackgroundColor(ContextCompat.getColor(context, R.color.list_color4));
        } else if (colorsPosition == 1) {
            holder.cvMain.setCardBackgroundColor(ContextCompat.getColor(context, R.color.list_color2));
        } else if (colorsPosition == 2) {
            holder.cvMain.setCardBackgroundColor(ContextCompat.getColor(context, R.color.list_color7));
        } else if (colorsPosition == 3) {
            holder.cvMain.setCardBackgroundColor(ContextCompat.getColor(context, R.color.list_color4));
        } else if (colorsPosition == 4) {
            holder.cvMain.setCardBackgroundColor(ContextCompat.getColor(context, R.color.list_color2));
        } else if (colorsPosition == 5) {
            holder.cvMain.setCardBackgroundColor(ContextCompat.getColor(context, R.color.list_color4));
        } else if (colorsPosition == 6) {
            holder.cvMain.setCardBackgroundColor(ContextCompat.getColor(context, R.color.list_color7));
        }


        // Clips the sound button to a circle fab_size pixels across; a new provider is made on
        // each bind.
        ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                final int size = context.getResources().getDimensionPixelSize(R.dimen.fab_size);
                outline.setOval(0, 0, size, size);
            }
        };
        holder.awazJumloButton.setOutlineProvider(viewOutlineProvider);

        holder.awazJumloButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Underscores in the stored phrase become spaces before it is queued for speech;
                // position is the value captured when the row was bound.
                String jumlo = galhJumlaData.get(position).getCheeniJumlo().replaceAll("_", " ");
                ttsManager.initQueue(jumlo);
            }
        });


    }

    @Override
    public int getItemCount() {
        return galhJumlaData.size();
    }


}
