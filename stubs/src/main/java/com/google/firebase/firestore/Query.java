// Stand-in for com.google.firebase.firestore.Query (firebase-firestore): equality filters, ordering
// and a limit over the in-memory documents of one collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Predicate<Map<String, Object>>> filters;
    private final List<Comparator<DocumentSnapshot>> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, String path, List<Predicate<Map<String, Object>>> filters, List<Comparator<DocumentSnapshot>> orders, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Predicate<Map<String, Object>>> f = new ArrayList<>(filters);
        f.add(data -> same(data.get(field), value));
        return new Query(firestore, path, f, orders, limit);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Comparator<DocumentSnapshot>> o = new ArrayList<>(orders);
        // Documents without the field stay in the result and sort first, whereas Firestore leaves
        // them out of an orderBy query.
        Comparator<DocumentSnapshot> c = (a, b) -> compare(a.get(field), b.get(field));
        o.add(direction == Direction.DESCENDING ? c.reversed() : c);
        return new Query(firestore, path, filters, o, limit);
    }

    public Query limit(long limit) {
        // Any value is accepted here, and a negative one means no limit, whereas Firestore throws
        // for a limit that is not positive.
        return new Query(firestore, path, filters, orders, limit);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> result = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> e : firestore.documents(path).entrySet()) {
                if (filters.stream().allMatch(p -> p.test(e.getValue()))) result.add(new DocumentSnapshot(e.getKey(), e.getValue()));
            }
        }
        for (int i = orders.size() - 1; i >= 0; i--) result.sort(orders.get(i));
        if (limit >= 0 && result.size() > limit) result = result.subList(0, (int) limit);
        return Tasks.forResult(new QuerySnapshot(result));
    }

    // Gson reads every JSON number as a Double, so numbers compare by value.
    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Comparable && a.getClass() == b.getClass()) return ((Comparable) a).compareTo(b);
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
