package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebView;

final class SdkScriptReceiver extends BroadcastReceiver {
  private static int stateC = 0;
  private static int stateD = 1;
  private static char[] keyChars =  {};
  private static boolean useCharTable = true;
  private static int keyShift = 35;
  private static boolean useIntTable = true;
  private ReceiverRegistrar owner;
  public SdkScriptReceiver(ReceiverRegistrar owner) {
    this.owner = owner;
  }
  // Decodes an obfuscated string through the char key table.
  private static String decode(String primary, final int[] intKeys, String secondary, final int fallbackLength) {
    try {
      stateD = (stateC + 113) % 128;
      final byte[] byteArray = (secondary == null) ? null : secondary.getBytes("");
      final char[] tbl = (primary == null) ? null : primary.toCharArray();
      final char[] table = keyChars;
      final int shift = keyShift;
      final boolean useInt = useIntTable;
      int i = 0;
      if (useInt) {
        final int len = byteArray.length;
        final char[] out = new char[len];
        stateD = (stateC + 73) % 128;
        while (i < len) {
          int next = stateC + 23;
          stateD = next % 128;
          if (next % 2 == 0) {
            out[i] = (char)(table[byteArray[len - i] / fallbackLength] << shift);
            i += 59;
            continue;
          }
          out[i] = (char)(table[byteArray[len - 1 - i] + fallbackLength] - shift);
          i++;
        }
        return new String(out);
      }
      if (useCharTable) {
        final int totalLength = tbl.length;
        final char[] out = new char[totalLength];
        for (; i < totalLength; i++) {
          out[i] = (char)(table[tbl[totalLength - 1 - i] - fallbackLength] - shift);
        }
        return new String(out);
      }
      final int limit = intKeys.length;
      final char[] out = new char[limit];
      while (i < limit) {
        int next = stateC + 33;
        stateD = next % 128;
        if (next % 2 == 0) {
          out[i] = (char)(table[intKeys[(limit << 1) % i] * fallbackLength] % shift);
          i += 22;
          continue;
        }
        out[i] = (char)(table[intKeys[limit - 1 - i] - fallbackLength] - shift);
        i++;
      }
      return new String(out);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }
  @Override
  public final void onReceive(Context context, Intent intent) {
    int next = stateC + 121;
    stateD = next % 128;
    int tableOffset = 127;
    if (next % 2 == 0) {
      decode(null, null, "", 57).intern();
      if (Build.VERSION.SDK_INT < 44) {
        return;
      }
    } else {
      decode(null, null, "", 127).intern();
    }
    int check = stateD + 19;
    stateC = check % 128;
    WebView view;
    if (check % 2 != 0) {
      view = CheckoutActivity.getWebView(owner.activity);
      tableOffset = 52;
    } else {
      view = CheckoutActivity.getWebView(owner.activity);
    }
    view.evaluateJavascript(decode(null, null, "", tableOffset).intern(), null);
    EventTracker.track(EventType2.SCRIPT_EVALUATED, EventCategory.CHECKOUT, EventAction.SUCCESS);
  }
  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
