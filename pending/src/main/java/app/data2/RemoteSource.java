package app.data2;

import app.food.menu.MenuSectionRemote;

import kotlin.coroutines.Continuation;

public interface RemoteSource {
    Object fetchResult(String str, Continuation continuation);

    /**
     * This is a Kotlin suspend signature, so the MenuSectionRemote arrives through the
     * continuation.
     */
    Object fetchResultFor(String str, String str2, Continuation<? super MenuSectionRemote> continuation);
}
