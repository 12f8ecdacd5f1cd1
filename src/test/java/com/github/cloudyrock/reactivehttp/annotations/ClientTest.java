/*
 * Checks the full request path against a local JDK HTTP server on a free port. The server answers
 * with a JSON array holding the method and URI, the three headers joined together, and the raw
 * body. The test class also serves as the body mapper. Calls to off are answered by the feature
 * executor without any HTTP request.
 */
package com.github.cloudyrock.reactivehttp.annotations;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.github.cloudyrock.reactivehttp.BodyMapperObject;
import com.github.cloudyrock.reactivehttp.ReactiveHttpBuilderJacksonImpl;
import com.sun.net.httpserver.HttpServer;
import org.junit.Test;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import reactor.core.publisher.Mono;

import java.net.InetSocketAddress;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ClientTest implements BodyMapperObject<Integer, List<Integer>> {

    @Headers(@Header(name = "A", value = "1"))
    interface Api {
        @RequestMapping(method = RequestMethod.POST, path = "/p/{id}")
        @Headers(@Header(name = "B", value = "2"))
        @BodyMapper(ClientTest.class)
        Mono<Object> post(@PathParam("id") int id, @QueryParam("q") int q, @HeaderParam("C") int c, @BodyParam int body);

        Mono<Object> off(int id);
    }

    /**
     * The body 5 becomes [-5], and the encoder mapper's single-element unwrapping then writes it
     * as -5.
     */
    public List<Integer> encode(Integer body) {
        return List.of(-body);
    }

    @Test
    public void sendsCallThroughMappers() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            var headers = exchange.getRequestHeaders();
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, 0);
            // Header A comes from the interface, B from the method and C from the argument, so
            // with c equal to 9 they join to 129.
            new ObjectMapper().writeValue(exchange.getResponseBody(), List.of(exchange.getRequestMethod() + exchange.getRequestURI(),
                    headers.getFirst("A") + headers.getFirst("B") + headers.getFirst("C"), new String(exchange.getRequestBody().readAllBytes())));
        });
        server.start();
        // The decoder mapper reads JSON arrays as Object[], which lets the assertion cast the
        // result to an array.
        Api api = new ReactiveHttpBuilderJacksonImpl()
                .setEncoderMapper(new ObjectMapper().enable(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED))
                .setDecoderMapper(new ObjectMapper().enable(DeserializationFeature.USE_JAVA_ARRAY_FOR_JSON_ARRAY))
                .dimmerFeatureExecutor((feature, args, realCall) -> feature.equals("off") ? Mono.just(args[0]) : realCall.get())
                .target(Api.class, "http://127.0.0.1:" + server.getAddress().getPort());
        assertEquals(List.of("POST/p/7?q=8", "129", "-5"), List.of((Object[]) api.post(7, 8, 9, 5).block()));
        // off(3) never reaches the server, because the executor returns a Mono of its first
        // argument.
        assertEquals(3, api.off(3).block());
    }
}
