/*
 * Runtime annotation for a method or a type that groups several Header entries in one array.
 */
package com.github.cloudyrock.reactivehttp.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Headers {
    Header[] value();
}
