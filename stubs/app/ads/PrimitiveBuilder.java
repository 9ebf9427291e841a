// Stand-in for an internal of Tink as shaded inside Google Mobile Ads
// (KeyTypeManager.PrimitiveFactory), which the registry does not serve; app.ads.HybridKeyManager
// names it. It has only the members that code calls.
package app.ads;

import java.security.GeneralSecurityException;

public abstract class PrimitiveBuilder {
    public final Class<?> primitiveClass;

    public PrimitiveBuilder(Class<?> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract Object create(Object key) throws GeneralSecurityException;
}
