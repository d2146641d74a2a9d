/*
 * Runtime-retained qualifier that keeps a binding apart from unqualified ones of the same type.
 */
package app.di.annotation;

import javax.inject.Qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
