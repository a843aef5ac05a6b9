// Part of the back-end stand-in (see Backend): the wallet.
// Saved cards (wallet.CartRepository): GET /v1/wallet/credit-cards, GET .../favorite,
// PUT .../{id}/favorite, DELETE .../{id}, GET .../{id}/subscriptions.
// Adding a card: the gateway's access token (GET /v1/credit-card/access-token), its silent
// order post that tokenises a typed card (POST /post/api/public/v1/card, form fields), the
// registration of a tokenised card (POST /v1/credit-card, then /v1/credit-card/aldavo), the CEP
// lookup (GET /cep/{cep}) and the user's address book (/v2/user/self/marketplace_user/address).
// Brand wallet: GET /v1/wallet/balance, /v1/wallet/history?page=&itemsPerPage=,
// /v1/wallet/campaigns. Collections: creditCards, cardTokens, gatewayTokens, subscriptions,
// fiatWallets, fiatHistory, campaigns, addresses, postalCodes.
// Vouchers (the voucher screens): PUT /v1/vouchers {code, context} adds a voucher code
// to the user's held vouchers (unknown code 404, expired or another context 400); GET
// /v1/vouchers?context= lists the held, unexpired vouchers of that context. The code added last is the
// user's applied voucher (FoodRoutes takes it off the next food order). Collections: vouchers,
// heldVouchers, appliedVouchers.
// Card checks follow the billing rule: the gateway declines every card until a test approves
// payments (Db.paymentsApproved), and always declines a number failing the Luhn check or a past
// expiry.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Registers wallet handlers on the Backend for saved cards, card tokenizing and registration,
 * postal codes and addresses, the brand wallet's balance and history, a combined purchase history,
 * and vouchers. The data lives in Db collections, and each handler filters it by the signed-in
 * user's id. A card is added in three calls, in this order. First comes an access token. Next
 * comes the form post, which checks that token, the Luhn digits, the MM/yyyy expiry, the holder
 * name and Db.paymentsApproved, then stores a cardTokens row. Last, POST credit-card turns that
 * token into a creditCards row, which becomes the default only if the user had no card. The v2
 * history merges finished fuelings, food orders and the debt payments of the user's cars, sorts
 * them newest first and pages from zero; the brand-wallet history pages from one. Adding a voucher
 * code holds it once per user and replaces the user's single applied voucher.
 */
