// Part of the back-end stand-in (see Backend): the stored data. A collection NAME is read on first
// use from the seed file backend/seed/NAME.json (a JSON array) and then lives in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Db {
    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** Access tokens of a Google/Facebook sign-in whose e-mail has no account yet: token -> e-mail. */
    private final Map<String, String> providerTokens = new HashMap<>();
    /** Billing rule: payments, card checks and fraud checks are declined until a test sets this. */
    public volatile boolean paymentsApproved;

    /** Back to the seed files: stored rows, tokens and the payment setting are dropped. */
    public synchronized void reset() {
        collections.clear();
        accessTokens.clear();
        refreshTokens.clear();
        providerTokens.clear();
        paymentsApproved = false;
    }

    /** The live rows of a collection (empty when it has no seed file). */
    public synchronized List<JsonObject> all(String name) {
        return collections.computeIfAbsent(name, Db::seed);
    }

    /** Replaces a collection's rows, e.g. a test's own data. */
    public synchronized void put(String name, JsonArray rows) {
        List<JsonObject> list = new ArrayList<>();
        rows.forEach(row -> list.add(row.getAsJsonObject()));
        collections.put(name, list);
    }

    /** The first row whose field equals value (compared as text), or null. */
    public synchronized JsonObject find(String name, String field, Object value) {
        for (JsonObject row : all(name)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** Stores a row, giving it the next numeric id when it has none; returns it. */
    public synchronized JsonObject insert(String name, JsonObject row) {
        List<JsonObject> rows = all(name);
        if (!row.has("id")) {
            long max = 0;
            for (JsonObject r : rows) {
                if (r.has("id") && r.get("id").getAsJsonPrimitive().isNumber()) max = Math.max(max, r.get("id").getAsLong());
            }
            row.addProperty("id", max + 1);
        }
        rows.add(row);
        return row;
    }

    /** The user of a "Basic base64(email:password)" header, or null. */
    public synchronized JsonObject userOfBasic(String header) {
        if (header == null || !header.startsWith("Basic ")) return null;
        String[] pair;
        try {
            pair = new String(Base64.getMimeDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
        } catch (IllegalArgumentException e) {
            return null;
        }
        JsonObject user = find("users", "email", pair[0]);
        return user != null && pair.length == 2 && user.get("password").getAsString().equals(pair[1]) ? user : null;
    }

    /** Signs a user in (the Cognito stand-in's job): a refresh token for the auth endpoints, or null. */
    public synchronized String signIn(String email, String password) {
        JsonObject user = find("users", "email", email);
        if (user == null || !user.get("password").getAsString().equals(password)) return null;
        String token = UUID.randomUUID().toString();
        refreshTokens.put(token, user.get("id").getAsString());
        return token;
    }

    /** The user of a refresh token (with or without "Bearer "), or null. */
    public synchronized JsonObject userOfRefresh(String header) {
        String id = header == null ? null : refreshTokens.get(header.replaceFirst("^Bearer ", ""));
        return id == null ? null : find("users", "id", id);
    }

    /** Issues an access token for a user, in the form the app stores and sends: "Bearer ...". */
    public synchronized String issueAccess(JsonObject user) {
        String token = UUID.randomUUID().toString();
        accessTokens.put(token, user.get("id").getAsString());
        return "Bearer " + token;
    }

    /**
     * An Automotive head unit's access token (the car login): it stands for the user who
     * confirmed a code generated for the car's Cognito sub (carCodes), and for nobody before that.
     */
    public synchronized String issueCarAccess(String cognitoSub) {
        String token = UUID.randomUUID().toString();
        accessTokens.put(token, "car:" + cognitoSub);
        return "Bearer " + token;
    }

    /** The user of an access token (with or without "Bearer "), or null. */
    public synchronized JsonObject userOfAccess(String header) {
        String id = header == null ? null : accessTokens.get(header.replaceFirst("^Bearer ", ""));
        if (id == null && header != null && providerTokens.containsKey(header.replaceFirst("^Bearer ", ""))) {
            // a provider's sign-in: the account created for its e-mail since
            return find("users", "email", providerTokens.get(header.replaceFirst("^Bearer ", "")));
        }
        if (id != null && id.startsWith("car:")) id = pairedUser(id.substring(4));
        return id == null ? null : find("users", "id", id);
    }

    /** The user who confirmed a code generated for the car's Cognito sub (the app sends it as "region:sub"), or null. */
    private String pairedUser(String cognitoSub) {
        for (JsonObject row : all("carCodes")) {
            String subId = row.has("cognitoSubId") && !row.get("cognitoSubId").isJsonNull() ? row.get("cognitoSubId").getAsString() : "";
            if ((subId.equals(cognitoSub) || subId.endsWith(":" + cognitoSub)) && row.has("userId")) return row.get("userId").getAsString();
        }
        return null;
    }

    /** Issues an access token for a provider's sign-in (Google, Facebook) of an e-mail without an account. */
    public synchronized String issueProviderAccess(String email) {
        String token = UUID.randomUUID().toString();
        providerTokens.put(token, email);
        return "Bearer " + token;
    }

    /** Whether the header is a provider's sign-in token whose e-mail has no account. */
    public synchronized boolean isProviderAccessWithoutAccount(String header) {
        return header != null && providerTokens.containsKey(header.replaceFirst("^Bearer ", "")) && userOfAccess(header) == null;
    }

    private static List<JsonObject> seed(String name) {
        List<JsonObject> list = new ArrayList<>();
        InputStream in = Db.class.getResourceAsStream("/backend/seed/" + name + ".json");
        if (in != null) {
            for (JsonElement row : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray()) {
                list.add(row.getAsJsonObject());
            }
        }
        return list;
    }
}
