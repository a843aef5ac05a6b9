/*
 * Dispatches a view click to one of nine screen or list-item actions, chosen by kind and applied
 * to target. Most cases hand a stored model to a callback the item holds, such as a hose, a garage
 * card's ui model, a quick link title or an entry action. The remaining cases navigate, dismiss a
 * payment sheet, or open the tag usage sheet. The clicked view is not read, and an unlisted kind
 * leaves the switch without doing anything.
 */
package app.ui.callbacks2.own;


import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.velmetro.HoseViewItem;
import app.cart.entries.CommonUiEntryAction;
import app.cart.entries.EntryData;
import app.cart.ui2.CardItemEntry;
import app.cart.ui2.QuickLinksDelegate;
import app.ui.callbacks.InjectedValueProvider;
import app.aldavo.AldavoPaymentBottomSheet;
import car.cart.items.CarCartItemShowMoreEntry;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.zaldetra.cart.garage.component.GarageCarCardItem;
import com.zaldetra.cart.garage.component.GarageCarCardView;
import com.zaldetra.cart.toll.bravolio.payment.success.TagUsageInfoBottomSheet;
import com.zaldetra.cart.toll.bravolio.talneVo.payment.success.mobile.TalneVoSuccessPaymentFragment;

import java.util.List;


// Shared click listener; kind selects which screen's click handling runs on target.
/**
 * The app's own class of the live cases of the R8-merged app.ui.callbacks2.ViewClickListener (same kinds,
 * same constructor shape): kinds 2, 4, 9, 10, 15, 16, 18, 19 and 20, the ones its callers construct,
 * written against the current screens. The other cases stay in the merged class.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Fixed in the constructor and read only by the switch in onClick.
     */
    public final int kind;
    /**
     * Cast per case, so its type must match the kind it was built with.
     */
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        String dealerCode = "";
        String tagNumber = null;
        // The target is read once into a local, and every case casts that local.
        Object staticProp = this.target;
        switch (kind) {
            case 2: {
                HoseViewItem this$03 = (HoseViewItem) staticProp;
                // The item's own hose is passed, so the click reports which hose this row shows.
                this$03.onHoseSelected.invoke(this$03.hose);
                return;
            }
            case 4: {
                // The tag reader choice's sticker option (the number typed from the tag's sticker):
                // on to the tag number screen, without a number yet.
                com.zaldetra.cart.toll.bravolio.signup.tagReaderChoice.TagReaderChoiceFragment this$05 =
                        (com.zaldetra.cart.toll.bravolio.signup.tagReaderChoice.TagReaderChoiceFragment) staticProp;
                // The arguments this screen was opened with supply the license plate and tag
                // length that are carried forward unchanged.
                tags.reader.navigation.TagReaderChoiceFragmentArgs args = this$05.getNavArgs();
                NavHostFragment.findNavController(this$05).navigate(
                        new tags.reader.navigation.FromTagReaderChoiceToTagNumber(args.licensePlate, args.tagsLength, null));
                return;
            }
            case 9: {
                // The toll car screens' block-tag button (the car dashboard passes itself): back
                // through the screen's nav controller.
                Fragment this$010 = (Fragment) staticProp;
                NavHostFragment.findNavController(this$010).navigateUp();
                return;
            }
            case 10: {
                GarageCarCardItem this$011 = (GarageCarCardItem) staticProp;
                Function1<GarageCarCardView.GarageCarCardUiModel, Unit> onBannerClick = this$011.onBannerClick;
                // The banner callback is optional; without one the click is ignored.
                if (onBannerClick != null) {
                    onBannerClick.invoke(this$011.uiModel);
                }
                return;
            }
            case 15: {
                CarCartItemShowMoreEntry this$016 = (CarCartItemShowMoreEntry) staticProp;
                // This callback is invoked with no null check, so it must be set before the first
                // click.
                this$016.onShowMoreItemsListener.invoke();
                return;
            }
            case 16: {
                AldavoPaymentBottomSheet this$017 = (AldavoPaymentBottomSheet) staticProp;
                // The sheet closes itself; the state-loss variant does not throw when the host has
                // already saved its state.
                this$017.dismissAllowingStateLoss();
                return;
            }
            case 18: {
                TalneVoSuccessPaymentFragment this$019 = (TalneVoSuccessPaymentFragment) staticProp;
                // A provider of kind 27 bound to this fragment is built fresh for each click and
                // given to the new sheet.
                InjectedValueProvider provider = new InjectedValueProvider(27, this$019);
                TagUsageInfoBottomSheet sheet = new TagUsageInfoBottomSheet(provider);
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                FragmentActivity data7 = this$019.requireActivity();
                FragmentManager manager = data7.getSupportFragmentManager();
                String tag = "TagUseBottomSheet";
                // The sheet is shown in the activity's fragment manager, not this fragment's child
                // manager, under the tag TagUseBottomSheet.
                sheet.show(manager, tag);
                return;
            }
            case 19: {
                QuickLinksDelegate this$020 = (QuickLinksDelegate) staticProp;
                List<EntryData.CardsListEntryDataItem> list = (List) this$020.items;
                // The index is fixed at 2, the third item, whatever view was clicked: with items
                // whose titles are A, B and C, onLinkClick receives C. A list of fewer than three
                // items throws IndexOutOfBoundsException.
                Object obj = list.get(2);
                EntryData.CardsListEntryDataItem item = (EntryData.CardsListEntryDataItem) obj;
                String spec = item.title;
                this$020.onLinkClick.invoke(spec);
                return;
            }
            case 20: {
                CardItemEntry this$021 = (CardItemEntry) staticProp;
                // The entry's stored action is passed on, not the clicked view, so the callback
                // decides what the action does.
                CommonUiEntryAction action = this$021.data.action;
                this$021.onClick.invoke(action);
                return;
            }
        }
    }
}
