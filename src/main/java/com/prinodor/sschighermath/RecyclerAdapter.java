/*
 * Shows a list of strings as clickable rows in a RecyclerView and, when a row is tapped, starts
 * the pdfviewer activity with that row's text as the "bookName" extra. The adapter holds the list
 * and the Context handed in by the hosting activity. Each bind sets the row text and attaches a
 * click listener that reads the text back from the TextView rather than from the list.
 */
package com.prinodor.sschighermath;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
    /**
     * Kept by reference, so later changes by the caller show up on the next count or bind, but the
     * view only redraws after a notify call.
     */
    ArrayList<String> BookList;
    /**
     * Used to start the next activity; the list screens pass themselves here.
     */
    Context context;

    public RecyclerAdapter(Context context, ArrayList<String> booklist) {
        this.BookList = booklist;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent applies its layout params to the row, while attachToRoot false leaves
        // attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.booklistName.setText(BookList.get(position));
        // A new listener replaces the previous one on every bind, so a recycled row always opens
        // the title it currently shows.
        holder.booklistName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The text shown equals BookList.get(position) from bind time, and pdfviewer
                    // matches that exact string to choose a file.
                    goToNextActivity(pdfviewer.class, holder.booklistName.getText().toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return BookList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView booklistName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            booklistName = itemView.findViewById(R.id.post_title);

        }
    }

    /**
     * The title travels under the key "bookName", which pdfviewer reads back.
     */
    public void goToNextActivity(Class activityClass, String posttitle) {
        context.startActivity(new Intent(context, activityClass).putExtra("bookName", posttitle));
    }

}
