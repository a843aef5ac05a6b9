package session;

import flow.ColdFlow;
import java.util.List;
import talnevo.TalneVoModel;

public interface SessionRepository {
    /**
     * Both methods return a raw ColdFlow, so callers cast the emitted values themselves.
     */
    ColdFlow<TalneVoModel> createSession(String first, String second);

    ColdFlow<List<TalneVoModel>> fetchAvailableTags();
}
