/*
 * Functional contract, usable as a lambda, converting a body of type T into type R.
 */
package com.github.cloudyrock.reactivehttp;

@FunctionalInterface
public interface BodyMapperObject<T, R> {

    R encode(T body);
}
