/*
 * Unchecked exception that carries a configuration-time Exception as its cause.
 */
package com.github.cloudyrock.reactivehttp.exception;

public final class ReactiveHttpConfigurationException extends RuntimeException {

    public ReactiveHttpConfigurationException(Exception e) {
        super(e);
    }
}
