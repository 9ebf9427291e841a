// Stand-in for an internal of Yandex Mobile Ads (com.yandex.android:mobileads, obfuscated name) that app.validation's merged validators name; ExoPlayer Mp3Extractor's required-frame predicate, which the registry here does not serve; it has only the members the
// residue code calls.
package com.yandex.mobile.ads.impl;

public final class ld0 {
    private ld0() {
    }

    /** Keeps only the COMM frames (and, in ID3v2.2, COM) that carry gapless playback data. */
    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2))
                || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }
}
