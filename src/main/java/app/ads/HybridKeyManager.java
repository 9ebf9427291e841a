package app.ads;

import java.security.GeneralSecurityException;
import java.util.Objects;

/**
 * Builds the hybrid primitive for a key from its key-encapsulation and data-encapsulation parts.
 */
public final class HybridKeyManager extends PrimitiveBuilder {

  public HybridKeyManager() {
    super(HybridPrimitive.class);
  }
  @Override
  public final Object create(Object key)
      throws GeneralSecurityException {
    // The cast throws ClassCastException for anything other than a HybridKey.
    HybridKey proto = (HybridKey) key;
    // The KEM and DEM parts get their primitives from newly created key managers, and any
    // GeneralSecurityException from them propagates.
    KeyEncapsulation keyEncapsulation =
        new KemKeyManager().getPrimitive(proto.getKemKey(), KeyEncapsulation.class);
    DataEncapsulation demKey =
        new DemKeyManager().getPrimitive(proto.getDemKey(), DataEncapsulation.class);
    // A null DEM key value throws NullPointerException after both primitives have been built, so
    // no HybridEncryption is returned in that case.
    Objects.requireNonNull(proto.getDemKey().getKeyValue());
    return new HybridEncryption(keyEncapsulation, demKey);
  }
}
