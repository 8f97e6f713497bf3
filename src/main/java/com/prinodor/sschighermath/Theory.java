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

public class Theory extends AppCompatActivity {

    ArrayList<String> BookList;
    RecyclerAdapter adapter;
    RecyclerView recyclerView;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theory);
        setTitle("SSC Higher Math CQ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.recycler);

        MobileAds.initialize(this, getString(R.string.admob_app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Copied into an ArrayList because Arrays.asList alone is fixed-size.
        BookList = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(R.array.HigherMath)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Theory.this is the Context the adapter later uses to start pdfviewer.
        adapter = new RecyclerAdapter(Theory.this, BookList);
        recyclerView.setAdapter(adapter);

    }
}
