package session;

import flow.ColdFlow;

public interface SessionRepository {
    /**
     * Both methods return a raw ColdFlow, so callers cast the emitted values themselves.
     */
    ColdFlow createSession(String first, String second);

    ColdFlow fetchAvailableTags();
}
