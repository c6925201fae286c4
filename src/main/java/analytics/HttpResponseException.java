/*
 * IOException for an HTTP error response that keeps the status code and headers.
 */
package analytics;

import java.util.Map;

public final class HttpResponseException extends java.io.IOException {
   public final int statusCode;
   public final Map headers;

   public HttpResponseException(int statusCode, String statusMessage, String body, Map headers) {
      // A null body reads as "No response", so 404, "Not Found" and null give "HTTP 404: Not
      // Found. Response: No response".
      super("HTTP " + statusCode + ": " + statusMessage + ". Response: " + (body != null ? body : "No response"));
      this.statusCode = statusCode;
      this.headers = headers;
   }
}
