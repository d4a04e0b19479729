/*
 * Draws a resizable panel from one texture in nine pieces: four corners, four edges and a center.
 */
package dev.galvenix.gblib.client.api;

import net.minecraft.class_2960;
import net.minecraft.class_332;

public class GuiUtils {
    /**
     * corner is the size of each square corner piece in pixels. Width and height should each be at
     * least 2*corner, or the edge and center sizes go negative.
     */
    public static void drawNineSlice(class_332 ctx, class_2960 texture,
                                     int x, int y, int width, int height,
                                     int corner, int texWidth, int texHeight) {

        int c = corner;

        ctx.method_25290(texture, x, y, 0, 0, c, c, texWidth, texHeight);

        ctx.method_25290(texture, x + width - c, y, texWidth - c, 0, c, c, texWidth, texHeight);

        ctx.method_25290(texture, x, y + height - c, 0, texHeight - c, c, c, texWidth, texHeight);

        ctx.method_25290(texture, x + width - c, y + height - c,
                texWidth - c, texHeight - c, c, c, texWidth, texHeight);
        // Edges and the center take their source from offset c. For example, width 185 with corner
        // 4 gives a 177-pixel top edge that starts at x+4.
        ctx.method_25290(texture, x + c, y, c, 0, width - 2 * c, c, texWidth, texHeight);

        ctx.method_25290(texture, x + c, y + height - c, c, texHeight - c, width - 2 * c, c, texWidth, texHeight);

        ctx.method_25290(texture, x, y + c, 0, c, c, height - 2 * c, texWidth, texHeight);

        ctx.method_25290(texture, x + width - c, y + c, texWidth - c, c, c, height - 2 * c, texWidth, texHeight);
        ctx.method_25290(texture, x + c, y + c, c, c, width - 2 * c, height - 2 * c, texWidth, texHeight);
    }
}