final class WalletRoutes {
    static void add(Backend b) {
        Db db = b.db;
        b.authed("GET", "/*/v1/wallet/credit-cards", r -> cardsOf(db, r).stream().map(WalletRoutes::cardRemote).toList());
        b.authed("GET", "/*/v1/wallet/credit-cards/favorite", r -> {
            JsonObject card = cardsOf(db, r).stream().filter(c -> c.get("favorite").getAsBoolean()).findFirst()
                    .orElseThrow(() -> new Backend.Fail(404, "no default card"));
            JsonObject out = cardRemote(card);
            // A token the card lacks is left out: the app reads a present token as that gateway's.
            for (String token : new String[] {"cardToken", "cardTokenAldavo"}) {
                if (!text(card, token).isEmpty()) out.addProperty(token, text(card, token));
            }
            return out;
        });
        b.authed("PUT", "/*/v1/wallet/credit-cards/{id}/favorite", r -> {
            JsonObject card = cardOf(db, r);
            cardsOf(db, r).forEach(c -> c.addProperty("favorite", c == card));
            return cardRemote(card);
        });
        b.authed("DELETE", "/*/v1/wallet/credit-cards/{id}", r -> {
            JsonObject card = cardOf(db, r);
            db.all("creditCards").remove(card);
            // The oldest remaining card becomes the default when the default goes.
            if (card.get("favorite").getAsBoolean()) {
                cardsOf(db, r).stream().findFirst().ifPresent(c -> c.addProperty("favorite", true));
            }
            return null;
        });
        b.authed("GET", "/*/v1/wallet/credit-cards/{id}/subscriptions", r -> {
            String cardId = cardOf(db, r).get("id").getAsString();
            JsonArray subscriptions = new JsonArray();
            db.all("subscriptions").stream().filter(s -> s.get("cardId").getAsString().equals(cardId))
                    .forEach(s -> subscriptions.add(s.get("type")));
            JsonObject out = new JsonObject();
            out.add("subscriptions", subscriptions);
            return out;
        });

        b.authed("GET", "/*/v1/credit-card/access-token", r -> {
            JsonObject token = new JsonObject();
            token.addProperty("token", UUID.randomUUID().toString());
            token.addProperty("userId", r.user.get("id").getAsLong());
            db.insert("gatewayTokens", token);
            JsonObject out = new JsonObject();
            out.addProperty("access_token", token.get("token").getAsString());
            return out;
        });
        b.route("POST", "/*/post/api/public/v1/card", r -> {
            var form = form(r.body);
            JsonObject access = db.find("gatewayTokens", "token", form.getOrDefault("AccessToken", ""));
            if (access == null) throw new Backend.Fail(401, "invalid access token");
            String number = form.getOrDefault("RawNumber", "").replace(" ", "");
            if (!luhn(number)) throw new Backend.Fail(400, "4", "invalid card number");
            YearMonth expiry;
            try {
                expiry = YearMonth.parse(form.getOrDefault("Expiration", ""), DateTimeFormatter.ofPattern("MM/yyyy"));
            } catch (RuntimeException e) {
                throw new Backend.Fail(400, "5", "invalid expiration date");
            }
            if (expiry.isBefore(YearMonth.now())) throw new Backend.Fail(400, "5", "expired card");
            if (form.getOrDefault("HolderName", "").isBlank()) throw new Backend.Fail(400, "7", "missing holder name");
            if (!db.paymentsApproved) throw new Backend.Fail(402, "1", "card declined by the issuer");
            JsonObject token = new JsonObject();
            token.addProperty("token", UUID.randomUUID().toString());
            token.addProperty("userId", access.get("userId").getAsLong());
            token.addProperty("bin", number.substring(0, 6));
            token.addProperty("last4", number.substring(number.length() - 4));
            token.addProperty("brand", brand(number));
            db.insert("cardTokens", token);
            JsonObject out = new JsonObject();
            out.addProperty("BinQueryReturnCode", "00");
            out.addProperty("BinQueryReturnMessage", "Transacao Autorizada");
            out.addProperty("Brand", brand(number));
            out.addProperty("CardBin", token.get("bin").getAsString());
            out.addProperty("CardLast4Digits", token.get("last4").getAsString());
            out.addProperty("CardToken", token.get("token").getAsString());
            out.addProperty("CardType", "Credit");
            out.addProperty("ForeignCard", false);
            out.addProperty("Issuer", brand(number) + " issuer");
            out.addProperty("IssuerCode", "001");
            out.addProperty("Prepaid", false);
            out.addProperty("VerifyCardReturnCode", "00");
            out.addProperty("VerifyCardReturnMessage", "Transacao Autorizada");
            out.addProperty("VerifyCardStatus", 1);
            return out;
        });
        b.authed("POST", "/*/v1/credit-card", r -> {
            JsonObject in = r.body(JsonObject.class);
            JsonObject token = db.find("cardTokens", "token", text(in, "cardToken"));
            long userId = r.user.get("id").getAsLong();
            if (token == null || token.get("userId").getAsLong() != userId) throw new Backend.Fail(400, "1", "unknown card token");
            List<JsonObject> cards = cardsOf(db, r);
            if (cards.stream().anyMatch(c -> text(c, "bin").equals(text(token, "bin")) && text(c, "lastFourDigits").equals(text(token, "last4")))) {
                throw new Backend.Fail(409, "2", "card already added");
            }
            JsonObject card = new JsonObject();
            card.addProperty("id", "card-" + UUID.randomUUID().toString().substring(0, 8));
            card.addProperty("userId", userId);
            card.addProperty("bin", text(token, "bin"));
            card.addProperty("lastFourDigits", text(token, "last4"));
            card.addProperty("cardBrand", text(token, "brand"));
            card.addProperty("cardType", "CREDIT");
            card.addProperty("favorite", cards.isEmpty());
            card.addProperty("nickname", text(in, "nickname"));
            card.addProperty("cardToken", text(token, "token"));
            card.addProperty("addressId", in.has("addressId") ? in.get("addressId").getAsInt() : 0);
            JsonArray tokens = new JsonArray();
            tokens.add("CIELO");
            card.add("availableTokens", tokens);
            db.all("creditCards").add(card);
            return registered(card);
        });
        // The vehicle-debts registration of a card already registered: it gets the ALDAVO token.
        b.authed("POST", "/*/v1/credit-card/aldavo", r -> {
            JsonObject in = r.body(JsonObject.class);
            String number = text(in, "cardNumber").replace(" ", "");
            JsonObject card = cardsOf(db, r).stream()
                    .filter(c -> number.length() > 10 && number.startsWith(text(c, "bin")) && number.endsWith(text(c, "lastFourDigits")))
                    .findFirst().orElseThrow(() -> new Backend.Fail(404, "card not registered"));
            card.addProperty("cardTokenAldavo", UUID.randomUUID().toString());
            JsonArray tokens = card.getAsJsonArray("availableTokens");
            if (!tokens.contains(new com.google.gson.JsonPrimitive("ALDAVO"))) tokens.add("ALDAVO");
            return registered(card);
        });

        b.route("GET", "/*/cep/{cep}", r -> {
            String cep = r.param("cep").replaceAll("\\D", "");
            JsonObject place = db.find("postalCodes", "postalCode", cep);
            if (place == null) throw new Backend.Fail(404, "postal code not found");
            return place;
        });
        b.authed("GET", "/*/v2/user/self/marketplace_user/address", r -> db.all("addresses").stream()
                .filter(a -> a.get("userId").getAsLong() == r.user.get("id").getAsLong()).map(WalletRoutes::addressRemote).toList());
        b.authed("POST", "/*/v2/user/self/marketplace_user/address", r -> {
            JsonObject address = r.body(JsonObject.class);
            address.remove("id");
            address.addProperty("userId", r.user.get("id").getAsLong());
            return addressRemote(db.insert("addresses", address));
        });
        b.authed("PUT", "/*/v2/user/self/marketplace_user/address", r -> {
            JsonObject in = r.body(JsonObject.class);
            JsonObject address = addressOf(db, r, text(in, "id"));
            in.entrySet().forEach(e -> { if (!e.getKey().equals("id")) address.add(e.getKey(), e.getValue()); });
            return addressRemote(address);
        });
        b.authed("DELETE", "/*/v2/user/self/marketplace_user/address/{id}", r -> {
            db.all("addresses").remove(addressOf(db, r, r.param("id")));
            return null;
        });

        b.authed("GET", "/*/v1/wallet/balance", r -> {
            JsonObject wallet = db.find("fiatWallets", "userId", r.user.get("id").getAsLong());
            if (wallet == null) throw new Backend.Fail(404, "no brand wallet");
            JsonObject out = wallet.deepCopy();
            out.remove("userId");
            return out;
        });
        b.authed("GET", "/*/v1/wallet/history", r -> {
            int page = (int) r.number("page");
            int size = Math.max(1, (int) r.number("itemsPerPage"));
            List<JsonObject> rows = db.all("fiatHistory").stream()
                    .filter(h -> h.get("userId").getAsLong() == r.user.get("id").getAsLong())
                    .sorted(Comparator.comparing((JsonObject h) -> h.get("createdAt").getAsString()).reversed())
                    .map(h -> { JsonObject o = h.deepCopy(); o.remove("userId"); return o; }).toList();
            int pages = (rows.size() + size - 1) / size;
            JsonObject out = new JsonObject();
            out.add("data", Backend.json(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))));
            out.addProperty("currentPage", page);
            out.addProperty("sizePerPage", size);
            out.addProperty("totalElements", rows.size());
            out.addProperty("totalPages", pages);
            return out;
        });
        b.authed("GET", "/*/v1/wallet/campaigns", r -> db.all("campaigns"));

        // Purchase history (HistoryApi): GET /v2/history?page=&pageSize= pages (from 0) the
        // user's purchases, newest first, gathered from what the other features store: finished fuelings
        // (SHELL; a card payment is PAID, any other method was paid at the pump: IN_LOCO) and food
        // orders (FOOD; a cancelled one CANCELED, its items as additionalInformation). Values in cents.
        b.authed("GET", "/*/v2/history", r -> {
            int page = Math.max(0, (int) r.number("page"));
            int size = Math.max(1, (int) r.number("pageSize"));
            String userId = r.user.get("id").getAsString();
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject f : db.all("fuelings")) {
                if (!f.get("userId").getAsString().equals(userId) || !"FINISHED".equals(text(f, "status"))) continue;
                JsonObject station = db.find("stations", "id", f.get("stationId").getAsLong());
                boolean card = "CREDIT_CARD".equals(text(f, "paymentMethodType"));
                rows.add(historyRow(text(f, "id"), station == null ? null : text(station, "storeName"),
                        text(f, "finishedAt"), "SHELL", Math.round(f.get("total").getAsDouble() * 100),
                        card ? "PAID" : "IN_LOCO", card ? defaultCardOf(db, userId) : null, null));
            }
            for (JsonObject o : db.all("orders")) {
                if (!o.get("userId").getAsString().equals(userId)) continue;
                JsonObject restaurant = db.find("restaurants", "id", text(o, "restaurantId"));
                rows.add(historyRow(text(o, "id"), restaurant == null ? null : text(restaurant, "name"), text(o, "orderedAt"),
                        "FOOD", Math.round(o.get("paymentAmount").getAsDouble() * 100),
                        text(o, "status").startsWith("CANCELED") ? "CANCELED" : "PAID", o.getAsJsonObject("payment"),
                        o.get("products").toString()));
            }
            // vehicle debts (LEGAL, ALDAVO) paid for the user's cars: the payment's protocol, its plan's total
            for (JsonObject p : db.all("debtPayments")) {
                if (db.all("cars").stream().noneMatch(c -> c.get("userId").getAsString().equals(userId) && GarageRoutes.plate(text(c, "plate")).equals(text(p, "vehicleId")))) continue;
                rows.add(historyRow(text(p, "id"), text(p, "protocol"), text(p, "paymentDate"), "ALDAVO",
                        Math.round(p.getAsJsonObject("installmentPlan").get("total_amount").getAsDouble() * 100), "PAID", p.getAsJsonObject("paymentInstrument"), null));
            }
            rows.sort(Comparator.comparing((JsonObject h) -> java.time.LocalDateTime.parse(text(h, "datetime"))).reversed());
            JsonObject out = new JsonObject();
            out.add("data", Backend.json(rows.subList(Math.min(rows.size(), page * size), Math.min(rows.size(), (page + 1) * size))));
            out.addProperty("currentPage", page);
            out.addProperty("sizePerPage", size);
            out.addProperty("totalElements", rows.size());
            out.addProperty("totalPages", (rows.size() + size - 1) / size);
            return out;
        });

        b.authed("PUT", "/*/v1/vouchers", r -> {
            JsonObject in = r.body(JsonObject.class);
            String code = text(in, "code").trim();
            JsonObject voucher = db.all("vouchers").stream().filter(v -> text(v, "code").equalsIgnoreCase(code)).findFirst()
                    .orElseThrow(() -> new Backend.Fail(404, "VO-404", "unknown voucher code"));
            if (expired(voucher)) throw new Backend.Fail(400, "VO-410", "expired voucher");
            if (!text(voucher, "context").equals(text(in, "context"))) throw new Backend.Fail(400, "VO-409", "voucher not valid here");
            long userId = r.user.get("id").getAsLong();
            boolean held = db.all("heldVouchers").stream()
                    .anyMatch(h -> h.get("userId").getAsLong() == userId && text(h, "voucherId").equals(text(voucher, "id")));
            if (!held) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", userId);
                row.addProperty("voucherId", text(voucher, "id"));
                db.all("heldVouchers").add(row);
            }
            // The code just added is the user's applied voucher: the next order of its context takes it.
            db.all("appliedVouchers").removeIf(a -> a.get("userId").getAsLong() == userId);
            JsonObject applied = new JsonObject();
            applied.addProperty("userId", userId);
            applied.addProperty("voucherId", text(voucher, "id"));
            db.all("appliedVouchers").add(applied);
            return voucherRemote(voucher);
        });
        b.authed("GET", "/*/v1/vouchers", r -> {
            long userId = r.user.get("id").getAsLong();
            String context = r.query("context");
            return db.all("heldVouchers").stream().filter(h -> h.get("userId").getAsLong() == userId)
                    .map(h -> db.find("vouchers", "id", text(h, "voucherId")))
                    .filter(v -> v != null && !expired(v) && (context == null || text(v, "context").equals(context)))
                    .map(WalletRoutes::voucherRemote).toList();
        });
    }

    static List<JsonObject> cardsOf(Db db, Backend.Request r) {
        long userId = r.user.get("id").getAsLong();
        return db.all("creditCards").stream().filter(c -> c.get("userId").getAsLong() == userId).toList();
    }

    static JsonObject cardOf(Db db, Backend.Request r) {
        return cardsOf(db, r).stream().filter(c -> c.get("id").getAsString().equals(r.param("id"))).findFirst()
                .orElseThrow(() -> new Backend.Fail(404, "card not found"));
    }

    static JsonObject addressOf(Db db, Backend.Request r, String id) {
        return db.all("addresses").stream()
                .filter(a -> a.get("id").getAsString().equals(id) && a.get("userId").getAsLong() == r.user.get("id").getAsLong())
                .findFirst().orElseThrow(() -> new Backend.Fail(404, "address not found"));
    }

    static JsonObject cardRemote(JsonObject card) {
        JsonObject out = new JsonObject();
        for (String f : new String[] {"id", "lastFourDigits", "cardBrand", "cardType", "favorite", "nickname", "availableTokens"}) {
            out.add(f, card.get(f));
        }
        return out;
    }

    static JsonObject registered(JsonObject card) {
        JsonObject out = new JsonObject();
        for (String f : new String[] {"id", "lastFourDigits", "cardBrand", "cardType", "favorite", "nickname"}) {
            out.add(f, card.get(f));
        }
        return out;
    }

    static JsonObject addressRemote(JsonObject address) {
        JsonObject out = address.deepCopy();
        out.remove("userId");
        return out;
    }

    static boolean expired(JsonObject voucher) {
        return java.time.LocalDateTime.parse(text(voucher, "expiration")).isBefore(java.time.LocalDateTime.now());
    }

    static JsonObject voucherRemote(JsonObject voucher) {
        JsonObject out = voucher.deepCopy();
        out.remove("context");
        out.addProperty("voucherResourceStatus", "ACTIVE");
        return out;
    }

    static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    static String brand(String number) {
        if (number.matches("^(4011|4312|4389|5041|5067|509|6277|6362|650|6516|6550).*")) return "Elo";
        if (number.startsWith("4")) return "Visa";
        if (number.matches("^(5[1-5]|2[2-7]).*")) return "Master";
        if (number.matches("^3[47].*")) return "Amex";
        return "Unknown";
    }

    static java.util.Map<String, String> form(String body) {
        java.util.Map<String, String> out = new java.util.HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            out.put(java.net.URLDecoder.decode(pair.substring(0, eq), java.nio.charset.StandardCharsets.UTF_8),
                    java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
        }
        return out;
    }
    /** One v2/history entry (HistoryRemote); datetime local ISO, a trailing Z dropped. */
    private static JsonObject historyRow(String id, String store, String datetime, String partner, long cents,
            String status, JsonObject card, String additionalInformation) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("store", store);
        row.addProperty("datetime", datetime.endsWith("Z") ? datetime.substring(0, datetime.length() - 1) : datetime);
        row.addProperty("partner", partner);
        row.addProperty("value", cents);
        JsonObject payment = new JsonObject();
        payment.addProperty("status", status);
        if (card != null) {
            payment.add("cardBrand", card.get("cardBrand"));
            payment.add("lastFourDigits", card.get("lastFourDigits"));
        }
        row.add("payment", payment);
        if (additionalInformation != null) row.addProperty("additionalInformation", additionalInformation);
        return row;
    }

    /** The user's default saved card (creditCards), or null. */
    private static JsonObject defaultCardOf(Db db, String userId) {
        return db.all("creditCards").stream()
                .filter(c -> c.get("userId").getAsString().equals(userId) && c.get("favorite").getAsBoolean())
                .findFirst().orElse(null);
    }
}
