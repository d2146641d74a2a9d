/*
 * Abstract pair of a title text and an integer priority, which onReceivedRequestError receives as
 * its error object.
 */
package web.api;

public abstract class TitleInfo {
  public abstract CharSequence getTitle();
  
  public abstract int getPriority();
}
