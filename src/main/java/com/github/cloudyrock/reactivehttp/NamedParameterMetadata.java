/*
 * Pairs a method argument's position with the name taken from its annotation.
 */
package com.github.cloudyrock.reactivehttp;

abstract class NamedParameterMetadata extends ParameterMetadata {

    final String name;

    NamedParameterMetadata(int index, String name) {
        super(index);
        this.name = name;
    }
}
