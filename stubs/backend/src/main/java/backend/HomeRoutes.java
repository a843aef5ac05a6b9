// Part of the back-end stand-in (see Backend): the home dashboard's user data,
// UserInfoApi GET /v1/user-info?platform= -> HomeDataRemote {cards, userContext, inAppMessaging}.
// Rows of contextualCards and inAppMessages list the platforms (MOBILE, HEAD_UNIT, AUTOMOTIVE)
// they are shown on; a row with a userId is for that user only.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;

final class HomeRoutes {
    static void add(Backend b) {
        b.authed("GET", "/*/v1/user-info", r -> {
            String platform = r.query("platform");
            String userId = r.user.get("id").getAsString();
            List<JsonObject> cards = b.db.all("contextualCards").stream()
                    .filter(c -> shownTo(c, platform, userId))
                    .sorted(Comparator.comparingInt(c -> c.has("priority") ? c.get("priority").getAsInt() : Integer.MAX_VALUE))
                    .toList();
            JsonObject out = new JsonObject();
            out.add("cards", Backend.json(cards));
            out.add("userContext", Backend.json(b.db.all("userContexts").stream()
                    .filter(c -> c.get("userId").getAsString().equals(userId) && !c.has("endedAt")).toList()));
            b.db.all("inAppMessages").stream().filter(m -> shownTo(m, platform, userId)).findFirst()
                    .ifPresent(m -> out.add("inAppMessaging", m));
            return out;
        });
    }

    static boolean shownTo(JsonObject row, String platform, String userId) {
        JsonArray platforms = row.getAsJsonArray("platforms");
        return (platforms == null || platforms.contains(new com.google.gson.JsonPrimitive(platform)))
                && (!row.has("userId") || row.get("userId").getAsString().equals(userId));
    }
}
