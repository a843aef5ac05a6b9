package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.util2.UtilsKt;

final class ScriptEvalReceiver extends BroadcastReceiver {

  private static int stateA = 0;
  private static int stateB = 1;
  private static int[] keyInts =  {};
  private ReceiverRegistrar owner;
  public ScriptEvalReceiver(ReceiverRegistrar owner) {
    this.owner = owner;
  }
  // Decodes an obfuscated string stored as pairs of packed ints.
  private static String decode(int[] source, int outputLength) {
    int index = stateB + 75;
    stateA = index % 128;
    char[] block;
    char[] output;
    int[] keyArray;
    if (index % 2 != 0) {
      block = new char[5];
      output = new char[source.length - 1];
      keyArray = keyInts.clone();
    } else {
      block = new char[4];
      output = new char[source.length << 1];
      keyArray = keyInts.clone();
    }
    int pairIndex = 0;
    while (pairIndex < source.length) {
      int byte0 = source[pairIndex];
      block[0] = (char)(byte0 >> 16);
      block[1] = (char)byte0;
      int byte1 = source[pairIndex + 1];
      block[2] = (char)(byte1 >> 16);
      block[3] = (char)byte1;
      UtilsKt.encryptBlock(block, keyArray);
      int outIndex = pairIndex << 1;
      output[outIndex] = block[0];
      output[outIndex + 1] = block[1];
      output[outIndex + 2] = block[2];
      output[outIndex + 3] = block[3];
      pairIndex += 2;
      stateA = (stateB + 109) % 128;
    }
    return new String(output, 0, outputLength);
  }
  @Override
  public final void onReceive(Context context, Intent intent) {
    stateB = (stateA + 41) % 128;
    decode(new int[] {}, 65).intern();
    CheckoutActivity.getWebView(owner.activity)
        .evaluateJavascript(decode(new int[] {}, 65).intern(), null);
    stateA = (stateB + 101) % 128;
  }
}
