/*
 * Equality and hash come from id alone, so Bookmarks with the same id count as one in sets and
 * maps.
 */
package app.listeners;

/** A bookmarked verse, by id. */
public final class Bookmark {
    public final int id;

    public Bookmark(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bookmark && ((Bookmark) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
