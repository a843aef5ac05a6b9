package app.dealer.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import app.timeslot.ServiceOrProductButton;
import app.timeslot.ServiceOrProductDetails;
import kotlin.collections.CollectionsKt;

public final class ServiceOrProductDetailsRemote {
      @SerializedName("screenHeaderTitle") private String screenHeaderTitle;
      @SerializedName("components") private List<ServiceOrProductDetailsComponentRemote> components;
      @SerializedName("primaryActionButton") private ServiceOrProductButtonRemote primaryActionButton;
      @SerializedName("secondaryActionButton") private ServiceOrProductButtonRemote secondaryActionButton;

      public final ServiceOrProductDetails toDomain() {
         String title = this.screenHeaderTitle;
         if (title == null) {
            title = "";
         }

         // A missing component list is mapped as an empty one
         List<ServiceOrProductDetailsComponentRemote> componentList = this.components;
         // With EmptyList in place of null, the loop below runs zero times and the content handed
         // on is an empty list rather than null.
         Iterable iterable = (Iterable) (componentList == null ? EmptyList.INSTANCE : componentList);
         // collectionSizeOrDefault presizes the list to the component count. It falls back to 10
         // only when given an iterable that is not a Collection.
         ArrayList content = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (ServiceOrProductDetailsComponentRemote component : (Iterable<ServiceOrProductDetailsComponentRemote>) iterable) {
            // Each component converts itself, and the output keeps the JSON order.
            content.add(component.toContent());
         }

         ServiceOrProductButtonRemote button = this.primaryActionButton;
         // The two buttons are converted independently, so the result may have a secondary button
         // without a primary one.
         ServiceOrProductButton primary = button != null ? button.toButton() : null;
         button = this.secondaryActionButton;
         ServiceOrProductButton secondary = button != null ? button.toButton() : null;
         return new ServiceOrProductDetails(title, content, primary, secondary);
      }

      @Override
      public final String toString() {
         return "ServiceOrProductDetailsRemote(screenHeaderTitle=" + this.screenHeaderTitle + ", components=" + this.components + ", primaryActionButton=" + this.primaryActionButton + ", secondaryActionButton=" + this.secondaryActionButton + ')';
      }

      @Override
      public final int hashCode() {
         // Each of the four fields counts 0 when null, folded as ((title * 31 + components) * 31 +
         // primary) * 31 + secondary.
         return (((this.screenHeaderTitle == null ? 0 : this.screenHeaderTitle.hashCode()) * 31 + (this.components == null ? 0 : this.components.hashCode())) * 31 + (this.primaryActionButton == null ? 0 : this.primaryActionButton.hashCode())) * 31 + (this.secondaryActionButton == null ? 0 : this.secondaryActionButton.hashCode());
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ServiceOrProductDetailsRemote)) {
            return false;
         } else {
            ServiceOrProductDetailsRemote that = (ServiceOrProductDetailsRemote)other;
            if (!Intrinsics.areEqual(this.screenHeaderTitle, that.screenHeaderTitle)) {
               return false;
            } else if (!Intrinsics.areEqual(this.components, that.components)) {
               return false;
            } else if (!Intrinsics.areEqual(this.primaryActionButton, that.primaryActionButton)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.secondaryActionButton, that.secondaryActionButton);
            }
         }
      }
   }
