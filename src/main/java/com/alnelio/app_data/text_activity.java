/*
 * Other screens depend on this order: LearnEnglish only opens the database, so createDataBase here
 * must run before any lesson opens, as SpeakTest does by hand.
 */
package com.alnelio.app_data;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelio.DatabaseHelper2;
import com.alnelio.R;

import java.io.IOException;

/**
 * The home screen: copies the shipped database into place, then lists its lessons.
 */
public class text_activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_activity);

        DatabaseHelper2 databaseHelper = new DatabaseHelper2(this);
        try {
            databaseHelper.createDataBase();
        } catch (IOException e) {
            // A failed copy stops the app with an Error, since no screen can list anything without
            // the database.
            throw new Error("Unable to create database");
        }
        // Opened only after createDataBase returns, so the file is in place before
        // getAllCategoryData reads it.
        databaseHelper.openDataBase();

        RecyclerView recyclerView = findViewById(R.id.sabaqRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list is read once here; rows tapped in it open LearnEnglish with that lesson's
        // category.
        recyclerView.setAdapter(new SabaqAdapterClass2(this, databaseHelper.getAllCategoryData()));

        findViewById(R.id.settingsButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Settings starts on top of this screen, which stays in the back stack.
                startActivity(new Intent(text_activity.this, Settings.class));
            }
        });
    }
}
