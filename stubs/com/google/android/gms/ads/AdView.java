// Stand-in for Google Mobile Ads' banner view (com.google.android.gms:play-services-ads), which the
// registry does not serve. It is a plain empty FrameLayout: loadAd fetches nothing and reports the
// banner as loaded to its listener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdListener listener;
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Skips any ad size or unit ID check, whereas Google Mobile Ads' loadAd throws
     * IllegalStateException when either is unset.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
