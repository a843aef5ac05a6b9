package com.pelvinex.checkout;

import org.json.JSONObject;
import app.navigation.NavControllerFinder;

final class JsonResultCallback implements DataProvider.JsonCallback {
  private static int stateA = 1;
  private static int stateB = 0;
  private static char shiftKey = 4;
  private static char[] alphabet =  {};
  final CheckoutActivity activity;
  public JsonResultCallback(CheckoutActivity activity) {
    this.activity = activity;
  }
  // Decodes an obfuscated string with a Playfair-style table.
  private static String decode(String encoded, int length, byte key) {
    char[] source = encoded != null ? encoded.toCharArray() : null;
    char[] table = alphabet;
    char width = shiftKey;
    char[] output = new char[length];
    if (length % 2 != 0) {
      length--;
      output[length] = (char)(source[length] - key);
      stateA = (stateB + 79) % 128;
    }
    if (length > 1) {
      int pos = 0;
      while (pos < length) {
        char first = source[pos];
        char second = source[pos + 1];
        if (first == second) {
          stateA = (stateB + 1) % 128;
          if (stateA % 2 == 0) {
            output[pos] = (char)(first << key);
            output[pos] = (char)(second >> key);
          } else {
            output[pos] = (char)(first - key);
            output[pos + 1] = (char)(second - key);
          }
        } else {
          int s1Row = first / width;
          int s1Col = first % width;
          int s2Row = second / width;
          int s2Col = second % width;
          if (s1Col == s2Col) {
            stateA = (stateB + 99) % 128;
            s1Row = NavControllerFinder.wrapIndex(s1Row, width);
            s2Row = NavControllerFinder.wrapIndex(s2Row, width);
            output[pos] = table[s1Row * width + s1Col];
            output[pos + 1] = table[s2Row * width + s2Col];
          } else if (s1Row == s2Row) {
            stateB = (stateA + 53) % 128;
            s1Col = NavControllerFinder.wrapIndex(s1Col, width);
            s2Col = NavControllerFinder.wrapIndex(s2Col, width);
            output[pos] = table[s1Row * width + s1Col];
            output[pos + 1] = table[s2Row * width + s2Col];
          } else {
            output[pos] = table[s1Row * width + s2Col];
            output[pos + 1] = table[s2Row * width + s1Col];
          }
        }
        pos += 2;
      }
    }
    return new String(output);
  }
  @Override
  public final void onResult(JsonResult jsonResult, DataProvider.ErrorCallback callback) {
    stateA = (stateB + 53) % 128;
    JSONObject json = (JSONObject) jsonResult.getJson();
    String token = jsonResult.getString(decode("", 19, (byte)15).intern());
    if (token == null) {
      callback.onError(decode("", 27, (byte)110).intern());
      return;
    }
    activity.sessionReady = true;
    activity.sessionToken = token;
    activity.getActivity().runOnUiThread(new JsonResultRunnable(this, jsonResult, json, callback));
    int next = stateA + 99;
    stateB = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }
}
