// Stand-in for Minecraft's Screen: a title, a size, a text renderer and the buttons it adds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Rendering here ignores the mouse position and delta, which Minecraft passes on to each drawable
 * widget.
 */
public class class_437 {
    public final class_2561 title;
    public final List<class_4185> buttons = new ArrayList<>();
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void method_25423(class_310 client, int width, int height) {
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_4185> T method_37063(T button) {
        buttons.add(button);
        return button;
    }

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        for (class_4185 button : buttons) button.method_25394(ctx, field_22793);
    }
}
