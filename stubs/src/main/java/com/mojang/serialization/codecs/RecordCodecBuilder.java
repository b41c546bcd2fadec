// Host stand-in.
package com.mojang.serialization.codecs;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.serialization.MapCodec;

public record RecordCodecBuilder<O, F>(MapCodec<F> codec, Function<O, F> getter) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

    public static class Instance<O> {
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }
    }

    public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
        /**
         * The instance is ignored here; Minecraft's builder uses it to combine the field results.
         */
        public MapCodec<O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) {
            return new MapCodec<>(value -> {
                Map<String, Object> data = new HashMap<>(a.codec.encode().apply(a.getter.apply(value)));
                data.putAll(b.codec.encode().apply(b.getter.apply(value)));
                return data;
            }, data -> constructor.apply(a.codec.decode().apply(data), b.codec.decode().apply(data)));
        }
    }
}
