/*
 * Supplies a ViewPager2 in WalletFragment with two pages, both built once in the constructor. The
 * first is a NewWalletCardFragment given the pending card and the card callback; the second is a
 * WalletHistoryFragment. The page count comes from the caller, and createFragment hands back the
 * prebuilt instance for a position rather than making a new one.
 */
package app.wallet.ui;

import kotlin.jvm.functions.Function1;

import com.zaldetra.cart.wallet.main.mobile.models.CreditCardModel;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zaldetra.cart.mobile.ui.wallet.WalletFragment;
import com.zaldetra.cart.mobile.ui.wallet.history.list.WalletHistoryFragment;
import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;

import java.util.ArrayList;

import kotlin.Unit;

public final class WalletPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;
    /**
     * Positions index the two-element fragments list. A count above 2 makes createFragment throw
     * IndexOutOfBoundsException, while a count of 1 shows only the card page.
     */
    public final int count;
    public final Function1<CreditCardModel, Unit> onCardSelected;

    public WalletPagerAdapter(WalletFragment walletfragment, int i, UserCreditCard userCreditCard, Function1<CreditCardModel, Unit> function1) {
        super(walletfragment);
        this.count = i;
        this.onCardSelected = function1;
        ArrayList<Fragment> arrayList = new ArrayList<>();
        NewWalletCardFragment cardFragment = new NewWalletCardFragment();
        cardFragment.setPendingCard(userCreditCard);
        // The same function stored in onCardSelected is handed to the card page as its
        // state-change listener.
        cardFragment.setOnStateChanged(function1);
        arrayList.add(cardFragment);
        arrayList.add(new WalletHistoryFragment());
        this.fragments = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.count;
    }

    @Override
    public final Fragment createFragment(int i) {
        return this.fragments.get(i);
    }
}
