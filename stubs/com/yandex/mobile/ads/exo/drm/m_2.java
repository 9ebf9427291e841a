// Stand-in for ExoPlayer's FrameworkMediaDrm as copied into Yandex Mobile Ads (obfuscated name), which the registry here does not serve; it has only the members the
// residue code calls.
package com.yandex.mobile.ads.exo.drm;

import java.util.UUID;

public final class m_2 implements l_2 {
    public final UUID uuid;

    private m_2(UUID uuid) {
        this.uuid = uuid;
    }

    public static l_2 d(UUID uuid) {
        return new m_2(uuid);
    }
}
