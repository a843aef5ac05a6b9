/*
 * Holds one session record from the audio chat service as Gson reads it from JSON: six string
 * fields filled by reflection, read through getters, and given value semantics by equals, hashCode
 * and toString. Nothing in the class assigns the fields, so every value comes from
 * deserialization, and any key absent from the JSON leaves its field null.
 */
package app.audiochat;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * The service response with the state of the session
 *
 * @param sessionId         { String } unique value identifier of a session
 * @param sessionStatus     { String } state of the session
 * @param restaurantId      { String } id of the restaurant
 * @param createdAt         { String } creation date
 * @param audioResponse     { String } audio response of the backend
 * @param shoppingCart      { String } shopping cart of the session
 *
 * */
public final class AudioChatDataRemote {
  @SerializedName("sessionId")
  private String sessionId;
  @SerializedName("sessionStatus")
  private String sessionStatus;
  /**
   * Gson reads this field from either restaurantId or restaurantID, so both spellings in a
   * response land here; when writing, only restaurantId is used.
   */
  @SerializedName(value = "restaurantId", alternate = "restaurantID")
  private String restaurantId;
  @SerializedName("createdAt")
  private String createdAt;
  @SerializedName("audioResponse")
  private String audioResponse;
  @SerializedName("shoppingCart")
  private String shoppingCart;

  public final String getAudioResponse() {
    return this.audioResponse;
  }

  public final String getCreatedAt() {
    return this.createdAt;
  }

  public final String getRestaurantId() {
    return this.restaurantId;
  }

  public final String getSessionId() {
    return this.sessionId;
  }

  public final String getSessionStatus() {
    return this.sessionStatus;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AudioChatDataRemote)) {
      return false;
    } else {
      AudioChatDataRemote that = (AudioChatDataRemote)other;
      // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal, so
      // records with missing keys compare without throwing.
      if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.sessionStatus, that.sessionStatus)) {
        return false;
      } else if (!Intrinsics.areEqual(this.restaurantId, that.restaurantId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
        return false;
      } else if (!Intrinsics.areEqual(this.audioResponse, that.audioResponse)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.shoppingCart, that.shoppingCart);
      }
    }
  }

  public final String getShoppingCart() {
    return this.shoppingCart;
  }

  @Override
  public int hashCode() {
    // hashCode requires sessionId, sessionStatus, createdAt and audioResponse to be non-null,
    // because they are dereferenced directly. Only restaurantId and shoppingCart are null-checked,
    // and each counts as 0 when null.
    int sessionIdHash = this.sessionId.hashCode();
    int sessionStatusHash = this.sessionStatus.hashCode();
    String nullableValue = this.restaurantId;
    int shoppingCartHash = 0;
    int restaurantIdHash;
    if (nullableValue == null) {
      restaurantIdHash = 0;
    } else {
      restaurantIdHash = nullableValue.hashCode();
    }

    int createdAtHash = this.createdAt.hashCode();
    int audioResponseHash = this.audioResponse.hashCode();
    nullableValue = this.shoppingCart;
    if (nullableValue != null) {
      shoppingCartHash = nullableValue.hashCode();
    }

    // Fields fold in declaration order, each step multiplying by 31. With sessionIdHash 1 and
    // every other hash 0, the result is 31^5 = 28629151. int overflow wraps silently, which is
    // harmless for a hash.
    return ((((sessionIdHash * 31 + sessionStatusHash) * 31 + restaurantIdHash) * 31 + createdAtHash) * 31 + audioResponseHash) * 31 + shoppingCartHash;
  }

  @Override
  public String toString() {
    // A null field prints as the text null, since StringBuilder.append writes that for a null
    // String.
    String sessionId = this.sessionId;
    String sessionStatus = this.sessionStatus;
    String restaurantId = this.restaurantId;
    String createdAt = this.createdAt;
    String audioResponse = this.audioResponse;
    String shoppingCart = this.shoppingCart;
    StringBuilder builder = new StringBuilder();
    builder.append("AudioChatDataRemote(sessionId=");
    builder.append(sessionId);
    builder.append(", sessionStatus=");
    builder.append(sessionStatus);
    builder.append(", restaurantId=");
    builder.append(restaurantId);
    builder.append(", createdAt=");
    builder.append(createdAt);
    builder.append(", audioResponse=");
    builder.append(audioResponse);
    builder.append(", shoppingCart=");
    builder.append(shoppingCart);
    builder.append(')');
    return builder.toString();
  }
}
