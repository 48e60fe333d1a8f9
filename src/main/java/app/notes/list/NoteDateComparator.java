/*
 * Comparator that casts both elements to Note and compares their dateTime strings.
 */
package app.notes.list;

import app.data.notes.Note;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders notes by date, newest first
public final class NoteDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Swapping t and t2 reverses compareValues, so null dateTime values sort last, and the
        // strings are compared character by character.
        return ComparisonsKt.compareValues(((Note) t2).dateTime, ((Note) t).dateTime);
    }
}
