package app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import app.bible.BibleBooks;
import app.listeners.Chapter;

/** One verse: its reference, then its text, in the reader's typeface and size. */
public final class BookRow extends TextView {
    public BookRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(Chapter chapter) {
        // BibleBooks.textSize holds the show option: 1 Siswati names, 2 English names, else both.
        String book = BibleBooks.textSize == 1 ? BibleBooks.getSiswatiBookName(chapter.book)
                : BibleBooks.textSize == 2 ? BibleBooks.getEnglishBookName(chapter.book)
                : BibleBooks.getSiswatiBookName(chapter.book) + " / " + BibleBooks.getEnglishBookName(chapter.book);
        setText(book + " " + chapter.chapter + ":" + chapter.verse + "\n" + chapter.text);
        setTypeface(BibleBooks.typeface);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, BibleBooks.selectedChapter);
    }
}
