package collections;

import java.util.Collection;

/** Adds every element of an Iterable to a collection (Kotlin's addAll on Iterable). */
public final class CollectionAppender {
    private CollectionAppender() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean addAll(Collection destination, Iterable elements) {
        if (elements instanceof Collection) return destination.addAll((Collection) elements);
        boolean changed = false;
        for (Object element : elements) changed |= destination.add(element);
        return changed;
    }
}
