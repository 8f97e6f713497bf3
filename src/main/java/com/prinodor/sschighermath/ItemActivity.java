/*
 * Lists hand-note items from the Firebase Realtime Database in a one-column RecyclerView and opens
 * ItemWebView with an item's url when its row is tapped. A FirebaseRecyclerAdapter built on a
 * key-ordered query of SSCHIGHER_APP/SSCHIGHER_DATA turns each child into an Item and binds its
 * title and image; it follows the database only between onStart and onStop. A separate
 * ChildEventListener on the database root hides the progress bar when data arrives and shows a
 * toast on changes; it is added in onCreate and removed in onDestroy.
 */
package com.prinodor.sschighermath;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

public class ItemActivity extends AppCompatActivity {

    private AdView mAdView;
    private RecyclerView mItemsRV;
    private DatabaseReference mDatabase;
    /**
     * Kept so that onDestroy can detach the exact listener object that was added to the root
     * reference.
     */
    private ChildEventListener mRootListener;
    private FirebaseRecyclerAdapter<Item, ItemViewHolder> mItemsRVAdapter;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);

        this.getSupportActionBar().setTitle("SSC Higher Math Hand Note");

        MobileAds.initialize(this,getString(R.string.admob_app_id));

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressBar = findViewById(R.id.progressBar);
        mDatabase = FirebaseDatabase.getInstance().getReference().child("SSCHIGHER_APP");
        // keepSynced is set on the app subtree and remains in effect after the field is reassigned
        // to the root on the next line, so the subtree is kept mirrored locally.
        mDatabase.keepSynced(true);
        mDatabase = FirebaseDatabase.getInstance().getReference();
        // Attached to the root reference that mDatabase now holds, which is the same reference
        // onDestroy removes it from.
        mRootListener = mDatabase.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // onChildAdded fires once for each existing root child and again for each new one,
                // so this toast can repeat; hiding the progress bar more than once does no harm.
                progressBar.setVisibility(View.GONE);
                Toasty.success(ItemActivity.this, "Data Loaded Successfully !", Toast.LENGTH_SHORT, true).show();
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                Toasty.info(ItemActivity.this, "Database Updated", Toast.LENGTH_SHORT, true).show();
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toasty.error(getApplicationContext(), "Database Error ?", Toast.LENGTH_SHORT, true).show();
            }
        });

        mItemsRV = findViewById(R.id.myRecycleView);
        // Init Database
        Query itemsQuery = FirebaseDatabase.getInstance().getReference().child("SSCHIGHER_APP").child("SSCHIGHER_DATA").orderByKey();
        mItemsRV.hasFixedSize();
        mItemsRV.setLayoutManager(new LinearLayoutManager(this));
        // Each child of the query is converted to Item by Firebase's reflective mapping, so Item
        // needs a no-argument constructor and getters whose names match the stored keys.
        FirebaseRecyclerOptions<Item> options = new FirebaseRecyclerOptions.Builder<Item>().setQuery(itemsQuery,
                Item.class).build();
        // This grid manager replaces the linear one set above; a span count of 1 gives a single
        // column.
        GridLayoutManager layoutManager = new GridLayoutManager(ItemActivity.this, 1);
        mItemsRV.setLayoutManager(layoutManager);
        mItemsRVAdapter = new FirebaseRecyclerAdapter<Item, ItemViewHolder>(options) {
            @Override
            protected void onBindViewHolder(ItemViewHolder holder, int position, final Item model) {
                holder.setTitle(model.getTitle());
                holder.setImage(getBaseContext(), model.getImage());
                holder.mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), ItemWebView.class);
                        // The Item's url travels under the extra key "id", so ItemWebView must
                        // read it under that key.
                        intent.putExtra("id", model.getUrl());
                        startActivity(intent);
                    }
                });
            }
            @Override
            public ItemViewHolder onCreateViewHolder(ViewGroup parent, int position) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_row, parent, false);
                return new ItemViewHolder(v);
            }
        };
        mItemsRV.setAdapter(mItemsRVAdapter);
    }
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        View mView;
        public ItemViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
        }
        public void setTitle(String title) {
            TextView post_title = mView.findViewById(R.id.post_title);
            post_title.setText(title);
        }
        public void setImage(Context ctx, String image) {
            ImageView post_image = mView.findViewById(R.id.post_image);
            // Picasso fetches the image asynchronously and sets it on the view when it arrives.
            Picasso.get().load(image).into(post_image);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Until startListening runs the adapter holds no data; stopListening in onStop detaches it
        // while the activity is hidden.
        mItemsRVAdapter.startListening();
    }
    @Override
    public void onStop() {
        super.onStop();
        mItemsRVAdapter.stopListening();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener here stops the root callbacks from reaching a destroyed activity.
        mDatabase.removeEventListener(mRootListener);
    }
    public void sendNote(View view) {
        // Opens the feedback form in whichever app handles ACTION_VIEW for this link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://forms.gle/6m5jkEr55aq8KAoV8"));
        startActivity(intent);
    }
    @Override
    protected void onResume() {
        super.onResume();
        App.activityResumed();
    }
    @Override
    protected void onPause() {
        super.onPause();
        App.activityPaused();
    }
}
