package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

final class ReceiverRegistrar implements CheckoutActivity.CheckoutCallback {
  private static long seed = 1234813214499525213L;
  private static int stateA = 1;
  private static int stateB = 0;
  private static char[] charKeys =  {};
  final CheckoutActivity activity;
  private BroadcastReceiver oreoReceiver;
  private BroadcastReceiver pageReceiver;
  private BroadcastReceiver sdkReceiver;
  public ReceiverRegistrar(CheckoutActivity activity) {
    this.activity = activity;
    sdkReceiver = new SdkScriptReceiver(this);
    pageReceiver = new ScriptEvalReceiver(this);
    oreoReceiver = new OreoScriptReceiver(this);
  }
  @Override
  public final void unregisterAll(Context context) {
    stateB = (stateA + 29) % 128;
    J0.a_2.a(context).d(sdkReceiver);
    J0.a_2.a(context).d(pageReceiver);
    J0.a_2.a(context).d(oreoReceiver);
    int next = stateA + 123;
    stateB = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }
  @Override
  public final void registerSome(Context context) {
    J0.a_2.a(context).d(pageReceiver);
    J0.a_2.a(context).d(oreoReceiver);
    IntentFilter intentfilter = new IntentFilter(decode(19, '\u7735', 14).intern());
    IntentFilter intentfilter1 = new IntentFilter(decode(33, '\u0000', 15).intern());
    J0.a_2.a(context).b(pageReceiver, intentfilter);
    J0.a_2.a(context).b(oreoReceiver, intentfilter1);
    int next = stateB + 27;
    stateA = next % 128;
    if (next % 2 == 0) {
      int trap = 13 / 0;
    }
  }
  @Override
  public final void reregister(Context context) {
    J0.a_2.a(context).d(sdkReceiver);
    IntentFilter intentfilter = new IntentFilter(decode(0, '\u11c4', 19).intern());
    J0.a_2.a(context).b(sdkReceiver, intentfilter);
    stateB = (stateA + 65) % 128;
  }
  // Decodes an obfuscated string from the key table.
  private static String decode(int startIndex, char keyChar, int length) {
    stateA = (stateB + 37) % 128;
    char[] output = new char[length];
    int i = 0;
    while (i < length) {
      stateA = (stateB + 77) % 128;
      final char value = charKeys[startIndex + i];
      final long offset = (long) i * seed;
      final char maskedValue = (char)(value ^ offset);
      output[i] = (char)(maskedValue ^ keyChar);
      i++;
    }
    return new String(output);
  }
}
