package source;

import Sq.p_2;

public interface StateSource {
    /**
     * The single accessor callers use to get this state source.
     */
    p_2 getSource();
}
