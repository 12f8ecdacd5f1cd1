/*
 * Marker for a single method parameter, kept at runtime for reflection; it carries no value.
 */
package com.github.cloudyrock.reactivehttp.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface BodyParam {
}
