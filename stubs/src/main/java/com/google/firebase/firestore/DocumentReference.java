// Stand-in for com.google.firebase.firestore.DocumentReference (firebase-firestore): one document
// of an in-memory collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String path, String id) {
        this.firestore = firestore;
        this.path = path;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path + "/" + id;
    }

    public Task<Void> set(Object data) {
        Map<String, Object> map = FirebaseFirestore.toMap(data);
        synchronized (firestore) {
            firestore.documents(path).put(id, map);
        }
        // Already complete when returned; the task from Firestore completes only once the backend
        // has accepted the write.
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        synchronized (firestore) {
            return Tasks.forResult(new DocumentSnapshot(id, firestore.documents(path).get(id)));
        }
    }
}
