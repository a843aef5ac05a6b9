package com.pelvinex.checkout;

final class AnalyticsDispatcher extends ContextProvider {
    private static AnalyticsDispatcher instance = null;

    private AnalyticsDispatcher(ContextProvider contextProvider) {
        super(contextProvider);
    }

    public static void clearListener() {
        ContextProvider contextProvider = instance;
        if (contextProvider != null) {
            contextProvider.release();
        }
        instance = null;
    }

    public static void setListener(ContextProvider contextProvider) {
        ContextProvider current = instance;
        if (current != null) {
            current.release();
            instance = null;
        }
        if (contextProvider != null) {
            instance = new AnalyticsDispatcher(contextProvider);
        }
    }

    public static void dispatchEvent(EventType2 eventType2, EventCategory eventCategory, EventAction eventAction) {
        ContextProvider contextProvider = instance;
        if (contextProvider != null) {
            contextProvider.logEvent(eventType2, eventCategory, eventAction);
        }
    }

    public static void dispatchData(String label, String value, String detail) {
        ContextProvider contextProvider = instance;
        if (contextProvider != null) {
            contextProvider.logData(label, value, detail);
        }
    }
}
