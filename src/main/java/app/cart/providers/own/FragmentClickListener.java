package app.cart.providers.own;

import android.view.View;

import app.debitcard.list.DebitCardViewHolder;
import app.navigation.NavControllerFinder;

import com.zaldetra.cart.toll.bravolio.talneVo.payment.failure.mobile.TalneVoFailureFragment;

import kotlin.jvm.functions.Function1;

/**
 * The app's own FragmentClickListener: only the cases its live callers create (19 and 22), written
 * against the current screens. Case numbers match app.cart.providers.FragmentClickListener.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public FragmentClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 19: {
                // Debit card details indicator: the position is read at click time.
                DebitCardViewHolder holder = (DebitCardViewHolder) target;
                ((Function1) holder.onDetailsClick).invoke(holder.getAdapterPosition());
                return;
            }
            case 22: {
                NavControllerFinder.findNavController((TalneVoFailureFragment) target).popBackStack();
                return;
            }
            default:
                throw new IllegalArgumentException("FragmentClickListener case " + caseId);
        }
    }
}
