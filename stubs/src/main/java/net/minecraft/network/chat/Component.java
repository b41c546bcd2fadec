// Host stand-in: en_us.json text; styles are the renderer's.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.gson.Gson;

import net.minecraft.ChatFormatting;

public record Component(String key, Object[] args) {
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    public Component withStyle(ChatFormatting style) { return this; }

    public String getString() {
        // A key without a dot throws here; Minecraft returns the key.
        InputStream in = Component.class.getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json");
        Map<?, ?> lang = in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        return lang.containsKey(key) ? String.format((String) lang.get(key), args) : key;
    }
}
