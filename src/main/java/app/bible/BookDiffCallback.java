/*
 * Tells a RecyclerView's DiffUtil which items in an updated list are the same entry and whether
 * their contents changed; the int given at construction picks the item class and the rule. Type 0
 * compares Bookmark objects, type 3 LogLevel objects, and 1, 2, 4 and any other value compare
 * Chapter objects. Identity is by id, or by level for LogLevel, and contents by equals, except
 * type 2, which compares only ids.
 */
package app.bible;

import androidx.recyclerview.widget.DiffUtil;

import app.listeners.Bookmark;
import app.listeners.Chapter;
import app.listeners.LogLevel;

import kotlin.jvm.internal.Intrinsics;

public final class BookDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Fixed per instance; the list given to DiffUtil must hold only the class this value selects,
     * or the casts throw ClassCastException.
     */
    public final int type;

    public BookDiffCallback(int i) {
        this.type = i;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Bookmark bookmark1 = (Bookmark) obj;
                Bookmark bookmark2 = (Bookmark) obj2;
                return bookmark1.id == bookmark2.id;
            case 1:
                Chapter chapter = (Chapter) obj;
                Chapter chapter2 = (Chapter) obj2;
                return chapter.id == chapter2.id;
            case 2:
                Chapter chapter3 = (Chapter) obj;
                Chapter chapter4 = (Chapter) obj2;
                return chapter3.id == chapter4.id;
            case 3:
                LogLevel logLevel1 = (LogLevel) obj;
                LogLevel logLevel2 = (LogLevel) obj2;
                // Intrinsics.areEqual is null-safe equality, so two null levels count as the same
                // item.
                return Intrinsics.areEqual(logLevel1.level, logLevel2.level);
            case 4:
                Chapter chapter5 = (Chapter) obj;
                Chapter chapter6 = (Chapter) obj2;
                return chapter5.id == chapter6.id;
            // Any type outside 0 to 4 falls back to the Chapter id rule.
            default:
                Chapter chapter7 = (Chapter) obj;
                Chapter chapter8 = (Chapter) obj2;
                return chapter7.id == chapter8.id;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Bookmark bookmark1 = (Bookmark) obj;
                Bookmark bookmark2 = (Bookmark) obj2;
                return bookmark1.equals(bookmark2);
            case 1:
                Chapter chapter1 = (Chapter) obj;
                Chapter chapter2 = (Chapter) obj2;
                return chapter1.equals(chapter2);
            case 2:
                Chapter chapter3 = (Chapter) obj;
                Chapter chapter4 = (Chapter) obj2;
                // With only ids compared, every pair that passed areItemsTheSame for type 2 is
                // also reported unchanged, so its row is not rebound.
                return chapter3.id == chapter4.id;
            case 3:
                LogLevel logLevel1 = (LogLevel) obj;
                LogLevel logLevel2 = (LogLevel) obj2;
                return logLevel1.equals(logLevel2);
            case 4:
                Chapter chapter5 = (Chapter) obj;
                Chapter chapter6 = (Chapter) obj2;
                return chapter5.equals(chapter6);
            default:
                Chapter chapter7 = (Chapter) obj;
                Chapter chapter8 = (Chapter) obj2;
                return chapter7.equals(chapter8);
        }
    }
}
