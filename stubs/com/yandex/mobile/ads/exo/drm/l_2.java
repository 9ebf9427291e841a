// Stand-in for ExoPlayer's ExoMediaDrm as copied into Yandex Mobile Ads (obfuscated name), with its Provider c_2, which the registry here does not serve; it has only the members the
// residue code calls.
package com.yandex.mobile.ads.exo.drm;

import java.util.UUID;

public interface l_2 {
    interface c_2 {
        l_2 a(UUID uuid);
    }
}
