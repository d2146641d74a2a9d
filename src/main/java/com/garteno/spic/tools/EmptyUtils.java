/*
 * Declares an empty utility class with no members.
 */
package com.garteno.spic.tools;

public class EmptyUtils {
}
