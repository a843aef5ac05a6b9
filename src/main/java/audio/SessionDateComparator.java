/*
 * Sorts AudioChatDataRemote items by their createdAt timestamp, parsed with the pattern yyyy-MM-dd
 * HH:mm:ss.
 */
package audio;

import app.audiochat.AudioChatDataRemote;
import app.ui.TextDateUtilsKt;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SessionDateComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Arguments of any other type throw ClassCastException; a null parse result sorts before
        // any non-null one under Kotlin's compareValues.
        return ComparisonsKt.compareValues(TextDateUtilsKt.parseDateTime(((AudioChatDataRemote) first).getCreatedAt(), "yyyy-MM-dd HH:mm:ss", true), TextDateUtilsKt.parseDateTime(((AudioChatDataRemote) second).getCreatedAt(), "yyyy-MM-dd HH:mm:ss", true));
    }
}
