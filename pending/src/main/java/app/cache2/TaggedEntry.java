/*
 * Holds key, value and tag-list records, plus a process-wide set that Parser.parseAll fills from a
 * JSON object, adding one entry per member whose value is an object with a non-empty "k" string.
 * Every accessor first asks CrashShield whether the class or instance is flagged, and returns null
 * if so. Any Throwable raised inside an accessor is passed to CrashShield.handle, and the accessor
 * also returns null.
 */
package app.cache2;

import app.crash.CrashShield;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;


import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class TaggedEntry {
    public final String key;
    public final String value;
    public final List<String> tags;

    /**
     * Set membership uses the inherited identity equals, so two entries with equal fields are both
     * kept. Each add copies the backing array, and iterators see a snapshot.
     */
    public static final CopyOnWriteArraySet<TaggedEntry> registry =
        new CopyOnWriteArraySet<TaggedEntry>();

    public TaggedEntry(String key, String value, List tags) {
        this.key = key;
        this.value = value;
        this.tags = tags;
    }

    // Returns null once the crash shield has disabled this class.
    public static final CopyOnWriteArraySet<TaggedEntry> getRegistry() {
        if (CrashShield.isCrashing(TaggedEntry.class)) {
            return null;
        }
        try {
            return registry;
        } catch (Throwable e) {
            CrashShield.handle(e, TaggedEntry.class);
            return null;
        }
    }

    public final ArrayList getTags() {
        if (CrashShield.isCrashing(this)) {
            return null;
        }
        try {
            // Returns a new ArrayList, so callers can change the result without touching the
            // stored tags list.
            return new ArrayList<String>((Collection) tags);
        } catch (Throwable e) {
            CrashShield.handle(e, this);
            return null;
        }
    }

    public final String getKey() {
        if (CrashShield.isCrashing(this)) {
            return null;
        }
        try {
            return key;
        } catch (Throwable e) {
            CrashShield.handle(e, this);
            return null;
        }
    }

    // Not meant to be called; always fails.
    public TaggedEntry() {
        throw null;
    }

    public static final class Parser {
        public static void parseAll(JSONObject json) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject entry = json.optJSONObject(key);
                if (entry == null) {
                    // Silently skip malformed non-object entries
                    continue;
                }

                // optString gives "" for a missing key, so a missing "v" becomes an empty value
                // rather than null.
                String k = entry.optString("k");
                String v = entry.optString("v");

                if (k.length() == 0) {
                    // Silently skip entries with an empty k field
                    continue;
                }

                // Example: member "a" holding {"k":"x,y","v":"1"} adds key "a", value "1" and tags
                // ["x","y"]. Split with limit 0 keeps empty pieces, so "x,,y" gives three tags.
                getRegistry().add(new TaggedEntry(key, v, StringsKt.split(k, new String[]{","}, false, 0)));
            }
        }
    }
}
