// Stand-in for Minecraft's Identifier: a namespace (method_12836) and a path (method_12832), "namespace:path".
package net.minecraft;

public record class_2960(String method_12836, String method_12832) {
    public class_2960 {
        if (!method_12836.matches("[a-z0-9_.-]+") || !method_12832.matches("[a-z0-9_.\\-/]+")) {
            // Throws IllegalArgumentException here; Minecraft throws its own
            // InvalidIdentifierException, a RuntimeException.
            throw new IllegalArgumentException(method_12836 + ":" + method_12832);
        }
    }

    public class_2960(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public static class_2960 method_12829(String id) {
        try {
            return new class_2960(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return method_12836 + ":" + method_12832;
    }
}
