/*
 * Wraps an InputConnection so content the keyboard commits, such as images, is first offered to a
 * CallbackDelegate, and reaches the wrapped connection only if the delegate declines it. The
 * platform InputContentInfo is converted to a ContentInfo only on API 25 and later. On older
 * releases, or when the input is null, the delegate receives null.
 */
package app.input2;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import payment.navigation.CallbackDelegate;

/**
 * Delegates to the wrapped InputConnection and first offers committed content to
 * {@link CallbackDelegate#onCommitContent}.
 */
public final class CommitContentInputConnection extends InputConnectionWrapper {
    public final CallbackDelegate listener;

    public CommitContentInputConnection(InputConnection inputConnection, CallbackDelegate listener) {
        // false marks the wrapper as not mutable, so setTarget cannot later swap the wrapped
        // connection.
        super(inputConnection, false);
        this.listener = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        ContentInfo contentInfo = null;

        if (inputContentInfo != null) {
            // InputContentInfo exists from API 25 (N_MR1); below that contentInfo stays null and
            // the listener is still called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                ContentInfo.Builder builder = new ContentInfo.Builder(inputContentInfo);
                contentInfo = new ContentInfo(builder);
            }
        }
        // A true result consumes the content, and the wrapped connection never sees it.
        if(listener.onCommitContent(contentInfo, flags, opts)) {
            return true;
        }

        return super.commitContent(inputContentInfo, flags, opts);
    }
}
