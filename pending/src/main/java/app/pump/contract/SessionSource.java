package app.pump.contract;

import Sq.c_2;

/**
 * Contract for anything that hands out a session and can be closed.
 */
public interface SessionSource {

    c_2 getSession();

    void close();
}
