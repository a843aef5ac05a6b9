// Part of the back-end stand-in (see Backend): toll tag partners and portability.
// ParkingApi GET /v1/partners/closest -> [RemoteParking]: the parking lots within radius km of the
// point, nearest first, each with its distance. PortabilityApi GET v1/portability -> [TalneVoRemote]:
// the signed-in user's tags at other providers; POST v1/portability {plate, tagNumber} -> TalneVoRemote:
// the request stored for the user (400 when that tag is not one of the user's).
// TagApi on the user's rows of "tags" and "tagRequests": GET /v1/tags, GET /v1/dashboards
// {balance, paymentStatus, tags}, GET /v1/tag-requests {tagRequestList}, POST /v1/tags/disable
// {plate, serialNumber} -> the tag's status becomes DISABLED (404 when it is not the user's).
// BravoLioPlateApi: GET v1/tags/availability?tag&plate -> {tag, plate, tagAvailable,
// plateAvailable} (a tag is available when it is in stock and no one's; a plate when no tag of
// the user's is on it); PUT v1/tags/plate {oldPlate, newPlate} moves the user's tag (404 if none).
// TollService: GET v1/statements?page[&query] -> {totalPages, content} (the user's rows of
// "statements", newest first, 10 a page, those whose description or kind holds the query);
// POST v1/statements/export?userId&email -> {sentUserEmail} (recorded in "statementExports").
// TagRequestApi: POST v1/tag-requests {address_id, deliveryAddress, quantity,
// deviceFingerPrint} -> {requestId}: the order is charged to the user's card, so it follows the
// billing rule (declined, 400 with error code "1", until a test approves payments); an order
// without an address id or with no tag is refused (400, code "3"); an accepted order is stored in
// "tagRequests" as REQUESTED, with its delivery address.
// PlanService: GET v1/plans (seed "plans"); POST v1/plans/cancel?account&agency&bank&
// accountType -> the cancellation is stored and every tag of the user becomes CANCELED (400 without
// a bank account).
// BravoLioMappingApi: GET /v2/users/self/bravolio-mapping -> the user's toll account (a row
// of "bravolioUsers"; 404 for a user who has none); BravolioUserService POST /v1/bravolio-user
// {birthday, gender, motherName, rg, address} -> the toll account made for the user (stored with
// the request's data; 409 when the user already has one).
// PartnerApi: GET v1/partners?description&latitude&longitude -> [RemoteParking]: the
// parking lots whose name holds the description (any case), each with its distance, nearest first.
// TagPaymentApi: POST v1/tags/payment {plate, serialNumber} -> {plate, serialNumber,
// status, transactionDate}: the tag's payment is charged to the user's default card (rows of
// "creditCards" with favorite true), so it follows the billing rule (declined, 400 with error code
// "1", until a test approves payments; 400 code "2" without a card); a tag that is not the user's
// is 404, unless it is in stock and no one's (an activation: once paid, the tag is stored as the
// user's on that plate). A paid tag becomes ENABLED and the payment is stored in "tagPayments" (id, the card, the
// default plan's monthly payment). GET v1/accessions/{id}/payment and
// v1/subscriptions/{id}/payment answer the user's stored payment (404 when none);
// POST v1/accessions/{id}/payment/resend-receipt and v1/payments/{id}/resend-receipt record the
// resend in "receiptResends" and answer the e-mail it went to.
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
        b.route("GET", "/*/v1/partners", r -> {
            double lat = r.number("latitude"), lon = r.number("longitude");
            String description = r.query.getOrDefault("description", "").toLowerCase();
            return b.db.all("parkings").stream()
                    .filter(p -> p.get("name").getAsString().toLowerCase().contains(description))
                    .map(p -> {
                        JsonObject row = p.deepCopy();
                        row.addProperty("distance", FuelRoutes.km(lat, lon, p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble()));
                        return row;
                    })
                    .sorted(Comparator.comparingDouble(p -> p.get("distance").getAsDouble()))
                    .toList();
        });
        addTagPayments(b);
        addTags(b);
        addStatementsAndPlans(b);
        addTollUsers(b);
        b.authed("GET", "/*/v1/portability", r -> tagsOf(b, r.user));
        b.authed("POST", "/*/v1/portability", r -> {
            JsonObject req = r.body(JsonObject.class);
            String tag = req.has("tagNumber") ? req.get("tagNumber").getAsString() : req.has("tag") ? req.get("tag").getAsString() : "";
            JsonObject found = tagsOf(b, r.user).stream()
                    .filter(t -> t.get("tagNumber").getAsString().equals(tag)).findFirst()
                    .orElseThrow(() -> new Backend.Fail(400, "tag " + tag + " is not the user's"));
            JsonObject row = found.deepCopy();
            row.addProperty("email", r.user.get("email").getAsString());
            b.db.insert("portabilityRequests", row);
            return found;
        });
    }

    static void addTags(Backend b) {
        b.authed("GET", "/*/v1/tags", r -> tagRows(b, r.user));
        b.authed("GET", "/*/v1/dashboards", r -> {
            JsonObject out = new JsonObject();
            List<JsonObject> tags = tagRows(b, r.user);
            out.addProperty("balance", tags.stream().mapToLong(t -> t.has("balance") ? t.get("balance").getAsLong() : 0).sum());
            out.addProperty("paymentStatus", tags.stream().anyMatch(t -> "BLOCKED".equals(t.get("status").getAsString())) ? "PENDING" : "OK");
            out.add("tags", Backend.json(tags));
            return out;
        });
        b.authed("GET", "/*/v1/tag-requests", r -> {
            JsonObject out = new JsonObject();
            out.add("tagRequestList", Backend.json(b.db.all("tagRequests").stream().filter(t -> isUsers(t, r.user)).toList()));
            return out;
        });
        b.authed("POST", "/*/v1/tags/disable", r -> {
            JsonObject req = r.body(JsonObject.class);
            JsonObject tag = tagRows(b, r.user).stream()
                    .filter(t -> t.get("serialNumber").getAsString().equals(req.get("serialNumber").getAsString()))
                    .findFirst().orElseThrow(() -> new Backend.Fail(404, "no such tag"));
            tag.addProperty("status", "DISABLED");
            return new JsonObject();
        });
        b.authed("GET", "/*/v1/tags/availability", r -> {
            String tag = r.query.getOrDefault("tag", ""), plate = r.query.getOrDefault("plate", "");
            JsonObject stock = b.db.find("tagStock", "serialNumber", tag);
            boolean taken = b.db.all("tags").stream().anyMatch(t -> t.get("serialNumber").getAsString().equals(tag));
            JsonObject out = new JsonObject();
            out.addProperty("tag", tag);
            out.addProperty("plate", plate);
            out.addProperty("tagAvailable", stock != null && !taken);
            out.addProperty("plateAvailable", tagRows(b, r.user).stream().noneMatch(t -> t.get("plate").getAsString().equalsIgnoreCase(plate)));
            return out;
        });
        b.authed("PUT", "/*/v1/tags/plate", r -> {
            JsonObject req = r.body(JsonObject.class);
            JsonObject tag = tagRows(b, r.user).stream()
                    .filter(t -> t.get("plate").getAsString().equalsIgnoreCase(req.get("oldPlate").getAsString()))
                    .findFirst().orElseThrow(() -> new Backend.Fail(404, "no tag on that plate"));
            tag.addProperty("plate", req.get("newPlate").getAsString());
            return new JsonObject();
        });
    }

    static final int STATEMENTS_PAGE = 10;

    static void addStatementsAndPlans(Backend b) {
        b.authed("GET", "/*/v1/statements", r -> {
            int page = Integer.parseInt(r.query.getOrDefault("page", "0"));
            String query = r.query.getOrDefault("query", "").toLowerCase();
            List<JsonObject> rows = b.db.all("statements").stream()
                    .filter(s -> isUsers(s, r.user))
                    .filter(s -> query.isEmpty() || s.get("description").getAsString().toLowerCase().contains(query)
                            || s.get("eventType").getAsString().toLowerCase().contains(query))
                    .sorted(Comparator.comparing((JsonObject s) -> s.get("eventDate").getAsString()).reversed())
                    .toList();
            JsonObject out = new JsonObject();
            out.addProperty("totalPages", (rows.size() + STATEMENTS_PAGE - 1) / STATEMENTS_PAGE);
            out.add("content", Backend.json(rows.stream().skip((long) page * STATEMENTS_PAGE).limit(STATEMENTS_PAGE).toList()));
            return out;
        });
        b.authed("POST", "/*/v1/statements/export", r -> {
            String email = r.query.getOrDefault("email", "");
            if (email.isBlank()) throw new Backend.Fail(400, "no email");
            JsonObject row = new JsonObject();
            row.addProperty("email", r.user.get("email").getAsString());
            row.addProperty("sentTo", email);
            b.db.insert("statementExports", row);
            JsonObject out = new JsonObject();
            out.addProperty("sentUserEmail", email);
            return out;
        });
        b.authed("POST", "/*/v1/tag-requests", r -> {
            JsonObject req = r.body(JsonObject.class);
            int quantity = req.has("quantity") ? req.get("quantity").getAsInt() : 0;
            if (!req.has("address_id") || req.get("address_id").isJsonNull() || quantity < 1)
                throw new Backend.Fail(400, "3", "an order needs a delivery address and at least one tag");
            if (!b.db.paymentsApproved) throw new Backend.Fail(400, "1", "payment declined");
            JsonObject item = new JsonObject();
            item.addProperty("item", "TAG");
            item.addProperty("partnerRequestItemId", 1);
            item.addProperty("quantity", quantity);
            item.addProperty("unitValue", 3000);
            JsonObject row = new JsonObject();
            row.addProperty("email", r.user.get("email").getAsString());
            row.add("items", Backend.json(List.of(item)));
            row.addProperty("registrationDate", java.time.LocalDateTime.now().withNano(0).toString());
            row.addProperty("stateSubscription", "PENDING");
            row.addProperty("dordaRelStatus", "REQUESTED");
            row.addProperty("trackingCode", 100000 + b.db.all("tagRequests").size());
            row.add("deliveryAddress", req.get("deliveryAddress"));
            row.add("addressId", req.get("address_id"));
            b.db.insert("tagRequests", row);
            JsonObject out = new JsonObject();
            out.addProperty("requestId", row.get("trackingCode").getAsInt());
            return out;
        });
        b.authed("GET", "/*/v1/plans", r -> b.db.all("plans"));
        b.authed("POST", "/*/v1/plans/cancel", r -> {
            String account = r.query.getOrDefault("account", ""), agency = r.query.getOrDefault("agency", "");
            if (account.isBlank() || agency.isBlank()) throw new Backend.Fail(400, "a refund account is needed");
            JsonObject row = new JsonObject();
            row.addProperty("email", r.user.get("email").getAsString());
            for (String k : new String[] {"account", "agency", "bank", "accountType"}) row.addProperty(k, r.query.getOrDefault(k, ""));
            b.db.insert("planCancellations", row);
            tagRows(b, r.user).forEach(t -> t.addProperty("status", "CANCELED"));
            return new JsonObject();
        });
    }

    static void addTollUsers(Backend b) {
        b.authed("GET", "/*/v2/users/self/bravolio-mapping", r -> {
            JsonObject account = b.db.all("bravolioUsers").stream().filter(u -> isUsers(u, r.user)).findFirst()
                    .orElseThrow(() -> new Backend.Fail(404, "no toll account"));
            JsonObject out = new JsonObject();
            for (String k : new String[] {"bravoLioCode", "bravolioMappingId", "internalPartnerCode"}) out.add(k, account.get(k));
            out.addProperty("sharing", false);
            for (String k : new String[] {"cpf", "firstName", "lastName"}) out.add(k, r.user.get(k));
            out.add("emails", Backend.json(List.of(r.user.get("email").getAsString())));
            out.add("userId", r.user.get("id"));
            return out;
        });
        b.authed("POST", "/*/v1/bravolio-user", r -> {
            if (b.db.all("bravolioUsers").stream().anyMatch(u -> isUsers(u, r.user))) throw new Backend.Fail(409, "already a toll user");
            JsonObject row = r.body(JsonObject.class).deepCopy();
            row.addProperty("email", r.user.get("email").getAsString());
            row.addProperty("bravoLioCode", 700000 + r.user.get("id").getAsInt());
            row.addProperty("bravolioMappingId", b.db.all("bravolioUsers").size() + 1);
            row.addProperty("internalPartnerCode", "ESS");
            b.db.insert("bravolioUsers", row);
            JsonObject out = new JsonObject();
            out.addProperty("anyEmail", r.user.get("email").getAsString());
            for (String k : new String[] {"bravoLioCode", "bravolioMappingId", "internalPartnerCode"}) out.add(k, row.get(k));
            out.addProperty("sharing", false);
            return out;
        });
    }

    static void addTagPayments(Backend b) {
        b.authed("POST", "/*/v1/tags/payment", r -> {
            JsonObject req = r.body(JsonObject.class);
            String plate = req.has("plate") ? req.get("plate").getAsString() : "";
            String serial = req.has("serialNumber") ? req.get("serialNumber").getAsString() : "";
            JsonObject tag = tagRows(b, r.user).stream()
                    .filter(t -> t.get("serialNumber").getAsString().equals(serial) && t.get("plate").getAsString().equalsIgnoreCase(plate))
                    .findFirst().orElse(null);
            // a tag in stock and no one's is being activated: once paid it becomes the user's, on that plate
            boolean activation = tag == null && b.db.find("tagStock", "serialNumber", serial) != null
                    && b.db.all("tags").stream().noneMatch(t -> t.get("serialNumber").getAsString().equals(serial));
            if (tag == null && !activation) throw new Backend.Fail(404, "no such tag");
            JsonObject card = b.db.all("creditCards").stream()
                    .filter(c -> c.get("userId").getAsInt() == r.user.get("id").getAsInt() && c.has("favorite") && c.get("favorite").getAsBoolean())
                    .findFirst().orElseThrow(() -> new Backend.Fail(400, "2", "no card to charge"));
            if (!b.db.paymentsApproved) throw new Backend.Fail(400, "1", "payment declined");
            List<JsonObject> plans = b.db.all("plans");
            String now = java.time.LocalDateTime.now().withNano(0).toString();
            JsonObject instrument = new JsonObject();
            for (String k : new String[] {"cardBrand", "cardType", "lastFourDigits"}) instrument.add(k, card.get(k));
            instrument.addProperty("callId", card.get("id").getAsString());
            JsonObject payment = new JsonObject();
            payment.addProperty("email", r.user.get("email").getAsString());
            payment.addProperty("id", "pay-" + (b.db.all("tagPayments").size() + 1));
            payment.addProperty("userIdentifier", r.user.get("email").getAsString());
            payment.addProperty("amount", plans.stream().filter(p -> p.has("default") && p.get("default").getAsBoolean())
                    .mapToLong(p -> p.get("monthlyPayment").getAsLong()).findFirst().orElse(0));
            payment.addProperty("merchantOrderId", serial);
            payment.addProperty("paymentDate", now);
            payment.add("paymentInstrument", instrument);
            payment.addProperty("status", "PAID");
            b.db.insert("tagPayments", payment);
            if (activation) {
                tag = new JsonObject();
                tag.addProperty("email", r.user.get("email").getAsString());
                tag.addProperty("plate", plate.toUpperCase(java.util.Locale.ROOT));
                tag.addProperty("serialNumber", serial);
                tag.addProperty("transactionDate", now);
                tag.addProperty("balance", 0);
                b.db.insert("tags", tag);
            }
            tag.addProperty("status", "ENABLED");
            JsonObject out = new JsonObject();
            out.addProperty("plate", plate);
            out.addProperty("serialNumber", serial);
            out.addProperty("status", "ENABLED");
            out.addProperty("transactionDate", now);
            return out;
        });
        for (String kind : new String[] {"accessions", "subscriptions"})
            b.authed("GET", "/*/v1/" + kind + "/{id}/payment", r -> b.db.all("tagPayments").stream()
                    .filter(p -> isUsers(p, r.user) && p.get("id").getAsString().equals(r.param("id")))
                    .findFirst().orElseThrow(() -> new Backend.Fail(404, "no such payment")));
        for (String path : new String[] {"/*/v1/accessions/{id}/payment/resend-receipt", "/*/v1/payments/{id}/resend-receipt"})
            b.authed("POST", path, r -> {
                JsonObject row = new JsonObject();
                row.addProperty("email", r.user.get("email").getAsString());
                row.addProperty("paymentId", r.param("id"));
                b.db.insert("receiptResends", row);
                JsonObject out = new JsonObject();
                out.addProperty("email", r.user.get("email").getAsString());
                return out;
            });
    }

    static boolean isUsers(JsonObject row, JsonObject user) {
        return row.get("email").getAsString().equals(user.get("email").getAsString());
    }

    /** The user's own tags (the stored rows: changes to them are kept). */
    static List<JsonObject> tagRows(Backend b, JsonObject user) {
        return b.db.all("tags").stream().filter(t -> isUsers(t, user)).toList();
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
