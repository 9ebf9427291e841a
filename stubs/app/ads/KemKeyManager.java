// Stand-in for an internal of Tink as shaded inside Google Mobile Ads (AesCtrKeyManager), which the
// registry does not serve; app.ads.HybridKeyManager names it. It has only the members that code
// calls.
package app.ads;

import java.security.GeneralSecurityException;

public class KemKeyManager {
    public <P> P getPrimitive(HybridKey.Part key, Class<P> type) throws GeneralSecurityException {
        // Wraps the key without validating it, where Tink's key manager validates the key before
        // building a primitive.
        return type.cast(new KeyEncapsulation(key));
    }
}
