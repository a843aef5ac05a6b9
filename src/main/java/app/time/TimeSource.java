/*
 * Supplies the current time in milliseconds behind an interface that any clock can implement.
 */
package app.time;

public interface TimeSource {
    long currentMillis();
}
