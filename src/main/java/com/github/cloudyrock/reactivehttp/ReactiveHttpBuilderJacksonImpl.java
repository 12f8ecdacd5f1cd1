/*
 * Turns an annotated interface into a working HTTP client. target builds one WebClient using the
 * configured Jackson mappers, prepares a request function for each public method, and returns a
 * dynamic proxy over them. Each proxied call goes through the feature executor under the method's
 * name and arguments. The prepared function reads argument positions from parameter annotations,
 * expands the path, adds query parameters and headers, and sets the mapped body. It returns a Flux
 * or Mono of the return type's generic argument. The setters only take effect if they are called
 * before target, because target reads the mappers once.
 */
package com.github.cloudyrock.reactivehttp;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.cloudyrock.dimmer.FeatureExecutor;
import com.github.cloudyrock.reactivehttp.annotations.BodyMapper;
import com.github.cloudyrock.reactivehttp.annotations.BodyParam;
import com.github.cloudyrock.reactivehttp.annotations.HeaderParam;
import com.github.cloudyrock.reactivehttp.annotations.Headers;
import com.github.cloudyrock.reactivehttp.annotations.PathParam;
import com.github.cloudyrock.reactivehttp.annotations.QueryParam;
import com.github.cloudyrock.reactivehttp.exception.ReactiveHttpConfigurationException;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.codec.json.Jackson2JsonDecoder;
import org.springframework.http.codec.json.Jackson2JsonEncoder;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.reactive.function.client.WebClient;
import reactor.core.publisher.Flux;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Function;

public final class ReactiveHttpBuilderJacksonImpl implements ReactiveHttpBuilderJackson {

    /**
     * The encoder and decoder mappers are kept separate so that writing request bodies and reading
     * responses can be configured independently.
     */
    private ObjectMapper encoderMapper = new ObjectMapper();
    private ObjectMapper decoderMapper = new ObjectMapper();
    /**
     * The default executor ignores the feature name and arguments and just performs the HTTP call.
     */
    private FeatureExecutor featureExecutor = (feature, args, realCall) -> realCall.get();

    public ReactiveHttpBuilderJackson setEncoderMapper(ObjectMapper objectMapper) {
        encoderMapper = objectMapper;
        return this;
    }

    public ReactiveHttpBuilderJackson setDecoderMapper(ObjectMapper objectMapper) {
        decoderMapper = objectMapper;
        return this;
    }

    public ReactiveHttpBuilderBase dimmerFeatureExecutor(FeatureExecutor featureExecutor) {
        this.featureExecutor = featureExecutor;
        return this;
    }

    public <T> T target(Class<T> tClass, String urlBase) {
        var client = WebClient.builder().baseUrl(urlBase).codecs(codecs -> {
            codecs.defaultCodecs().jackson2JsonEncoder(new Jackson2JsonEncoder(encoderMapper));
            codecs.defaultCodecs().jackson2JsonDecoder(new Jackson2JsonDecoder(decoderMapper));
        }).build();
        var calls = new HashMap<Method, Function<Object[], Object>>();
        // Every public method of the interface gets a prepared function at target time, whether or
        // not it carries RequestMapping.
        for (Method method : tClass.getMethods()) {
            calls.put(method, call(client, tClass, method));
        }
        // The invoked Method is the key for looking up its prepared function. Java passes a null
        // args array when the method takes no arguments.
        return tClass.cast(Proxy.newProxyInstance(tClass.getClassLoader(), new Class<?>[]{tClass}, (proxy, method, args) ->
                featureExecutor.executeFeature(method.getName(), args, () -> calls.get(method).apply(args))));
    }

    private static Function<Object[], Object> call(WebClient client, Class<?> tClass, Method method) {
        var paths = new ArrayList<PathParameterMetadata>();
        var queries = new ArrayList<QueryParameterMetadata>();
        var headers = new ArrayList<HeaderParameterMetadata>();
        var bodies = new ArrayList<BodyParameterMetadata>();
        var annotations = method.getParameterAnnotations();
        // i is the argument position. An argument with several recognised annotations is recorded
        // in each matching list.
        for (int i = 0; i < annotations.length; i++) {
            for (var annotation : annotations[i]) {
                if (annotation instanceof PathParam path) {
                    paths.add(new PathParameterMetadata(i, path.value()));
                } else if (annotation instanceof QueryParam query) {
                    queries.add(new QueryParameterMetadata(i, query.value()));
                } else if (annotation instanceof HeaderParam header) {
                    headers.add(new HeaderParameterMetadata(i, header.value()));
                } else if (annotation instanceof BodyParam) {
                    bodies.add(new BodyParameterMetadata(i));
                }
            }
        }
        // Without BodyMapper the body passes through unchanged. Otherwise one mapper instance is
        // created per method through its no-argument constructor, and any reflection failure
        // surfaces from target as a configuration exception.
        var bodyMapper = method.getAnnotation(BodyMapper.class);
        BodyMapperObject mapper;
        try {
            mapper = bodyMapper == null ? body -> body : bodyMapper.value().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new ReactiveHttpConfigurationException(e);
        }
        // Class-level headers are sent before method-level ones, and either entry may be null.
        Headers[] fixedHeaders = {tClass.getAnnotation(Headers.class), method.getAnnotation(Headers.class)};
        var request = method.getAnnotation(RequestMapping.class);
        // The first type argument of the generic return type becomes the decode target; for
        // Mono<Object> that is Object.
        var type = ParameterizedTypeReference.forType(((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0]);
        return args -> {
            var variables = new HashMap<String, Object>();
            // A fresh map is built on every call, so concurrent calls share no path variables.
            paths.forEach(path -> variables.put(path.name, args[path.index]));
            // Only the first declared HTTP method and the first path of RequestMapping are used.
            var spec = client.method(request.method()[0].asHttpMethod()).uri(request.path()[0], uri -> {
                queries.forEach(query -> uri.queryParam(query.name, args[query.index]));
                // Query parameters are added before the template is expanded; in the test, /p/{id}
                // with id 7 and q 8 becomes /p/7?q=8.
                return uri.build(variables);
            });
            for (Headers fixed : fixedHeaders) {
                if (fixed != null) {
                    for (var header : fixed.value()) {
                        spec.header(header.name(), header.value());
                    }
                }
            }
            // Argument values go through String.valueOf, so a null argument is sent as the text
            // null.
            headers.forEach(header -> spec.header(header.name, String.valueOf(args[header.index])));
            // The body argument goes through the body mapper first, and the encoder mapper then
            // serializes the result.
            bodies.forEach(body -> spec.bodyValue(mapper.encode(args[body.index])));
            var response = spec.retrieve();
            // Only a return type of exactly Flux streams elements; every other return type is read
            // as a Mono.
            return method.getReturnType() == Flux.class ? response.bodyToFlux(type) : response.bodyToMono(type);
        };
    }
}
