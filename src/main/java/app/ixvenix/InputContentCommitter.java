/*
 * Receives content that an input method commits into an editor and forwards it to the view's
 * content-receiving pipeline. onCommitContent first obtains URI read permission when the flags ask
 * for it. It then wraps the committed URI in a ClipData tagged with the input method as source and
 * passes it to ViewCompat.performReceiveContent on the stored view.
 */
package app.ixvenix;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class InputContentCommitter implements InputConnectionCompat.OnCommitContentListener {

    public final View view;

    public InputContentCommitter(View view) {
        this.view = view;
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle extras) {
        // flag bit 1 asks for a read permission grant on the content URI
        if (Build.VERSION.SDK_INT >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {

            try {
                // If the grant fails the content cannot be read, so the commit is rejected with
                // false instead of passing an unreadable URI on.
                contentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            InputContentInfo info = (InputContentInfo) contentInfo.unwrap();

            // The caller's bundle is copied rather than changed, then the platform
            // InputContentInfo is attached so a receiver can reach it.
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }

            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }

        ClipData clip = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentInfoCompat.Builder builder;

        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        } else {
            builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(extras);

        // performReceiveContent returns the part that was not consumed; null means everything was
        // handled, so the commit reports success.
        return ViewCompat.performReceiveContent(this.view, builder.build()) == null;
    }
}
