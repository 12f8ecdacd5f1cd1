// Stand-in for the maker's library.
package com.github.cloudyrock.dimmer;

import java.util.function.Supplier;

public interface FeatureExecutor {

    Object executeFeature(String feature, Object[] args, Supplier<Object> realCall);
}
