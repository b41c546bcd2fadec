// Host stand-in.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;

public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
    public MapCodec<A> fieldOf(String name) {
        // A missing field decodes as null here, where real DataFixerUpper codecs return an error
        // result.
        return new MapCodec<>(value -> Map.of(name, encoder.apply(value)), data -> decoder.apply(data.get(name)));
    }
}
