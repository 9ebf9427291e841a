// Stand-in for an internal of Yandex Mobile Ads (com.yandex.android:mobileads), which the registry
// does not serve; app.calllog.ui.MultiClickListener name it. It has only the members that code
// calls.
package com.yandex.mobile.ads.impl;

import android.app.Dialog;
import android.view.View;

public class pv0 {
    public static void g(pv0 owner, Dialog dialog, View view) {
    }
}
