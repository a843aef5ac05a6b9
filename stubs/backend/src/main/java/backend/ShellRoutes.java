// Part of the back-end stand-in (see Backend): SHELL's services.
// Push tokens (NotificationApi, https://notification-service.k8s.platform.example/): POST v1/tokens
// registers the device token of the signed-in user, PUT v1/tokens/{id} replaces it, GET v1/tokens
// lists the user's registrations of a platform (collection "pushTokens").
// Feedback survey (feedback.FeedbackApi, https://api.example/): GET feedback?context= answers the
// survey of that context (seed "feedbacks"), POST feedback/answer stores the user's answer
// ("feedbackAnswers"); an answer to a context without a survey is 404.
package backend;

import com.google.gson.JsonObject;
import java.time.Instant;

final class ShellRoutes {
    static void add(Backend b) {
        b.authed("POST", "/*/v1/tokens", r -> {
            JsonObject in = r.body(JsonObject.class);
            JsonObject row = b.db.find("pushTokens", "token", in.get("token").getAsString());
            if (row == null) {
                row = in.deepCopy();
                row.addProperty("id", "sub-" + (b.db.all("pushTokens").size() + 1));
                row.addProperty("registeredDate", Instant.now().toString());
                row.addProperty("applicationId", r.header("application-id"));
                b.db.insert("pushTokens", row);
            }
            row.addProperty("userId", r.user.get("id").getAsString());
            return row;
        });
        b.authed("PUT", "/*/v1/tokens/{id}", r -> {
            JsonObject row = b.db.find("pushTokens", "id", r.param("id"));
            if (row == null || !row.get("userId").getAsString().equals(r.user.get("id").getAsString())) {
                throw new Backend.Fail(404, "no registration " + r.param("id"));
            }
            row.addProperty("token", r.body(JsonObject.class).get("token").getAsString());
            return row;
        });
        b.authed("GET", "/*/v1/tokens", r -> b.db.all("pushTokens").stream()
                .filter(t -> t.get("userId").getAsString().equals(r.user.get("id").getAsString())
                        && r.query("platform").equals(t.has("platform") ? t.get("platform").getAsString() : null))
                .toList());

        b.authed("GET", "/*/feedback", r -> {
            JsonObject survey = b.db.find("feedbacks", "context", r.query("context"));
            if (survey == null) throw new Backend.Fail(404, "no survey for " + r.query("context"));
            return survey;
        });
        b.authed("POST", "/*/feedback/answer", r -> {
            JsonObject answer = r.body(JsonObject.class);
            if (!answer.has("feedbackContext") || b.db.find("feedbacks", "context", answer.get("feedbackContext").getAsString()) == null) {
                throw new Backend.Fail(404, "no survey for this answer");
            }
            answer.addProperty("userId", r.user.get("id").getAsString());
            answer.addProperty("answeredAt", Instant.now().toString());
            b.db.insert("feedbackAnswers", answer);
            return null;
        });
    }
}
