/*
 * Holds a list of items and a single-event LiveData of ViewState; a click on an item emits
 * ViewState.Empty.instance to observers of uiEventsLiveData.
 */
package app.cyredex.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import app.ui.SingleEventLiveData;

import androidx.lifecycle.ViewModel;

import app.cart.model.CartViewModel;

import app.order2.OrderSuggestionView;

import app.view.state.ViewState;

import content.ContentHolder;

import java.util.ArrayList;

public final class CyreDexViewModel extends ViewModel {
    public final ArrayList items;
    public final SingleEventLiveData<ViewState> uiEvents = new SingleEventLiveData<>();
    /**
     * Same object as uiEvents, exposed under a second name for observers.
     */
    public final SingleEventLiveData uiEventsLiveData;

    public CyreDexViewModel(final ContentHolder interactor, final CartViewModel orderResume) {
        super();
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(orderResume, "orderResume");
        // The list starts empty, so onItemClick needs items added before any click.
        this.items = new ArrayList();
        this.uiEventsLiveData = uiEvents;
    }
  public final void onItemClick(int position) {

      // The position must be a valid index and the element an OrderSuggestionView; otherwise get
      // or the cast throws.
      OrderSuggestionView orderSuggestionView =(OrderSuggestionView)items.get(position);
      // The clicked item must not be null
      Intrinsics.checkNotNull(orderSuggestionView);

    uiEvents.setValue(ViewState.Empty.instance);
  }
}
