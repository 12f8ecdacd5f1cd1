/*
 * Marks methods with a BodyMapperObject class, kept at runtime so reflection can read it.
 */
package com.github.cloudyrock.reactivehttp.annotations;

import com.github.cloudyrock.reactivehttp.BodyMapperObject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface BodyMapper {
    /**
     * The raw BodyMapperObject type admits implementations with any T and R.
     */
    Class<? extends BodyMapperObject> value();
}
