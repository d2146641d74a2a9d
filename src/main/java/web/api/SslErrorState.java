/*
 * Describes an SSL error through its primary error code, checks for other error codes, and the
 * certificate involved.
 */
package web.api;

import android.net.http.SslCertificate;

public interface SslErrorState {
  int getPrimaryError();
  
  boolean hasError(int error);
  
  SslCertificate getCertificate();
  
  boolean isPrimaryError(int error);
}
