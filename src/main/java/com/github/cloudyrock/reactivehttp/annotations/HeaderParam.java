/*
 * Parameter annotation kept at runtime so reflection can read the header name given in value.
 */
package com.github.cloudyrock.reactivehttp.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderParam {
    String value();
}
