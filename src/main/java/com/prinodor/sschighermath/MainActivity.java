/*
 * Builds the launcher screen: a vertical list of the book array's chapter titles, handed to
 * MyRecyclerAdapter with this activity as context, and four click handlers, each starting one
 * section's screen by explicit intent.
 */
package com.prinodor.sschighermath;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher screen: a button into each part of the app, and the online textbook's chapters,
 * which MyRecyclerAdapter opens in BookViewActivityWeb.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets its own resizable copy of the titles in resource order;
        // MainActivityTest expects all 17 rows to appear.
        recyclerView.setAdapter(new MyRecyclerAdapter(MainActivity.this,
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.book)))));
    }

    /**
     * Each handler takes the tapped view so its signature fits a layout onClick attribute;
     * MainActivityTest clicks the four buttons in this order: Theory, mcq, Suggestion, then
     * ItemActivity.
     */
    public void openTheory(View view) {
        startActivity(new Intent(this, Theory.class));
    }

    public void openMcq(View view) {
        startActivity(new Intent(this, mcq.class));
    }

    public void openSuggestion(View view) {
        startActivity(new Intent(this, Suggestion.class));
    }

    public void openItem(View view) {
        startActivity(new Intent(this, ItemActivity.class));
    }
}
