// Stand-in for Minecraft's NbtCompound, holding string values only.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Keys map to strings; a missing key reads as "".
 */
public class class_2487 {
    private final Map<String, String> values = new HashMap<>();

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public String method_10558(String key) {
        return values.getOrDefault(key, "");
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }
}
