// Host stand-in.
package net.minecraft.util;

import java.util.Arrays;
import java.util.function.Supplier;

import com.mojang.serialization.Codec;

public interface StringRepresentable {
    String getSerializedName();

    static <E extends Enum<E> & StringRepresentable> Codec<E> fromEnum(Supplier<E[]> values) {
        // An unknown name throws here; Minecraft's codec returns an error instead.
        return new Codec<>(StringRepresentable::getSerializedName,
                name -> Arrays.stream(values.get()).filter(value -> value.getSerializedName().equals(name)).findFirst().orElseThrow());
    }
}
