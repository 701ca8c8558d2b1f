/*
 * Loads one row for each chapter of the fragment's current book from the verses table and pushes
 * each result list into the adapter through a VerseListCollector. The Room flow re-runs the query
 * whenever the table changes, so collect suspends until its coroutine is cancelled.
 */
package app.listeners

import adapter.VerseAdapter
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.obtarel.siswatibible.ChaptersFragment
import database.VerseQueryCallable

class ChapterListCollector(
    private val fragment: ChaptersFragment,
    private val adapter: VerseAdapter
) {
    suspend fun collect() {
        val viewModel = fragment.viewModel.value
        val bookNumber = fragment.bookNumber
        val dao = viewModel.dao
        // Without an aggregate, GROUP BY chapter makes SQLite return one row for each distinct
        // chapter, with the other columns taken from one of that chapter's verses.
        val statement = RoomSQLiteQuery.acquire("SELECT* FROM verses WHERE book = ? GROUP BY chapter", 1)
        statement.bindLong(1, bookNumber.toLong())
        val callable = VerseQueryCallable(dao, statement, 6)
        // Re-emits whenever the "verses" table changes
        CoroutinesRoom.createFlow(dao.db, false, arrayOf("verses"), callable)
            .collect(VerseListCollector(adapter, 1))
    }
}
