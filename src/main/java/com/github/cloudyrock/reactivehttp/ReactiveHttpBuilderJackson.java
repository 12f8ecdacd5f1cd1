/*
 * Adds Jackson settings to the base builder, with separate ObjectMapper instances for encoding and
 * decoding.
 */
package com.github.cloudyrock.reactivehttp;

import com.fasterxml.jackson.databind.ObjectMapper;

public interface ReactiveHttpBuilderJackson extends ReactiveHttpBuilderBase {

    /**
     * Returns the Jackson builder, not the base type, so the other setter stays reachable in a
     * chain.
     */
    ReactiveHttpBuilderJackson setEncoderMapper(ObjectMapper objectMapper);

    ReactiveHttpBuilderJackson setDecoderMapper(ObjectMapper objectMapper);

}
