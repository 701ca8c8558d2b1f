/*
 * Builds one Room database for the whole process, filled from a bundled SQLite asset and holding
 * the Chapter table.
 */
package database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.listeners.Chapter;

/** The Bible text, copied once per process from the asset databases/verses.db. */
@Database(entities = Chapter.class, version = 1, exportSchema = false)
public abstract class VerseDatabase extends RoomDatabase {
    private static VerseDatabase instance;

    /**
     * The method is synchronized, so threads racing on first use still build only one instance.
     */
    public static synchronized VerseDatabase get(Context context) {
        if (instance == null) {
            // Uses the application context, so the singleton does not keep an activity alive. Room
            // copies the asset only when no verses.db file exists yet.
            instance = Room.databaseBuilder(context.getApplicationContext(), VerseDatabase.class, "verses.db")
                    .createFromAsset("databases/verses.db")
                    .build();
        }
        return instance;
    }
}
