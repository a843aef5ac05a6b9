package app.wallet.lookup;

import Sq.c_2;

import app.cards.CardResponse;

/**
 * Looks up a card response by the given string key.
 */
public interface CardSource {
    c_2<CardResponse> fetchCard(String str);
}
