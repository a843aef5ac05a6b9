/*
 * Builds the body sent to create an audio user token. The constructor turns the device's latitude
 * and longitude into strings, and Gson writes them under the latitude and longitude keys.
 */
package app.audiochat;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.location.models.DeviceLocation;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the request to create the audio user token with the current device's location
 *
 * @param latitude { String } current latitude of the user
 * @param longitude { String } current longitude of the user
 *
 * */
public final class CreateAudioUserTokenRequest {
  @SerializedName("latitude")
  private final String latitude;
  @SerializedName("longitude")
  private final String longitude;


  public CreateAudioUserTokenRequest(DeviceLocation deviceLocation) {
    super();
    Intrinsics.checkNotNullParameter(deviceLocation, "deviceLocation");
    // String.valueOf renders the coordinates as text; for example, a double -23.5 becomes "-23.5".
    // It never returns null, so the two checks below always pass.
    String latitude = String.valueOf(deviceLocation.latitude);
    String longitude = String.valueOf(deviceLocation.longitude);
    Intrinsics.checkNotNullParameter(latitude, "latitude");
    Intrinsics.checkNotNullParameter(longitude, "longitude");
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CreateAudioUserTokenRequest)) {
      return false;
    } else {
      CreateAudioUserTokenRequest that = (CreateAudioUserTokenRequest)other;
      if (!Intrinsics.areEqual(this.latitude, that.latitude)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.longitude, that.longitude);
      }
    }
  }

  @Override
  public int hashCode() {
    // Both fields are non-null after construction, so hashCode can dereference them directly.
    return this.latitude.hashCode() * 31 + this.longitude.hashCode();
  }

  @Override
  public String toString() {
    return "CreateAudioUserTokenRequest(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
  }
}
