package database;

import androidx.room.RoomDatabase;

/** Access to the verses; the collectors run their queries on db. */
public final class VerseDao {
    public final RoomDatabase db;

    public VerseDao(RoomDatabase db) {
        this.db = db;
    }
}
