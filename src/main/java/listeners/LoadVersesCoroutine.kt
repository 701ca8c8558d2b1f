/*
 * Reads one verse by id from the verses table and replaces the adapter's whole list with the
 * result.
 */
package listeners

import adapter.VerseAdapter
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.obtarel.siswatibible.WelcomeFragment
import database.VerseQueryCallable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import models.SharedViewModel

/** Reads verse verseId and shows it as the list's only row. */
class LoadVersesCoroutine(
    private val fragment: WelcomeFragment,
    private val verseId: Int,
    private val adapter: VerseAdapter,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reaches the dao through the activity-scoped SharedViewModel.
        val dao = (fragment.viewModel.value as SharedViewModel).dao
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM verses WHERE id = ?", 1)
        statement.bindLong(1, verseId.toLong())
        // CoroutinesRoom.execute runs the query off the main thread and suspends until it returns.
        // An id with no row gives an empty list, which clears the list.
        adapter.submitList(CoroutinesRoom.execute(dao.db, false, VerseQueryCallable(dao, statement, 0)))
    }
}
