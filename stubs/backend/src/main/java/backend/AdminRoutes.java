// Part of the back-end stand-in (see Backend): the admin endpoints, for tests and the start command
// (the Java API is Backend.db: reset, put, all, signIn, paymentsApproved).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AdminRoutes {
    static void add(Backend b) {
        b.route("POST", "/admin/reset", r -> {
            b.db.reset();
            return null;
        });
        b.route("GET", "/admin/data/{name}", r -> b.db.all(r.param("name")));
        b.route("PUT", "/admin/data/{name}", r -> {
            b.db.put(r.param("name"), r.body(JsonArray.class));
            return null;
        });
        // {"email": "...", "password": "..."} -> {"refreshToken": "..."}; 401 for a wrong password.
        b.route("POST", "/admin/sign-in", r -> {
            JsonObject in = r.body(JsonObject.class);
            String token = b.db.signIn(in.get("email").getAsString(), in.get("password").getAsString());
            if (token == null) throw new Backend.Fail(401, "wrong email or password");
            JsonObject out = new JsonObject();
            out.addProperty("refreshToken", token);
            return out;
        });
        // {"approved": true} lets payments, card and fraud checks through (declined by default).
        b.route("PUT", "/admin/payments", r -> {
            b.db.paymentsApproved = r.body(JsonObject.class).get("approved").getAsBoolean();
            return null;
        });
    }
}
