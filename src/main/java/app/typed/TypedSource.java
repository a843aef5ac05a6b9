/*
 * Abstract menu action that decides whether it accepts a CallbackRouter, reports whether it is
 * ready, and processes a router. Its Callback interface receives a finished TypedValueArray.
 */
package app.typed;

import com.zaldetra.cart.mobile.auto.carmanager.events.CallbackRouter;

import menu.MenuAction;

public abstract class TypedSource implements MenuAction {

    public interface Callback {
        void onArrayReady(TypedValueArray typedValueArray);
    }

    public abstract boolean accepts(CallbackRouter callbackRouter);

    public abstract boolean isReady();

    public abstract void process(CallbackRouter callbackRouter);
}
