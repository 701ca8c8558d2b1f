/*
 * Follows how a selected book becomes a list of chapter rows, how a BookRow formats a Chapter
 * under each show option held in BibleBooks.textSize, how BookDiffCallback judges item and content
 * equality for each kind, and how BibleBooks maps book names to numbers and back. The BibleBooks
 * fields are set directly, so each test sets what it reads before acting.
 */
package com.obtarel.siswatibible

import adapter.VerseAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bible.BibleBooks
import app.bible.BookDiffCallback
import app.listeners.Bookmark
import app.listeners.Chapter
import app.listeners.LogLevel
import app.views.BookRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChaptersAndRowsTest {
    @Test
    fun openShowsOneRowPerChapterOfTheSelectedBook() {
        // Selecting the book before start makes the Open button lead to that book's chapters;
        // Genesis is book 1.
        BibleBooks.selectedBook = "Genesis"
        startApp().use {
            shown(it.get()).requireView().findViewById<android.view.View>(R.id.openButton).performClick()
            val chapters = shown(it.get()) as ChaptersFragment
            assertEquals(1, chapters.bookNumber)
            val list = chapters.requireView() as RecyclerView
            val adapter = list.adapter as VerseAdapter
            // Genesis has 50 chapters, and the list fills asynchronously, so the test waits for
            // all 50 before reading the first and last items, each verse 1 of its chapter.
            waitUntil { adapter.itemCount == 50 }
            assertEquals(listOf(1 to 1, 50 to 1), listOf(adapter.currentList.first(), adapter.currentList.last()).map { c -> (c as Chapter).chapter to c.verse })
            // The row's first line is the reference; the verse text follows after the newline.
            assertEquals("Genesisi / Genesis 1:1", rows(list).first().substringBefore("\n"))
        }
    }

    @Test
    fun aRowFollowsTheShowOption() {
        // The row is built without attributes; show reads BibleBooks.textSize at call time, so one
        // row can show each option in turn.
        val row = BookRow(RuntimeEnvironment.getApplication(), null)
        val verse = Chapter(26046, 43, 1, 1, "In the beginning was the Word")
        // Options 1, 2 and 3 give the Siswati name only, the English name only, and both joined by
        // " / "; book 43 renders as Johane or John.
        val shown = listOf(1, 2, 3).map { option -> BibleBooks.textSize = option; row.show(verse); row.text.toString() }
        assertEquals(listOf("Johane 1:1", "John 1:1", "Johane / John 1:1").map { it + "\nIn the beginning was the Word" }, shown)
    }

    @Test
    fun bookDiffCallbackTellsSameAndChangedItemsApart() {
        val verse = Chapter(1, 1, 1, 1, "In the beginning")
        val edited = Chapter(1, 1, 1, 1, "In the start")
        val other = Chapter(2, 1, 1, 2, "In the beginning")
        // Kinds 1, 4 and 5 share one rule: items match when the ids match (edited shares id 1,
        // other has id 2), and contents stop matching once the text differs.
        for (kind in listOf(1, 4, 5)) with(BookDiffCallback(kind)) {
            assertEquals(listOf(true, false, true, false), listOf(areItemsTheSame(verse, edited), areItemsTheSame(verse, other),
                areContentsTheSame(verse, Chapter(1, 1, 1, 1, "In the beginning")), areContentsTheSame(verse, edited)))
        }
        // Kind 2 compares contents by id alone.
        assertEquals(true, BookDiffCallback(2).areContentsTheSame(verse, edited))
        // Kind 0 works on Bookmark values: equal numbers give the same contents, different numbers
        // different items.
        with(BookDiffCallback(0)) {
            assertEquals(listOf(true, false), listOf(areContentsTheSame(Bookmark(3), Bookmark(3)), areItemsTheSame(Bookmark(3), Bookmark(4))))
        }
        // Kind 3 works on LogLevel: equal levels, null included, are the same item, yet equal
        // levels never count as the same contents, so DiffUtil reports them as changed.
        with(BookDiffCallback(3)) {
            assertEquals(listOf(true, true, false), listOf(areItemsTheSame(LogLevel(null), LogLevel(null)),
                areItemsTheSame(LogLevel("debug"), LogLevel("debug")), areContentsTheSame(LogLevel("debug"), LogLevel("debug"))))
        }
    }

    @Test
    fun bookNamesAndNumbers() {
        // Lookup ignores case and takes "Psalm" as book 19; "1Kings" without a space and the
        // Siswati name "Sembulo" both give 1.
        assertEquals(listOf(11, 19, 19, 1, 1), listOf("1 Kings", "Psalm", "PSALMS", "1Kings", "Sembulo").map(BibleBooks::getBookNumber))
        // Numbers out of range, 0 and 67, both give Revelation, book 66.
        assertEquals(listOf("Genesis", "Haggai", "Revelation", "Revelation", "Revelation"), listOf(1, 37, 66, 0, 67).map(BibleBooks::getEnglishBookName))
        // -1 likewise yields Sembulo, the Siswati name of book 66.
        assertEquals(listOf("Genesisi", "Tihlabelelo", "Sembulo", "Sembulo"), listOf(1, 19, 66, -1).map(BibleBooks::getSiswatiBookName))
    }
}
