/*
 * Metadata for a body parameter; only its index is passed to ParameterMetadata.
 */
package com.github.cloudyrock.reactivehttp;

final class BodyParameterMetadata extends ParameterMetadata  {


    BodyParameterMetadata(int index) {
        super(index);
    }

}
