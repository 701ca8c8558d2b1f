/*
 * Immutable holder for one log level string, set once at construction.
 */
package app.listeners;

public final class LogLevel {
    public final String level;

    public LogLevel(String str) {
        this.level = str;
    }
}
