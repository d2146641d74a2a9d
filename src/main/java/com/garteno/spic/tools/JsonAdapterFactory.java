/*
 * Abstract Gson TypeAdapterFactory base that adds no members, so subclasses implement create.
 */
package com.garteno.spic.tools;

import com.google.gson.TypeAdapterFactory;

public abstract class JsonAdapterFactory implements TypeAdapterFactory {
}
