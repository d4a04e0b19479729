// Stand-in for Minecraft's DrawContext: keeps each draw call, in order, as one line of text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> lines = new ArrayList<>();

    public void method_25290(class_2960 texture, int x, int y, int u, int v, int w, int h, int texW, int texH) {
        lines.add("texture " + texture + " at " + x + "," + y + " uv " + u + "," + v + " size " + w + "x" + h
                + " of " + texW + "x" + texH);
    }

    /**
     * Returns nothing here; Minecraft's DrawContext returns the x where the drawn text ends.
     */
    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        lines.add("text at " + x + "," + y + " color " + Integer.toHexString(color) + " shadow " + shadow + ": " + text);
    }

    public void method_51430(class_327 renderer, class_5481 text, int x, int y, int color, boolean shadow) {
        method_51433(renderer, text.text(), x, y, color, shadow);
    }
}
