/*
 * Declares one fixed header name and value, retained at runtime for reflection.
 */
package com.github.cloudyrock.reactivehttp.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Header {
    String name();

    String value();
}
