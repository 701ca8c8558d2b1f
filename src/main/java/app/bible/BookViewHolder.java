/*
 * Wraps one list item view for RecyclerView and carries its BookRow, which the constructor leaves
 * null for callers to assign.
 */
package app.bible;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.views.BookRow;

public final class BookViewHolder extends RecyclerView.ViewHolder {
    public BookRow row;

    public BookViewHolder(View view) {
        super(view);
    }
}
