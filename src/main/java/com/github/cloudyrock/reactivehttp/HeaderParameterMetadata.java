/*
 * Metadata for a header parameter; its index and header name go to NamedParameterMetadata.
 */
package com.github.cloudyrock.reactivehttp;

final class HeaderParameterMetadata extends NamedParameterMetadata {

    HeaderParameterMetadata(int index, String name) {
        super(index, name);
    }
}
