// Stand-in for an internal of Yandex Mobile Ads (its copy of ExoPlayer's RequirementsWatcher), which
// the registry does not serve; app.call.ui.ManagerDefaultDialerResultListener names it.
package com.yandex.mobile.ads.impl;

public class ou0 {
    public interface c_2 {
        void a(ou0 source, int index);
    }
}
