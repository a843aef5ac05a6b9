/*
 * Describes one navigation action from the list screen to the filter screen. It carries a fixed
 * action id and an optional array of service codes. getArguments packs the codes into a fresh
 * Bundle, and the codes alone decide equality, hashing and the printed form.
 */
package app.lorlatia.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;


import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class ActionLorlaTiaListFragmentToLorlaTiaFilterFragment
  implements NavDirections
{
  /**
   * Null when built through the no-argument constructor; the array passed in is stored as given.
   */
  public final String[] serviceCodes;
  public final int actionId;
  
  public ActionLorlaTiaListFragmentToLorlaTiaFilterFragment()
  {
    this(null);
  }
  
  public ActionLorlaTiaListFragmentToLorlaTiaFilterFragment(String[] paramArrayOfString)
  {
    this.serviceCodes = paramArrayOfString;
    this.actionId = 2131361909;
  }
  
  @Override
  public final int getActionId()
  {
    return this.actionId;
  }
  
  @Override
  public final Bundle getArguments()
  {
    // A new Bundle is built on each call, so callers never share argument state; a null array is
    // stored under the key as null.
    Bundle localBundle = new Bundle();
    localBundle.putStringArray("service_codes", this.serviceCodes);
    return localBundle;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof ActionLorlaTiaListFragmentToLorlaTiaFilterFragment)) {
      return false;
    }
    // Compares contents, not identity: two instances holding separate {"A","B"} arrays are equal,
    // while a null array and an empty array are not.
    return Arrays.equals(this.serviceCodes, ((ActionLorlaTiaListFragmentToLorlaTiaFilterFragment)paramObject).serviceCodes);
  }
  
  @Override
  public final int hashCode()
  {
    String[] arrayOfString = this.serviceCodes;
    if (arrayOfString == null) {
      return 0;
    }
    return Arrays.hashCode(arrayOfString);
  }
  
  @Override
  public final String toString()
  {
    return NavArgsHelper.concat("ActionLorlaTiaListFragmentToLorlaTiaFilterFragment(serviceCodes=", Arrays.toString(this.serviceCodes), ")");
  }
}
