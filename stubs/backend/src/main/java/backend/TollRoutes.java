// Part of the back-end stand-in (see Backend): toll tag partners and portability (jobs 46, 48).
// ParkingApi GET /v1/partners/closest -> [RemoteParking]: the parking lots within radius km of the
// point, nearest first, each with its distance. PortabilityApi GET v1/portability -> [TalneVoRemote]:
// the signed-in user's tags at other providers; POST v1/portability {plate, tag} -> TalneVoRemote:
// the request stored for the user (400 when that tag is not one of the user's).
package backend;

import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;

final class TollRoutes {
    static void add(Backend b) {
        b.route("GET", "/*/v1/partners/closest", r -> {
            double lat = r.number("latitude"), lon = r.number("longitude"), radius = r.number("radius");
            return b.db.all("parkings").stream()
                    .map(p -> {
                        JsonObject row = p.deepCopy();
                        row.addProperty("distance", FuelRoutes.km(lat, lon, p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble()));
                        return row;
                    })
                    .filter(p -> p.get("distance").getAsDouble() <= radius)
                    .sorted(Comparator.comparingDouble(p -> p.get("distance").getAsDouble()))
                    .toList();
        });
        b.authed("GET", "/*/v1/portability", r -> tagsOf(b, r.user));
        b.authed("POST", "/*/v1/portability", r -> {
            JsonObject req = r.body(JsonObject.class);
            String tag = req.has("tag") ? req.get("tag").getAsString() : "";
            JsonObject found = tagsOf(b, r.user).stream()
                    .filter(t -> t.get("tagNumber").getAsString().equals(tag)).findFirst()
                    .orElseThrow(() -> new Backend.Fail(400, "tag " + tag + " is not the user's"));
            JsonObject row = found.deepCopy();
            row.addProperty("email", r.user.get("email").getAsString());
            b.db.insert("portabilityRequests", row);
            return found;
        });
    }

    /** The user's tags at other providers (rows of "portability" with the user's email). */
    static List<JsonObject> tagsOf(Backend b, JsonObject user) {
        String email = user.get("email").getAsString();
        return b.db.all("portability").stream().filter(t -> t.get("email").getAsString().equals(email))
                .map(t -> {
                    JsonObject out = new JsonObject();
                    out.add("plate", t.get("plate"));
                    out.add("tagNumber", t.get("tagNumber"));
                    return out;
                }).toList();
    }
}
