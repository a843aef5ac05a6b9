/*
 * A list item showing the dashboard's car info card, driven by a MutableLiveData of CarCardState
 * that starts as NoCard. bind makes the card span the full width of a staggered grid. It then
 * observes stateLiveData with a kind-0 StateHandler, wrapped in ObserverWrapper and tied to the
 * given lifecycle owner, which draws each state into the card. The card is changed by setting a
 * new value on stateLiveData. initializeViewBinding expects the inflated root view itself to be a
 * CarInfoCard.
 */
package dashboard.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.zaldetra.cart.mobile.ui.dashboard.car.CarCardState;
import com.zaldetra.cart.mobile.ui.dashboard.car.DashboardCarFragment;
import com.zaldetra.cart.mobile.ui.dashboard.car.components.CarInfoCard;

import adapter.AdapterItem;

import ui.binding3.CarInfoCardsBinding;
import dashboard.adapter.own.StateHandler;
import dashboard.adapter.own.ObserverWrapper;

public final class CarCardAdapter extends AdapterItem {
    /**
     * The observer from the latest bind of this item; null until the first bind.
     */
    private ObserverWrapper boundObserver;
    public final DashboardCarFragment fragment;
    public final LifecycleOwner owner;
    /**
     * Starts as NoCard, which the handler does not draw, so the card stays untouched until another
     * state is set.
     */
    public final MutableLiveData<CarCardState> stateLiveData;

    public CarCardAdapter(DashboardCarFragment fragment, LifecycleOwner owner) {
        this.fragment = fragment;
        this.owner = owner;
        stateLiveData = new MutableLiveData<>(CarCardState.NoCard.INSTANCE);
    }

    @Override
    public final int getLayout() {
        return 2131558495;
    }

    @Override
    public final void bind(ViewBinding viewBinding) {
        CarInfoCardsBinding carInfoCardsBinding = (CarInfoCardsBinding) viewBinding;
        Intrinsics.checkNotNullParameter(carInfoCardsBinding, "viewBinding");
        // Let the card span all columns of the staggered grid
        ViewGroup.LayoutParams layoutParams = carInfoCardsBinding.rootView.getLayoutParams();
        // Only StaggeredGridLayoutManager params can span columns; under any other layout manager
        // the result is null and the params are left alone.
        StaggeredGridLayoutManager.LayoutParams layoutParamsAsStaggeredGridParams = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;
        if (layoutParamsAsStaggeredGridParams != null) {
            layoutParamsAsStaggeredGridParams.setFullSpan(true);
        }
        LiveData liveData = stateLiveData;
        // Every bind replaces this item's previous observer and any observer still attached to
        // this view, so only the current item updates the binding. Once the owner is started,
        // LiveData also delivers the current state right away.
        // The card view's tag removes the observer last attached to it.
        Object detach = carInfoCardsBinding.rootView.getTag();
        // The tag is run only when it is a Runnable, so a tag of any other type is ignored.
        if (detach instanceof Runnable) {
            ((Runnable) detach).run();
        }
        if (boundObserver != null) {
            liveData.removeObserver(boundObserver);
        }
        // Kind 0 selects the car card branch; this adapter is the target, and its fragment becomes
        // the icon's click listener.
        StateHandler stateHandler = new StateHandler(this, carInfoCardsBinding, 0);
        ObserverWrapper observer = new ObserverWrapper(stateHandler);
        boundObserver = observer;
        carInfoCardsBinding.rootView.setTag((Runnable) () -> liveData.removeObserver(observer));
        // Because it is observed with a lifecycle owner, LiveData also removes this observer when
        // the owner is destroyed.
        liveData.observe(owner, observer);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CarInfoCard carInfoCard = (CarInfoCard) view;
        // The one CarInfoCard view is passed both as the root and as infoCard, so both fields
        // point at the same view.
        return new CarInfoCardsBinding(carInfoCard, carInfoCard);
    }
}
