/*
 * Keeps one Context, fixed at construction, in a public final field.
 */
package app.listener;

import android.content.Context;

public final class ContextHolder {
   public final Context context;

   public ContextHolder(Context context) {
      this.context = context;
   }
}
