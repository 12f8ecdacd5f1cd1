// Stand-in for the maker's feature-toggle library, which is not to be had here.
package com.github.cloudyrock.dimmer;

public class FeatureExecutor {
}
