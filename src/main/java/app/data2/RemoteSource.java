/*
 * Source of remote menu sections, written as Kotlin suspend functions: one call fetches all
 * sections for one string, the other one section for two.
 */
package app.data2;

import app.food.menu.MenuSectionRemote;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface RemoteSource {
    Object fetchResult(String str, Continuation<? super List<MenuSectionRemote>> continuation);

    Object fetchResultFor(String str, String str2, Continuation<? super MenuSectionRemote> continuation);
}
