/*
 * Builder contract: target returns an instance of tClass for a base URL.
 */
package com.github.cloudyrock.reactivehttp;

import com.github.cloudyrock.dimmer.FeatureExecutor;

public interface ReactiveHttpBuilderBase {

    <T> T target(Class<T> tClass, String urlBase);

    /**
     * Returns the builder so calls can be chained before target.
     */
    ReactiveHttpBuilderBase dimmerFeatureExecutor(FeatureExecutor featureExecutor);
}
