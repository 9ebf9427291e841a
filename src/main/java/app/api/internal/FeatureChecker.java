/*
 * An ApiCall of a given kind that reports whether a connection supports it and which Features it
 * needs.
 */
package app.api.internal;

import com.google.android.gms.common.Feature;

public abstract class FeatureChecker extends ApiCall {
  public FeatureChecker(int kind) {
    super(kind);
  }

  public abstract boolean isSupported(ClientConnection<?> connection);

  public abstract Feature[] getRequiredFeatures(ClientConnection<?> connection);
}
