/*
 * Holds one public string constant as a static field of an otherwise empty class.
 */
package app.http;

public class SignKeys {
    public static final String signKey = "SIGNKEY";
}
