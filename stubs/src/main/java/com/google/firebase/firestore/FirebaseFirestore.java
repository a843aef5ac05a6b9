// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore, not served by
// Maven Central): collections of documents kept in memory. A collection is seeded, on first use,
// from the class-path resource firestore/<collection>.json (a JSON array of objects; an "id" member
// names the document), e.g. stubs/src/main/resources/firestore/faq_articles.json.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseFirestore {
    static final Gson GSON = new Gson();
    private static FirebaseFirestore instance;
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String path) {
        // The path is not checked here, whereas Firestore throws when the path does not name a
        // collection.
        return new CollectionReference(this, path);
    }

    synchronized Map<String, Map<String, Object>> documents(String path) {
        Map<String, Map<String, Object>> docs = collections.get(path);
        if (docs == null) {
            docs = new LinkedHashMap<>();
            collections.put(path, docs);
            InputStream in = FirebaseFirestore.class.getClassLoader().getResourceAsStream("firestore/" + path + ".json");
            if (in != null) {
                JsonArray array = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
                for (JsonElement element : array) {
                    Map<String, Object> data = toMap(element);
                    Object id = data.get("id");
                    docs.put(id != null ? String.valueOf(id) : newId(), data);
                }
            }
        }
        return docs;
    }

    static String newId() {
        // Gives 20 lowercase hex characters, whereas Firestore's automatic ids use 20 characters
        // drawn from upper- and lower-case letters and digits.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 20);
    }

    static Map<String, Object> toMap(Object value) {
        JsonElement tree = value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
        return GSON.fromJson(tree, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
    }
}
