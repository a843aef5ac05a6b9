/*
 * Converts a Gson-read recall lookup, made of a vehicle identity plus a list of campaigns, into
 * the CarRecallInfo domain object. toCarRecallInfo walks each RecallCampaignResponse and replaces
 * a null id, description or type with an empty string. It resolves the status text to a
 * CarRecallStatus, with UNKNOWN as the fallback, and hands createdAt to a date parser. Finally it
 * takes the model code and chassis number from vin, defaulting both to empty strings.
 */
package app.garage.remote;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.ui.TextDateUtilsKt;

import com.zaldetra.cart.garage.CarRecallCampaign;
import com.zaldetra.cart.garage.CarRecallInfo;
import com.zaldetra.cart.garage.CarRecallStatus;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RecallResponse {
    @SerializedName("vin")
    private final RecallVinResponse vin;
    @SerializedName("campaigns")
    private final List<RecallCampaignResponse> campaigns;

    /**
     * Starts with vin null and an empty campaign list, so a JSON body without a campaigns key
     * still yields a list the conversion can iterate, producing zero campaigns.
     */
    public RecallResponse() {
        List emptyCampaigns = EmptyList.INSTANCE;
        this.vin = null;
        this.campaigns = emptyCampaigns;
    }

    /**
     * Builds a new list on each call; bc is passed through unchanged as the last CarRecallInfo
     * argument.
     */
    public final CarRecallInfo toCarRecallInfo(boolean bc) {
        CarRecallStatus matchedStatus;
        List<RecallCampaignResponse> list = this.campaigns;
        // collectionSizeOrDefault presizes the list to the campaign count.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RecallCampaignResponse recallCampaignResponse : list) {
            String id = recallCampaignResponse.getId();
            if (id == null) {
                id = "";
            }
            String description = recallCampaignResponse.getDescription();
            if (description == null) {
                description = "";
            }
            String type = recallCampaignResponse.getType();
            if (type == null) {
                type = "";
            }
            CarRecallStatus[] carRecallStatuses = CarRecallStatus.values();
            int length = carRecallStatuses.length;
            int i = 0;
            // The status matches an enum constant by its name, ignoring case.
            while (true) {
                // Reset before each test so that leaving the loop without a match yields null and
                // then UNKNOWN; a null status becomes "" and matches no constant.
                matchedStatus = null;
                if (i >= length) {
                    break;
                }
                CarRecallStatus carRecallStatus = carRecallStatuses[i];
                String status = recallCampaignResponse.getStatus();
                if (status == null) {
                    status = "";
                }
                if (StringsKt.equals(carRecallStatus.name(), status, true)) {
                    matchedStatus = carRecallStatus;
                    break;
                }
                i++;
            }
            if (matchedStatus == null) {
                matchedStatus = CarRecallStatus.UNKNOWN;
            }
            String dateFormat = recallCampaignResponse.getDateFormat();
            // A null createdAt gives a null date without calling the parser; any other text goes
            // to parseDateOrNull with the pattern yyyy-MM-dd.
            arrayList.add(new CarRecallCampaign(id, description, type, matchedStatus, dateFormat == null ? null : TextDateUtilsKt.parseDateOrNull(dateFormat, "yyyy-MM-dd")));
        }
        RecallVinResponse recallVinResponse = this.vin;
        // A missing vin object and a vin with a null model code both end as an empty string; the
        // chassis number is handled the same way.
        String modelCode = recallVinResponse != null ? recallVinResponse.getModelCode() : null;
        if (modelCode == null) {
            modelCode = "";
        }
        RecallVinResponse recallVinResponse2 = this.vin;
        String chassisNumber = recallVinResponse2 != null ? recallVinResponse2.getChassisNumber() : null;
        return new CarRecallInfo(modelCode, chassisNumber == null ? "" : chassisNumber, arrayList, bc);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecallResponse)) {
            return false;
        }
        RecallResponse recallResponse = (RecallResponse) obj;
        return Intrinsics.areEqual(this.vin, recallResponse.vin) && Intrinsics.areEqual(this.campaigns, recallResponse.campaigns);
    }

    @Override
    public final int hashCode() {
        RecallVinResponse recallVinResponse = this.vin;
        // With vin null and the default empty list, this is 0·31 plus the empty list's hash of 1,
        // giving 1.
        return this.campaigns.hashCode() + ((recallVinResponse == null ? 0 : recallVinResponse.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        RecallVinResponse recallVinResponse = this.vin;
        List<RecallCampaignResponse> list = this.campaigns;
        return "RecallResponse(vin=" + recallVinResponse + ", campaigns=" + list + ")";
    }
}
