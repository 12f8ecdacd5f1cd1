/*
 * Holds the zero-based position of an annotated method argument in the call's argument array.
 */
package com.github.cloudyrock.reactivehttp;

abstract class ParameterMetadata {

    final int index;

    ParameterMetadata(int index) {
        this.index = index;
    }
}
