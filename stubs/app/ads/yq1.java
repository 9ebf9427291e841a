// Stand-in for an ExoPlayer internal as copied into Yandex Mobile Ads (obfuscated name): a static constant of Util, which the registry here does not serve; it has only the members the
// residue code calls.
package app.ads;

public final class yq1 {
    public static int a;

    private yq1() {
    }
}
