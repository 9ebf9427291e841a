// Stand-in for Google Mobile Ads' ad listener (see AdView in this folder): only the event the
// stand-in view reports.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
