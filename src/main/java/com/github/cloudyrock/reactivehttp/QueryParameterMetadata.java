package com.github.cloudyrock.reactivehttp;

/**
 * Keeps the argument index together with the query parameter name.
 */
final class QueryParameterMetadata extends NamedParameterMetadata {


    QueryParameterMetadata(int index, String name) {
        super(index, name);
    }
}
