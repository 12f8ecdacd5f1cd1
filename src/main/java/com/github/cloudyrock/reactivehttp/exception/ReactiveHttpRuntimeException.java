/*
 * Unchecked exception that carries another Exception as its cause, so callers need not declare it.
 */
package com.github.cloudyrock.reactivehttp.exception;

public final class ReactiveHttpRuntimeException extends RuntimeException {

    public ReactiveHttpRuntimeException(Exception e) {
        super(e);
    }
}
