// Stand-in for an internal of Yandex Mobile Ads (com.yandex.android:mobileads), which the registry
// does not serve; app.calllog.ui.ContactHistoryMenuItemClickListener name it. It has only the members that
// code calls.
package com.yandex.mobile.ads.impl;

public class yl {
}
