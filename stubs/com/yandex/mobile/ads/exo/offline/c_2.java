// Stand-in for an internal of Yandex Mobile Ads (its copy of ExoPlayer's DownloadManager), which the
// registry does not serve; app.call.ui.ManagerDefaultDialerResultListener names it.
package com.yandex.mobile.ads.exo.offline;

import com.yandex.mobile.ads.impl.ou0;

public class c_2 {
    public static void b(c_2 manager, ou0 source, int index) {
    }
}
