package com.alnelio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelio.app_data.dbhelper.GalhJumlaData;

import java.util.ArrayList;

/**
 * Lists the phrases of the lesson named by the "category" extra, or every phrase when there is
 * none. The database was copied by text_activity, which every way here passes through.
 */
public class LearnEnglish extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_english);

        DatabaseHelper2 databaseHelper = new DatabaseHelper2(this);
        databaseHelper.openDataBase();
        String category = getIntent().getStringExtra("category");
        ArrayList<GalhJumlaData> galhJumlaData = category == null
                ? databaseHelper.getAllTravelPhraseData()
                : databaseHelper.getTravelPhraseDatabyCategory(category);

        RecyclerView recyclerView = findViewById(R.id.jumlaRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new JumlaAdapterClass(this, galhJumlaData));
    }
}
