/*
 * Drops app events whose names a fetched settings payload marks as deprecated, and records for
 * other events which of their parameter names are deprecated. loadDeprecatedEvents parses JSON
 * from the cached app settings into the shared static name set and rule list. filterEvents then
 * removes matching events from a caller's list in place, but only while the static enabled flag is
 * true. Both methods return early when CrashShield already reports them shielded, and hand any
 * caught Throwable to CrashShield.
 */
package app.analytics.events;

import app.context.ApplicationContextProvider;
import app.crash.CrashShield;
import app.facebook.AppSettings;
import app.facebook.JsonUtils;

import com.facebook.appevents.AppEvent;
import com.facebook.internal.FetchedAppSettingsManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/** Manager for filtering deprecated events. */
public final class DeprecatedEventFilter {
  public static final DeprecatedEventFilter INSTANCE = new DeprecatedEventFilter();
  /**
   * Static, so one switch covers every caller; while it is false filterEvents leaves the list
   * untouched.
   */
  public static boolean enabled = false;
  public static final ArrayList<DeprecatedParamRule> deprecatedParams = new ArrayList<>();
  /**
   * loadDeprecatedEvents adds to this set but does not clear it, so names from an earlier load
   * remain after a reload.
   */
  public static final HashSet<String> deprecatedEvents = new HashSet<>();

  public static final void filterEvents(final ArrayList<AppEvent> events) {
    if (CrashShield.isShielded(DeprecatedEventFilter.class)) {
      return;
    }
    try {
      if (!enabled) {
        return;
      }
      // Removing through the iterator instead of events.remove keeps the walk valid and avoids
      // ConcurrentModificationException on the ArrayList.
      Iterator<AppEvent> iter = events.iterator();
      while (iter.hasNext()) {
        AppEvent event = iter.next();
        // Matching is on the event's d field by exact string equality against the deprecated name
        // set.
        if (deprecatedEvents.contains(event.d)) {
          iter.remove();
        }
      }
    } catch (Throwable th) {
      CrashShield.shieldCrash(th, DeprecatedEventFilter.class);
    }
  }

  /**
   * Synchronized on INSTANCE so two loads cannot interleave clearing and refilling the shared
   * collections; filterEvents takes no lock.
   */
  public final synchronized void loadDeprecatedEvents() {
    if (CrashShield.isShielded(this)) {
      return;
    }
    try {
      final AppSettings settings =
          FetchedAppSettingsManager.h(ApplicationContextProvider.getApplicationContext(), false);
      // With no settings available both collections keep their previous contents.
      if (settings == null) {
        return;
      }

      final String eventSettings = settings.deprecatedEventsJson;
      if (eventSettings != null) {
        // A null or empty payload also leaves both collections unchanged.
        if (eventSettings.length() > 0) {
          JSONObject json = new JSONObject(eventSettings);
          // Only the parameter rules are reset, so each successful load replaces them wholesale.
          deprecatedParams.clear();
          for (final Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            final String key = keys.next();
            // getJSONObject throws JSONException when a value is not an object; the Exception
            // handler below then ends the load with the entries added so far kept.
            final JSONObject value = json.getJSONObject(key);
            if (value != null) {
              // For example
              // {"old_buy":{"is_deprecated_event":true},"view":{"deprecated_param":["a","b"]}}
              // puts old_buy into the name set and adds a rule for view with params a and b.
              if (value.optBoolean("is_deprecated_event")) {
                deprecatedEvents.add(key);
              } else {
                final JSONArray jsonArray = value.optJSONArray("deprecated_param");
                final DeprecatedParamRule rule = new DeprecatedParamRule(0);
                rule.eventName = key;
                // Starts with an empty list so a rule without a deprecated_param array has no
                // params rather than null.
                rule.deprecatedParams = new ArrayList<String>();
                if (jsonArray != null) {
                  rule.deprecatedParams = JsonUtils.toList(jsonArray);
                }
                deprecatedParams.add(rule);
              }
            }
          }
        }
      }
    } catch (Exception e) {
      /*no op*/
    } catch (Throwable th) {
      // Reached only by Errors and other non-Exception throwables, since Exceptions are caught by
      // the handler above and ignored.
      CrashShield.shieldCrash(th, this);
    }
  }

  /**
   * One event name paired with the parameter names deprecated for it; the loader fills both fields
   * after construction.
   */
  public static final class DeprecatedParamRule {
    public String eventName;
    public ArrayList<String> deprecatedParams;

    // Not meant to be called; the int constructor is used instead.
    public DeprecatedParamRule() {
      // throw null raises a NullPointerException, so this constructor can never return an
      // instance.
      throw null;
    }

    /**
     * The argument is ignored; both fields stay null until the loader assigns them.
     */
    public DeprecatedParamRule(int unused) {}
  }
}
