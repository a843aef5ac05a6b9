/*
 * Serves incoming menu binder transactions by switching on the transaction code and answering
 * through the reply parcel. The stub casts itself to MenuController.MenuSelectionListener, so it
 * only works in subclasses of that type. It reaches menu data through that listener's callback and
 * the shared MenuController in its controller field. Item count, item fetch, item click and state
 * restore are handled, plus several fixed answers. A click on a submenu item at the 1000-level
 * limit raises a toast, built here and, when possible, moved onto a running car display through
 * reflection on the platform Toast.
 */
package app.carmenu;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.auto.sdk.MenuItem;
import com.google.android.apps.auto.sdk.au;
import com.google.android.apps.auto.sdk.ax;

import java.lang.reflect.Field;

import remote.RemoteStub;
import remote.TransactionCodes;

/**
 * Concrete subclasses must also be MenuController.MenuSelectionListener instances, because codes
 * 1, 2, 3 and 9 cast this to that type.
 */
public abstract class MenuControllerStub extends RemoteStub {
    public MenuControllerStub(String descriptor) {
        super(descriptor);
    }

    /**
     * Returns true when the code is handled and false for any code outside 1 to 9. Results go into
     * reply after writeNoException; code 5 throws instead of replying, so its exception leaves
     * this method.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Set only by the display search in the submenu-limit branch of code 3; it stays null when
        // no matching display is found.
        Display display = null;
        switch (code) {
            case 1:
                {
                    // Code 1 reports how many items the callback exposes.
                    int count = ((MenuController.MenuSelectionListener) this).callback.getItemCount();
                    reply.writeNoException();
                    reply.writeInt(count);
                    break;
                }
            case 2:
                {
                    int position = data.readInt();
                    MenuItem item = ((MenuController.MenuSelectionListener) this).callback.getItem(position);
                    // Stamps the requested position onto the item so that a later click, handled
                    // as code 3, reports which row it came from through field a.
                    item.a = position;
                    reply.writeNoException();
                    int defaultCode = TransactionCodes.DEFAULT_CODE;
                    // The leading 1 marks a non-null item, matching the 0-means-null check used
                    // when an item is read back in code 3.
                    reply.writeInt(1);
                    item.writeToParcel(reply, 1);
                    break;
                }
            case 3:
                {
                    Parcelable.Creator<MenuItem> creator = MenuItem.CREATOR;
                    int defaultCode = TransactionCodes.DEFAULT_CODE;
                    Parcelable parcelable;
                    // Code 3, item click: a leading 0 means the item was sent as null; otherwise
                    // the MenuItem follows.
                    if (data.readInt() == 0) {
                        parcelable = null;
                    } else {
                        parcelable = (Parcelable) creator.createFromParcel(data);
                    }

                    MenuItem clicked = (MenuItem) parcelable;
                    MenuController.MenuSelectionListener listener = (MenuController.MenuSelectionListener) this;
                    String itemText = String.valueOf(clicked);
                    // Capacity is the text length plus 14, the length of "onItemClicked "; item
                    // text of 10 characters gives 24.
                    int len = itemText.length() + 14;
                    Log.d("CSL.MenuController", new StringBuilder(len).append("onItemClicked ").append(itemText).toString());
                    int position = clicked.a;
                    // Field b is the item type. Type 2 takes the submenu path, type 1 the checkbox
                    // path, and every other type goes straight to onItemSelected.
                    int type = clicked.b;
                    if (type == 2) {
                        MenuController ctr = listener.controller;
                        // At 1000 or more recorded menu levels the click is refused with a toast;
                        // below that, only a warning is logged.
                        if (ctr.menuLevel.size() >= 1000) {
                            // When the toast controller holds a DismissListener, showing is handed
                            // to its showToast and a RemoteException is only logged. Without one,
                            // a Toast is built locally below.
                            DismissListener dismissListener = (DismissListener) ctr.toastController.dismissListener;
                            if (dismissListener != null) {
                                try {
                                    // keeps the RemoteException handler below valid
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    dismissListener.showToast();
                                } catch (RemoteException e) {
                                    Log.e("CSL.ToastController", "Error showing toast.", e);
                                }
                            } else {
                                if (Log.isLoggable("CSL.CarToast", 3)) {
                                    Log.d("CSL.CarToast",
                                            new StringBuilder(75)
                                            .append("makeText Cannot have more than 1000 levels of submenu, duration 1")
                                            .toString());
                                }

                                Context baseContext = ctr.context;
                                // A missing controller context is rejected before any toast work
                                // begins.
                                if (baseContext == null) {
                                    throw new IllegalArgumentException("Context cannot be null");
                                }

                                Context context = com.google.android.gms.car.i_2.b(baseContext);
                                // Picks the first display whose getState() is 2 and whose name
                                // splits on "/" into exactly two parts. "x/y" qualifies, while
                                // "x/y/z" gives three parts and "x/" gives one, since split drops
                                // trailing empty strings.
                                DisplayManager dman = (DisplayManager) baseContext.getSystemService("display");
                                if (dman != null) {
                                    for (Display d : dman.getDisplays()) {
                                        String name = d.getName();
                                        if (d.getState() == 2 && name.split("/").length == 2) {
                                            // 37 is the combined length of "found display " (14)
                                            // and " for showing the toast." (23).
                                            int nameLength = name.length() + 37;
                                            Log.d("CSL.CarToast", new StringBuilder(nameLength).append("found display ").append(name)
                                                    .append(" for showing the toast.").toString());
                                            display = d;
                                            break;
                                        }
                                    }
                                }

                                // Without a matching display, the toast keeps the context obtained
                                // above.
                                if (display != null) {
                                    context = context.createDisplayContext(display);
                                }

                                // Builds the toast view: a padded FrameLayout that does not clip
                                // its children, with the toast layout inflated into it.
                                ResourceResolver res = new ResourceResolver(context);
                                FrameLayout layout = new FrameLayout(new ToastContextWrapper(context, context));
                                layout.setClipChildren(false);
                                int padding = res.getDimensionOffset(au.TOAST_PADDING);
                                layout.setPadding(padding, padding, padding, padding);
                                String resId = ax.a(ax.ADU_TOAST);
                                String packageName = context.getPackageName();
                                // The layout is looked up by name in the context's own package at
                                // run time; getIdentifier returns 0 when no such layout exists.
                                int layoutId = res.resources.getIdentifier(resId, "layout", packageName);
                                ViewGroup message = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, layout);
                                // The inflated layout must contain a TextView with this id, which
                                // receives the fixed limit message.
                                TextView tv = (TextView) message.findViewById(16908299);
                                tv.setText("Cannot have more than 1000 levels of submenu");
                                Toast toast = new Toast(context);
                                toast.setView(layout);
                                toast.setDuration(1);
                                // The vertical offset comes from the TOAST_Y_OFFSET dimension.
                                toast.setGravity(87, 0, res.getDimensionOffset(au.TOAST_Y_OFFSET));
                                // moves the toast onto the found car display by swapping the toast's window params and handler
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && display != null) {
                                    // A reflection failure, such as a TN field missing on this
                                    // platform version, is caught and logged, and the toast is
                                    // still shown without the move.
                                    try {
                                        Field tnField = toast.getClass().getDeclaredField("mTN");
                                        tnField.setAccessible(true);
                                        Object tn = tnField.get(toast);
                                        Class<?> tnClass = Class.forName("android.widget.Toast$TN");
                                        Field paramsField = tnClass.getDeclaredField("mParams");
                                        paramsField.setAccessible(true);
                                        WindowManager.LayoutParams params = (WindowManager.LayoutParams) paramsField.get(tn);
                                        // Replaces the window type in the TN object's layout
                                        // params and writes the params back through the same
                                        // field.
                                        params.type = 2030;
                                        paramsField.set(tn, params);
                                        Field handlerField = tnClass.getDeclaredField("mHandler");
                                        handlerField.setAccessible(true);
                                        Handler handler = (Handler) handlerField.get(tn);
                                        Field showField = tnClass.getDeclaredField("SHOW");
                                        Field cancelField = tnClass.getDeclaredField("CANCEL");
                                        showField.setAccessible(true);
                                        cancelField.setAccessible(true);
                                        // SHOW and CANCEL are read from TN itself, so
                                        // ToastHandlerWrapper receives the message codes this
                                        // platform uses.
                                        int show = showField.getInt(tn);
                                        int cancel = cancelField.getInt(tn);
                                        // With no handler on TN the wrapper is not installed and
                                        // only an error is logged; the window type change above
                                        // still stays in place.
                                        if (handler != null) {
                                            handlerField.set(tn, new ToastHandlerWrapper(handler, show, cancel));
                                        } else {
                                            Log.e("CSL.CarToast", "unable to modify toast: couldn't find handler");
                                        }
                                    } catch (Exception e) {
                                        String error = String.valueOf(e);
                                        int errorLength = error.length() + 24;
                                        Log.e("CSL.CarToast", new StringBuilder(errorLength).append("unable to modify toast: ").append(error).toString());
                                    }
                                }

                                toast.show();
                            }
                        } else {
                            // Below the limit nothing is loaded here; the warning names the
                            // callback and the clicked position.
                            String callback = String.valueOf(listener.callback);
                            // 52 is the length of " onLoadSubmenu returns null for position " (41)
                            // plus 11, the longest text an int can produce.
                            int len2 = callback.length() + 52;
                            Log.w("CSL.MenuController", new StringBuilder(len2).append(callback)
                                    .append(" onLoadSubmenu returns null for position ").append(position).toString());
                        }
                    } else {
                        if (type == 1) {
                            // Copies the checked state from the clicked copy onto the callback's
                            // own item at that position. That item must itself be type 1, or an
                            // IllegalArgumentException is thrown before onItemSelected runs.
                            MenuItem menuItem = listener.callback.getItem(position);
                            menuItem.a = position;
                            boolean checked = clicked.F;
                            if (menuItem.b != 1) {
                                throw new IllegalArgumentException("MenuItem is not a checkbox type");
                            }

                            menuItem.F = checked;
                        }
                        listener.callback.onItemSelected(position);
                    }

                    reply.writeNoException();
                    break;
                }
            case 4:
                {
                    // Code 4 always answers 0 to the hasParent query.
                    Log.d("CSL.MenuController", "hasParent");
                    reply.writeNoException();
                    int defaultCode = TransactionCodes.DEFAULT_CODE;
                    reply.writeInt(0);
                    break;
                }
            case 5:
                {
                    // Code 5 never replies: it logs parent=null, with capacity 4 + 21 = 25, and
                    // throws IllegalStateException out of the dispatch.
                    String callbackName = "null";
                    int nameLength = callbackName.length() + 21;
                    Log.d("CSL.MenuController", new StringBuilder(nameLength).append("onBackClicked parent=").append(callbackName).toString());
                    throw new IllegalStateException("onBackClicked when there is no parent submenu");
                }
            // Codes 6 and 7 are acknowledged with an empty successful reply and have no other
            // effect.
            case 6:
                reply.writeNoException();
                break;
            case 7:
                reply.writeNoException();
                break;
            case 8:
                {
                    // Code 8 replies with a null string.
                    reply.writeNoException();
                    reply.writeString(null);
                    break;
                }
            case 9:
                {
                    Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                    int defaultCode = TransactionCodes.DEFAULT_CODE;
                    Parcelable parcelable;
                    // Code 9: a nonzero marker means a Bundle follows; otherwise null is used.
                    if (data.readInt() != 0) {
                        parcelable = (Parcelable) creator.createFromParcel(data);
                    } else {
                        parcelable = null;
                    }

                    Bundle bundle = (Bundle) parcelable;
                    MenuController.MenuSelectionListener listener = (MenuController.MenuSelectionListener) this;
                    // The bundle, even when null, is stored on the controller before the callback
                    // restores from it.
                    listener.controller.savedBundle = bundle;
                    listener.callback.restoreState(bundle);
                    reply.writeNoException();
                    break;
                }
            default:
                // Unknown codes return false so the caller can treat the transaction as unhandled.
                return false;
        }

        return true;
    }
}
