/*
 * Two UI states, Idle and Ready, each with a shared INSTANCE. Neither overrides equals, so they
 * compare by identity.
 */
package ui.state;

public abstract class UiState {
    public static final class Idle extends UiState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Ready extends UiState {
        public static final Ready INSTANCE = new Ready();
    }
}
