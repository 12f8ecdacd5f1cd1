/*
 * Parameter annotation kept at runtime; its value names a placeholder in a path template.
 */
package com.github.cloudyrock.reactivehttp.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/*
 * example: path = "/projects/{id}" -> projectById(@PathParam("id") String id)
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface PathParam {

    /**
     * Matches the text inside the braces, such as "id" for "/projects/{id}".
     */
    String value();

}
