// Part of the back-end stand-in (see Backend): the AEM content store behind the app's content
// APIs (CartApi config and recall contact, CardsApi home cards, onboarding and landing pages...).
// Each row of the "aem" collection holds a path under /content/dam/, the JSON field the app reads
// ("content", "cards"...) and the document, sent as a JSON string in that field like AEM does.
package backend;

import com.google.gson.JsonObject;

final class AemRoutes {
    static void add(Backend b) {
        b.route("GET", "/*/content/dam/**", r -> {
            JsonObject doc = b.db.find("aem", "path", "/content/dam/" + r.param("**"));
            if (doc == null) throw new Backend.Fail(404, "no content at " + r.path);
            JsonObject out = new JsonObject();
            out.addProperty(doc.get("field").getAsString(), Backend.GSON.toJson(doc.get("value")));
            return out;
        });
    }
}
