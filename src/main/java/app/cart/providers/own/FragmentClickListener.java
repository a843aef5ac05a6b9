package app.cart.providers.own;

import android.view.View;

import app.debitcard.list.DebitCardViewHolder;
import app.cart.address.FromAddressOptionsToEditAddress;
import app.navigation.NavControllerFinder;
import com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment;
import app.torvotra.args.FromTorvoTraPlanToCancelPlan;

import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioPlanFragment;

import com.zaldetra.cart.toll.bravolio.talneVo.payment.failure.mobile.TalneVoFailureFragment;

import kotlin.jvm.functions.Function1;

/**
 * The app's own FragmentClickListener: only the cases its live callers create (7, 15, 19 and 22), written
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
            case 7: {
                // The toll address options' edit: the address form, filled with the chosen address.
                UserAddressOptionsFragment fragment = (UserAddressOptionsFragment) target;
                NavControllerFinder.findNavController(fragment).navigate(new FromAddressOptionsToEditAddress(fragment.getArgs().address, fragment.getArgs().fromDordaRelFlow));
                return;
            }
            case 15: {
                // The plan's "yes, cancel": the cancel form, told whether the plan came from the wallet.
                BravoLioPlanFragment fragment = (BravoLioPlanFragment) target;
                NavControllerFinder.findNavController(fragment).navigate(new FromTorvoTraPlanToCancelPlan(fragment.getFromWallet()));
                return;
            }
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
