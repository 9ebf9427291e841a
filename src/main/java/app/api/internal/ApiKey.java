/*
 * Identifies a connection by api, options and tag and keys the manager's connections map; equals
 * requires an ApiKey and passes each of the three field pairs to w3.g_2.a.
 */
package app.api.internal;

import app.playservices.api.Api;

import java.util.Arrays;

public final class ApiKey<O extends Api.ApiOptions> {
  public final Api<O> api;
  public final O options;
  public final int hash;
  public final String tag;

  public ApiKey(Api<O> api, O options, String tag) {
    this.api = api;
    this.options = options;
    this.tag = tag;
    // Hashed once over the same three values that equals compares, keeping the two consistent.
    this.hash = Arrays.hashCode(new Object[] {api, options, tag});
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ApiKey)) {
      return false;
    }
    ApiKey apiKey = (ApiKey) obj;
    return w3.g_2.a(this.api, apiKey.api)
        && w3.g_2.a(this.options, apiKey.options)
        && w3.g_2.a(this.tag, apiKey.tag);
  }

  @Override
  public final int hashCode() {
    return this.hash;
  }
}
