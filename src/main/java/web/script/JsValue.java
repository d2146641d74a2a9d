/*
 * Handle to a script value, with type tests and conversions to a number, int, Java object or
 * ByteBuffer. It can also be invoked with an argument array. The nested JsValueConverter wraps
 * Java objects into JsValues, unwraps them back to Java, and names its type.
 */
package web.script;

import java.nio.ByteBuffer;

public interface JsValue {
  void setProperty(Object value, boolean flag);
  
  JsValue invoke(Object[] args);
  
  JsValue cast(Object[] args);
  
  boolean isArray();
  
  boolean isBuffer();
  
  boolean isDate();
  
  boolean isFunction();
  
  boolean isInstance();
  
  boolean isBool();
  
  boolean isInteger();
  
  boolean isString();
  
  boolean isNumber();
  
  boolean isNull();
  
  boolean isUndefined();
  
  boolean isObject();
  
  boolean isEmpty();
  
  <T> T cast(Class<T> type);
  
  Number toNumber();
  
  int toInt();
  
  Object toJava();
  
  ByteBuffer toByteBuffer();
  
  @Override
  String toString();
  
  public static interface JsValueConverter {
    JsValue wrap(Object object);
    
    Object unwrap(JsValue value);
    
    String getTypeName();
  }
}
