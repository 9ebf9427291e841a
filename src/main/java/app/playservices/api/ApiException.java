/*
 * Checked exception that wraps a Status and builds its message from that status once, in the
 * constructor.
 */
package app.playservices.api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
   @Deprecated
   public final Status status;

   public ApiException(Status status) {
      super(buildMessage(status));
      this.status = status;
   }

   // Formats the status as "code: message"
   private static String buildMessage(Status status) {
      int code = status.c;
      String message = status.d;
      // A null d field becomes an empty string, so the message ends in ": ".
      if (message == null) {
         message = "";
      }

      int length = String.valueOf(message).length();
      // The extra 13 fits a signed int of up to 11 characters plus the 2-character separator.
      StringBuilder builder = new StringBuilder(length + 13);
      builder.append(code);
      builder.append(": ");
      builder.append(message);
      return builder.toString();
   }
}
