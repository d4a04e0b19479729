// Stand-in for Minecraft's ButtonWidget, its PressAction and its Builder.
package net.minecraft;

public record class_4185(class_2561 message, class_4241 action, int x, int y, int width, int height) {
    public static class_7840 method_46430(class_2561 message, class_4241 action) {
        return new class_7840(message, action, 0, 0, 150, 20);
    }

    public void method_25306() {
        action.onPress(this);
    }

    /**
     * Draws only the centred label here; Minecraft's button also draws its background texture and
     * takes mouse position and delta.
     */
    public void method_25394(class_332 ctx, class_327 renderer) {
        String label = message.getString();
        ctx.method_51433(renderer, label, x + (width - renderer.method_1727(label)) / 2,
                y + (height - renderer.field_2000) / 2, 0xFFFFFF, true);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public record class_7840(class_2561 message, class_4241 action, int x, int y, int width, int height) {
        public class_7840 method_46434(int x, int y, int width, int height) {
            return new class_7840(message, action, x, y, width, height);
        }

        public class_4185 method_46431() {
            return new class_4185(message, action, x, y, width, height);
        }
    }
}
