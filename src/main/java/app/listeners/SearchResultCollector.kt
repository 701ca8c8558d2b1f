/*
 * Searches the verses table for rows whose text contains the fragment's query and feeds every
 * result list into the adapter through a VerseListCollector. The Room flow re-queries on table
 * changes, so collect suspends until cancelled.
 */
package app.listeners

import adapter.VerseAdapter
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.obtarel.siswatibible.SearchFragment
import database.VerseQueryCallable

class SearchResultCollector(
    private val fragment: SearchFragment,
    private val adapter: VerseAdapter
) {
    suspend fun collect() {
        val viewModel = fragment.viewModel.value
        val query = fragment.query
        val dao = viewModel.dao
        // Wrapping the bound value in '%' makes this a substring match. An empty query matches
        // every row, and SQLite's LIKE ignores case only for ASCII letters.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM verses WHERE text LIKE '%' || ? || '%'", 1)
        statement.bindString(1, query)
        val callable = VerseQueryCallable(dao, statement, 7)
        // Re-emits whenever the "verses" table changes
        CoroutinesRoom.createFlow(dao.db, false, arrayOf("verses"), callable)
            .collect(VerseListCollector(adapter, 2))
    }
}
