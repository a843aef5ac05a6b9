/*
 * Parses the per-event restrictive parameter rules from the fetched app settings into the shared
 * static rules list and the processEventNames set, and answers lookups of the rule type for an
 * event and parameter pair. loadRules must run before getMatchedRuleType can return anything but
 * null, since both read the same static state. The settings string is parsed before anything is
 * cleared, so a missing, empty or unparsable string leaves the earlier contents in place.
 */
package app.restrictive;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import E2.G_2;
import E2.m_2;

import com.facebook.internal.FetchedAppSettingsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import p2.j_2;

/**
 * Keeps the restrictive parameter rules read from the fetched app settings.
 * Every method is guarded by try-catches.
 */
public final class EventRuleCache {

    public static final EventRuleCache INSTANCE = new EventRuleCache();
    public static final String logTag = EventRuleCache.class.getCanonicalName();

    public static boolean enabled = false;

    /**
     * One parsed rule: eventName is the key it had in the settings JSON, and restrictiveParams
     * maps each parameter name to the value that getMatchedRuleType returns as a String.
     */
    public static final class Rule {
        public HashMap restrictiveParams;
        public String eventName;

        public Rule() {
            throw null;
        }

        /**
         * The int argument is ignored; loadRules sets both fields right after construction.
         */
        public Rule(int flags) {
        }
    }

    /**
     * Filled by loadRules in the key order of the settings JSON.
     */
    public static final ArrayList rules = new ArrayList();

    /**
     * Holds the event names whose rule JSON has a process_event_name key, whether or not that rule
     * also had restrictive_param.
     */
    public static final CopyOnWriteArraySet processEventNames = new CopyOnWriteArraySet();

    /**
     * Returns the value of the first rule whose eventName equals key and whose params contain
     * namex, e.g. a rule "purchase" with "email" -> "1" gives "1" for ("purchase", "email") and
     * null for ("purchase", "phone").
     */
    public final String getMatchedRuleType(String key, String namex) {
        // When J2.a_2.b(this) is true the method does no lookup and returns null.
        if (!J2.a_2.b(this)) {
            String matchedType;
            try {
                // Iterates a new list built from rules rather than rules itself.
                Iterator ruleIterator = (new ArrayList(rules)).iterator();

                while (ruleIterator.hasNext()) {
                    Rule rule = (Rule) ruleIterator.next();
                    if (rule != null && Intrinsics.areEqual(key, rule.eventName)) {
                        Set paramNames = rule.restrictiveParams.keySet();
                        Iterator paramIterator = paramNames.iterator();

                        while (paramIterator.hasNext()) {
                            String paramName = (String) paramIterator.next();
                            if (Intrinsics.areEqual(namex, paramName)) {
                                return (String) rule.restrictiveParams.get(paramName);
                            }
                        }
                    }
                }

                matchedType = null;
            } catch (Exception e) {
                Log.w(logTag, "getMatchedRuleType failed", e);
                matchedType = null;
            } catch (Throwable e) {
                // Throwables that are not Exceptions are handed to J2.a_2.a with this instance and
                // the result is null.
                J2.a_2.a(e, this);
                matchedType = null;
            }

            return matchedType;
        } else {
            return null;
        }
    }

    public final void loadRules() {
        if (!J2.a_2.b(this)) {
            try {
                FetchedAppSettingsManager settingsManager = FetchedAppSettingsManager.a;

                m_2 appSettings = FetchedAppSettingsManager.h(j_2.b(), false);

                // Without settings the method returns and the earlier rules stay in use.
                if (appSettings == null) {
                    return;
                }

                String rulesString = appSettings.l;

                if (rulesString == null || rulesString.length() == 0) {
                    return;
                }

                // Parsing happens before the clears, so malformed JSON throws into the catch with
                // the old rules intact.
                JSONObject rulesJSON = new JSONObject(rulesString);

                rules.clear();
                processEventNames.clear();

                Iterator<String> keyIterator = rulesJSON.keys();

                while (keyIterator.hasNext()) {
                    String key = keyIterator.next();
                    // A value that is not a JSON object makes getJSONObject throw, ending the loop
                    // in the catch with only the keys read before it loaded.
                    JSONObject json = rulesJSON.getJSONObject(key);
                    if (json != null) {
                        JSONObject restrictiveParamJSON = json.optJSONObject("restrictive_param");
                        Intrinsics.checkNotNullExpressionValue(key, "key");
                        HashMap restrictiveParams = new HashMap();

                        Rule rule = new Rule(0);
                        rule.eventName = key;
                        rule.restrictiveParams = restrictiveParams;

                        // Only rules that carry restrictive params are kept
                        if (restrictiveParamJSON != null) {
                            rule.restrictiveParams = G_2.j(restrictiveParamJSON);
                            rules.add(rule);
                        }

                        // Checked for every key, separately from restrictive_param.
                        if (json.has("process_event_name")) {
                            processEventNames.add(key);
                        }
                    }
                }
            } catch (Exception e) {
                // swallow
            } catch (Throwable e) {
                J2.a_2.a(e, this);
            }
        }
    }
}
