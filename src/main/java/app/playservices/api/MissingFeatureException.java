/*
 * Unchecked exception naming a Feature that was needed but not available; the message is rebuilt
 * on each getMessage call.
 */
package app.playservices.api;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
   public final Feature feature;

   public MissingFeatureException(Feature feature) {
      this.feature = feature;
   }

   public final String getMessage() {
      // String.valueOf renders a null feature as "null".
      String featureText = String.valueOf(this.feature);
      int length = featureText.length();
      StringBuilder builder = new StringBuilder(length + 17);
      builder.append("Missing ");
      builder.append(featureText);
      return builder.toString();
   }
}
