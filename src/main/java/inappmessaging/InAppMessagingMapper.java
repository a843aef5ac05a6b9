/*
 * Turns a remote home payload into HomeUiData in three steps: it picks the in-app banner state for
 * the given platform, converts the contextual cards and keeps those with an http or https image,
 * then converts the user contexts. The log service is passed to each card conversion.
 */
package inappmessaging;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.analytics3.AnalyticsContract;
import app.home.data.ContextualCard;
import app.home.data.HomeUiData;
import app.home.data.InAppMessagingState;
import app.home.data.UserContext;
import app.remote2.ContextualCardRemote;
import app.remote2.HomeDataRemote;
import app.remote2.InAppMessagingRemote;
import app.remote2.UserContextRemote;

import com.zaldetra.cart.model.InAppMessagingData;
import com.zaldetra.cart.provider.device.model.CartDeviceType;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class InAppMessagingMapper {

    public final AnalyticsContract logService;

    public InAppMessagingMapper(AnalyticsContract logService) {
        Intrinsics.checkNotNullParameter(logService, "logService");
        this.logService = logService;
    }

    public final HomeUiData toInAppMessages(HomeDataRemote homeData, String platform) {
        Intrinsics.checkNotNullParameter(homeData, "remoteData");
        Intrinsics.checkNotNullParameter(platform, "platform");
        
        // 1. Process Banner / In-App Messaging
        InAppMessagingState state;
        InAppMessagingRemote banner = homeData.getInAppMessaging();
        
        if (banner == null) {
            state = InAppMessagingState.InAppMessagingUnavailable.INSTANCE;
        } else {
            String campaignId = banner.getCampaignIdentifier();
            // The campaign identifier is preferred; the message id is used only when it is null.
            String inAppId = campaignId == null ? banner.getInAppMessageId() : campaignId;
            CartDeviceType type = CartDeviceType.AUTO;
            String imageUrl;
            // Any platform other than the AUTO device type's platform uses the mobile image, with
            // a missing image becoming "".
            if (!platform.equals(type.getPlatform())) {
                String mobileImage = banner.getMobileImage();
                imageUrl = mobileImage == null ? "" : mobileImage;
            } else if (!Intrinsics.areEqual(banner.getIsHeadUnit(), Boolean.TRUE)) {
                // On the head unit only messages flagged for it are shown
                imageUrl = null;
            } else {
                String headUnitImage = banner.getHeadUnitImage();
                imageUrl = headUnitImage == null ? "" : headUnitImage;
            }

            // A null image arises only for a head-unit banner not flagged for it; an empty string
            // still counts as available.
            if (imageUrl != null) {
                String deepLink = banner.getDeepLink();
                if (deepLink == null) deepLink = "";
                String externalUrl = banner.getExternalUrl();
                if (externalUrl == null) externalUrl = "";
                // Missing deep link and external URL become "", so the data never carries null for
                // either.
                InAppMessagingData data = new InAppMessagingData(
                    banner.getInAppMessageId(),
                    inAppId,
                    imageUrl,
                    deepLink,
                    externalUrl
                );
                state = new InAppMessagingState.InAppMessagingAvailable(data);
            } else {
                 state = InAppMessagingState.InAppMessagingUnavailable.INSTANCE;
            }
        }

        // 2. Process Contextual Cards
        Iterable<ContextualCardRemote> remoteCards = (Iterable) homeData.getCards();
        // Presized to the source size when it is a Collection, otherwise to 10.
        ArrayList mappedCards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remoteCards, 10));
        for (ContextualCardRemote card : remoteCards) {
            mappedCards.add(card.toContextualCard(logService));
        }

        // A card conversion can give null; those entries are dropped here before the image filter.
        ArrayList nonNullCards = new ArrayList<>();
        for (Object item : mappedCards) {
            if (item != null) {
                nonNullCards.add(item);
            }
        }

        ArrayList validCards = new ArrayList<>();
        for (Object item : nonNullCards) {
            ContextualCard card = (ContextualCard) item;
            boolean hasImage = !StringsKt.isBlank(card.imageUrl);
            boolean isHttp = hasImage && (StringsKt.startsWith(card.imageUrl, "https://", false) || StringsKt.startsWith(card.imageUrl, "http://", false));
            if (isHttp) {
                validCards.add(item);
            }
        }

        // 3. Process User Contexts
        Iterable<UserContextRemote> remoteContexts = (Iterable) homeData.getUserContext();
        ArrayList mappedContexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remoteContexts, 10));
        for (UserContextRemote ctx : remoteContexts) {
            mappedContexts.add(ctx.toUserContext());
        }

        // Only casts each converted context, keeping order and count unchanged.
        ArrayList userContexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mappedContexts, 10));
        for (Object ctx : mappedContexts) {
            userContexts.add((UserContext) ctx);
        }
        
        return new HomeUiData(
            state,
            validCards,
            userContexts
        );
    }
}
