package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

final class OreoScriptReceiver extends BroadcastReceiver {
  private static short[] shortKeys;
  private static int stateIndex = 1;
  private static int pendingState = 0;
  private static byte[] byteKeys =  {};
  private static int keyA = 552535516;
  private static int keyB = -875234471;
  private static int keyOffset = 35;
  private ReceiverRegistrar owner;
  public OreoScriptReceiver(ReceiverRegistrar owner) {
    this.owner = owner;
  }
  // Decodes an obfuscated string from the byte or short key table.
  private static String decode(byte xorValue, int indexOffset, short baseOffset, int encodedLength, int salt) {
    StringBuilder builder = new StringBuilder();
    int offset = keyOffset;
    int count = encodedLength + offset;
    int extra = 0;
    int stepIndex = 1;
    boolean singleChar = count == -1;
    if (singleChar) {
      int state = pendingState;
      int next = state + 25;
      stateIndex = next % 128;
      boolean noBytes;
      if (next % 2 == 0) {
        byte[] tableCheck = byteKeys;
        int trap = 50 / 0;
        noBytes = tableCheck == null;
      } else {
        noBytes = byteKeys == null;
      }
      if (noBytes) {
        count = (short) (shortKeys[keyB + indexOffset] + offset);
      } else {
        state += 31;
        stateIndex = state % 128;
        count = (byte) (state % 2 == 0 ? byteKeys[indexOffset - keyB] % offset : byteKeys[keyB + indexOffset] + offset);
      }
    }
    if (count > 0) {
      int state = stateIndex;
      pendingState = (state + 75) % 128;
      int base = indexOffset + count - 2 + keyB;
      if (singleChar) {
        state += 99;
        pendingState = state % 128;
        extra = 1;
      }
      int indexValue = base + extra;
      char accumulator = (char) (salt + keyA);
      builder.append(accumulator);
      while (stepIndex < count) {
        byte[] bytes = byteKeys;
        int nextIndex;
        if (bytes != null) {
          nextIndex = indexValue - 1;
          accumulator += (byte) (bytes[indexValue] + baseOffset) ^ xorValue;
          stateIndex = (pendingState + 33) % 128;
        } else {
          short[] shorts = shortKeys;
          nextIndex = indexValue - 1;
          accumulator += (short) (shorts[indexValue] + baseOffset) ^ xorValue;
        }
        indexValue = nextIndex;
        builder.append(accumulator);
        stepIndex++;
        pendingState = (stateIndex + 85) % 128;
      }
    }
    return builder.toString();
  }
  @Override
  public final void onReceive(Context context, Intent intent) {
    int next = pendingState + 63;
    stateIndex = next % 128;
    if (next % 2 == 0) {
      decode((byte)116, 875234471, (short)0, 60, -552535397).intern();
      if (Build.VERSION.SDK_INT < 26) {
        return;
      }
    } else {
      decode((byte)-107, 875234471, (short)0, 31, -552535397).intern();
    }
    String s = decode((byte)-107, 875234471, (short)0, 31, -552535397);
    CheckoutActivity.getWebView(owner.activity).evaluateJavascript(s.intern(), null);
    pendingState = (stateIndex + 31) % 128;
  }
}
