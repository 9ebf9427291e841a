// Stand-in for Google Mobile Ads' ad request (com.google.android.gms:play-services-ads), which the
// registry does not serve: a request with no targeting.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
