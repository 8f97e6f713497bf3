package com.prinodor.sschighermath;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;

public class Suggestion extends AppCompatActivity {

    ArrayList<String> BookList;
    RecyclerAdapter adapter;
    RecyclerView recyclerView;
    private AdView mAdView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        getSupportActionBar().setTitle("Model Questions 2021");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        recyclerView = findViewById(R.id.recyclerview);
        // Arrays.asList gives a fixed-size view of the array, so it is wrapped in an ArrayList
        // that can grow.
        BookList = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(R.array.sug)));
        // A default LinearLayoutManager lays the rows out in one vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerAdapter(Suggestion.this, BookList);
        recyclerView.setAdapter(adapter);
    }
}
