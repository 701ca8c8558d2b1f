package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.bible.BookDiffCallback;
import app.bible.BookViewHolder;
import app.listeners.Chapter;
import app.views.BookRow;

import com.obtarel.siswatibible.R;

/** The verse list that every screen shows: one BookRow per Chapter. */
public final class VerseAdapter extends ListAdapter<Chapter, BookViewHolder> {
    public VerseAdapter() {
        // BookDiffCallback compares Objects; kind 1 tells Chapters apart by id, then by content.
        super((DiffUtil.ItemCallback) new BookDiffCallback(1));
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BookRow row = (BookRow) LayoutInflater.from(parent.getContext()).inflate(R.layout.book_row, parent, false);
        BookViewHolder holder = new BookViewHolder(row);
        holder.row = row;
        return holder;
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, int position) {
        holder.row.show(getItem(position));
    }
}
