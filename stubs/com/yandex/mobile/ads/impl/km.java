// Stand-in for an internal of Yandex Mobile Ads (com.yandex.android:mobileads), which the registry
// does not serve; app.ui.DelegatingCallback, app.calllog.ui.PopupDismissListener and
// ContactHistoryMenuItemClickListener name it. It has only the members that code calls.
package com.yandex.mobile.ads.impl;

public final class km {
    private km() {
    }

    // Added for app.validation.RuleValidator, which builds one from a uh.
    public km(uh value) {
    }

    public static void j(i8.a_2 owner, i8 value) {
    }

    public static void o(i8.a_2 owner, yl item, i8 value) {
    }

    public static void y(i8.a_2 owner, i8 value) {
    }
}
