/*
 * Adapter that shows each string in BookList as a row from the item_row layout and, when the text
 * is tapped, starts an activity with that string as the "bookName" extra.
 */
package com.prinodor.sschighermath;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.ViewHolder> {
    ArrayList<String> BookList;
    Context context;
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView booklistName;
        public ViewHolder(View view) {
            super(view);
            booklistName = view.findViewById(R.id.post_title);
        }
    }
    public MyRecyclerAdapter(Context context, ArrayList<String> BookList) {
        this.BookList = BookList;
        this.context = context;
    }
    @Override
    public MyRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false);
        return new ViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(MyRecyclerAdapter.ViewHolder holder, int position) {
        // These strings must equal the titles that BookViewActivityWeb checks, character for
        // character, or that screen will load no document.
        holder.booklistName.setText(BookList.get(position));
        holder.booklistName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text that is shown at click time rather than an index captured at bind
                // time, so a recycled holder reports the item it currently displays.
                goToNextActivity(BookViewActivityWeb.class, holder.booklistName.getText().toString());
            }
        });
    }
    @Override
    public int getItemCount() {
        return BookList.size();
    }
    public void goToNextActivity(Class to, String bookName) {
        // The extra is read back by BookViewActivityWeb under the same "bookName" key.
        context.startActivity(new Intent(context, to).putExtra("bookName", bookName));
    }
}
