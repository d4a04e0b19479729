// Stand-in for Minecraft's Text: a literal string.
package net.minecraft;

public record class_2561(String getString) implements class_5348 {
    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    public static class_2561 method_30163(String text) {
        return new class_2561(text);
    }
}
