// Stand-in for an internal of Google Mobile Ads (play-services-ads), which the registry does not
// serve; app.calllog.CallbackAdapter names it.
package com.google.android.gms.internal.ads;

public class zzbfk {
}
