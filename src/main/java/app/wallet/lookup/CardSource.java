/*
 * Declares a lookup that streams card responses as a Flow for a given string key.
 */
package app.wallet.lookup;

import kotlinx.coroutines.flow.Flow;

import app.cards.CardResponse;

public interface CardSource {
    Flow<CardResponse> fetchCard(String str);
}
