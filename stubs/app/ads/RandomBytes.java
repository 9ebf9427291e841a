// Stand-in for an internal of Tink as shaded inside Google Mobile Ads (subtle.Random), which the
// registry does not serve; app.ads.XChaCha20KeyManager names it. It has only the members that code
// calls.
package app.ads;

import java.security.SecureRandom;

public final class RandomBytes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomBytes() {
    }

    public static byte[] generate(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
