// Stand-in for an internal of Yandex Mobile Ads (com.yandex.android:mobileads, obfuscated name) that app.validation's merged validators name; ExoPlayer's Id3Decoder with its FramePredicate a_2, which the registry here does not serve; it has only the members the
// residue code calls.
package com.yandex.mobile.ads.impl;

public class nz {
    public interface a_2 {
        boolean a(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
