package app.typed;

import app.bootstrap.CallbackRouter;

import menu.MenuAction;

public abstract class TypedSource implements MenuAction {

    /**
     * Receives a finished TypedValueArray.
     */
    public interface Callback {
        void onArrayReady(TypedValueArray typedValueArray);
    }

    public abstract boolean accepts(CallbackRouter callbackRouter);

    public abstract boolean isReady();

    public abstract void process(CallbackRouter callbackRouter);
}
