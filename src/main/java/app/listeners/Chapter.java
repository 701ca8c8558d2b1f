/*
 * Room maps each row of "verses" to one immutable Chapter, and each field is set once by the
 * constructor. Two Chapters are equal only when all five fields match, which lets a list differ
 * tell an edited row from an unchanged one.
 */
package app.listeners;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/** One verse of the table "verses"; id is its place in the whole Bible, from 1 (Genesis 1:1). */
@Entity(tableName = "verses")
public final class Chapter {
    @PrimaryKey
    public final int id;
    public final int book;
    public final int chapter;
    public final int verse;
    public final String text;

    public Chapter(int id, int book, int chapter, int verse, String text) {
        this.id = id;
        this.book = book;
        this.chapter = chapter;
        this.verse = verse;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Chapter)) {
            return false;
        }
        Chapter that = (Chapter) other;
        // Compares text with Objects.equals, so two null texts count as equal and no
        // NullPointerException can arise.
        return id == that.id && book == that.book && chapter == that.chapter && verse == that.verse && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal Chapters always share a hash.
        return Objects.hash(id, book, chapter, verse, text);
    }
}
