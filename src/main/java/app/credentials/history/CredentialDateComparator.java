/*
 * Orders Credential items by their dateTime strings in descending order, because it passes t2
 * before t1 to compareValues.
 */
package app.credentials.history;

import app.data.notes.Credential;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CredentialDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        String dt2 = ((Credential) t2).dateTime;
        String dt1 = ((Credential) t1).dateTime;
        return ComparisonsKt.compareValues(dt2, dt1);
    }
}
