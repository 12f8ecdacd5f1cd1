/*
 * Metadata for a path parameter; its index and placeholder name go to NamedParameterMetadata.
 */
package com.github.cloudyrock.reactivehttp;

final class PathParameterMetadata extends NamedParameterMetadata {


    PathParameterMetadata(int index, String name) {
        super(index, name);
    }
}
