/*
 * Forwards each received list of zzbtn statuses, unchanged and on the calling thread, to the
 * StatusListener given at construction.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzbtn;

import java.util.List;

public final class NativeAdListAdapter extends StatusCallbackStub {

    public final StatusListener callback;

    public NativeAdListAdapter(StatusListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onStatusesReceived(final List<zzbtn> list) {
        callback.handleStatuses(list);
    }
}
