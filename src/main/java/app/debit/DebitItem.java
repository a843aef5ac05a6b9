/*
 * Describes one debit entry: its type, a label resolved with a Context, integer min and max
 * bounds, its amount and its id.
 */
package app.debit;

import android.content.Context;

import com.zaldetra.cart.legal.aldavo.debits.domain.model.DebitType;

public interface DebitItem {
    DebitType getType();
    String getLabel(Context context);
    int getMinValue();
    int getMaxValue();
    double getAmount();
    String getId();
}
