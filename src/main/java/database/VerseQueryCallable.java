/*
 * Runs a query on the database the dao holds and turns every cursor row into a Chapter, keeping
 * the cursor's order.
 */
package database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.listeners.Chapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Runs a query on the verses table and maps each row to a Chapter; every kind of caller maps alike. */
public final class VerseQueryCallable implements Callable<List<Chapter>> {
    public final VerseDao dao;
    public final RoomSQLiteQuery statement;

    public VerseQueryCallable(VerseDao dao, RoomSQLiteQuery statement, int kind) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<Chapter> call() {
        // try-with-resources closes the cursor even if mapping a row throws.
        try (Cursor cursor = dao.db.query(statement)) {
            // Sizes the list to the row count, so a query that matches nothing returns an empty
            // list, not null.
            List<Chapter> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are looked up by name on each row. getColumnIndexOrThrow throws if a
                // column is missing, so a changed schema fails loudly.
                rows.add(new Chapter(cursor.getInt(cursor.getColumnIndexOrThrow("id")), cursor.getInt(cursor.getColumnIndexOrThrow("book")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("chapter")), cursor.getInt(cursor.getColumnIndexOrThrow("verse")),
                        cursor.getString(cursor.getColumnIndexOrThrow("text"))));
            }
            return rows;
        }
    }
}
