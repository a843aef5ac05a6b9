package app.navigation.api;

import Sq.c_2;
import Sq.p_2;

/**
 * Gives callers a primary and a secondary value from one holder.
 */
public interface FeatureHolder {

	public p_2 getPrimary();

	public c_2 getSecondary();
}
