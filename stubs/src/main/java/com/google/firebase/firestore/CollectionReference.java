// Stand-in for com.google.firebase.firestore.CollectionReference (firebase-firestore): adds
// documents (objects are stored as their Gson maps) to the in-memory collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new ArrayList<>(), new ArrayList<>(), -1);
    }

    public String getId() {
        return path;
    }

    public DocumentReference document() {
        return document(FirebaseFirestore.newId());
    }

    public DocumentReference document(String id) {
        return new DocumentReference(firestore, path, id);
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference doc = document();
        return doc.set(data).continueWith(task -> doc);
    }
}
