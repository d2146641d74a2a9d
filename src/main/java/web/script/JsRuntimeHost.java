/*
 * Controls a script runtime through start, stop and dispose, and exposes its Looper and JsEngine.
 */
package web.script;

import android.os.Looper;

public interface JsRuntimeHost {
  void start();
  
  void stop();
  
  void dispose();
  
  Looper getLooper();
  
  JsEngine getConverter();
}
