/*
 * Builds the display data for a wallet benefits banner. The background image comes from the
 * current cart brand, mapped through WalletBrandsEnum. The description is assembled as a balance
 * label, then the formatted current balance in bold, then a points-earned line that names the
 * current brand.
 */
package app.wallet.banner;

import android.graphics.Typeface;
import android.text.Spanned;
import app.util2.UtilsKt;
import ui.drawable.ImageResource;
import ui.support.CartBrandFinder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;

import com.zaldetra.cart.commonui.banner.SimpleBannerView;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.FiatBenefits;
import com.zaldetra.cart.model.Brand;
import com.zaldetra.cart.wallet.main.mobile.fiatwallet.WalletBrandsEnum;

public final class BenefitsBannerFactory {
    public static SimpleBannerView.UiData createBenefitsBanner(Context context, FiatBenefits benefits) {
        // The brand enum's name is the lookup key, so the brand constant names and the wallet
        // enum's names must stay in step.
        String name = CartBrandFinder.findCartBrand().name();
        int walletJourneysBackground = WalletBrandsEnum.Companion.fromName(name).getWalletJourneysBackground();
        ImageResource image = new ImageResource(walletJourneysBackground);
        String string = context.getString(R.string.settings_wallet_item);
        SpannableStringBuilder description = new SpannableStringBuilder();
        description.append(context.getString(ui.R.string.balance));
        StyleSpan fontSpannable = new StyleSpan(Typeface.BOLD);
        // The start offset is taken before appending the balance, so the bold span covers only the
        // balance digits and not the preceding label.
        int start = description.length();
        description.append(UtilsKt.formatNumber(benefits.currentBalance, 2, true));
        // Only the formatted balance is shown in bold
        description.setSpan(fontSpannable, start, description.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // This text, appended right at the span's end,
        // stays outside the bold span.
        description.append(context.getString(ui.R.string.points_earned, new Object[]{Brand.Companion.getCurrentBrandName()}));
        // SpannedString keeps an immutable copy of the text and its spans, so the banner is
        // unaffected if the builder is reused.
        SpannedString text = new SpannedString(description);
        return new SimpleBannerView.UiData(image, string, text);
    }
}
