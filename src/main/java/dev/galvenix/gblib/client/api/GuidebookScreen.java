/*
 * Shows one guidebook a page at a time, and pageIndex is its only changing state. The Prev and
 * Next buttons added in method_25426 step pageIndex within bounds. method_25394 clamps pageIndex
 * and draws the nine-slice panel centered in field_22789 by field_22790. It then wraps the current
 * page's content to the inner width and writes a centered page footer.
 */
package dev.galvenix.gblib.client.api;

import dev.galvenix.gblib.api.GuidebookDefinition;
import dev.galvenix.gblib.api.GuidebookPage;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5348;
import net.minecraft.class_5481;

public class GuidebookScreen extends class_437 {

    private static final class_2960 GUI_TEXTURE =
            new class_2960("gblib", "textures/gui/guidebook.png");

    private static final int GUI_WIDTH = 185;
    private static final int GUI_HEIGHT = 144;
    /**
     * Used both as the nine-slice corner size and as the text inset from the panel edge.
     */
    private static final int CORNER = 4;

    private final GuidebookDefinition book;
    /**
     * Zero-based; the footer shows this value plus one.
     */
    private int pageIndex = 0;

    public GuidebookScreen(GuidebookDefinition book) {
        super(class_2561.method_43470(book.title()));
        this.book = book;
    }

    @Override
    protected void method_25426() {

        // Both buttons sit 60 below the middle. Prev spans from 80 to 20 left of center, Next from
        // 20 to 80 right of it, and each is 60 by 20.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("< Prev"), b -> prevPage())
                .method_46434(field_22789 / 2 - 80, field_22790 / 2 + 60, 60, 20)
                .method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Next >"), b -> nextPage())
                .method_46434(field_22789 / 2 + 20, field_22790 / 2 + 60, 60, 20)
                .method_46431());
    }

    private void prevPage() {
        if (pageIndex > 0) pageIndex--;
    }

    private void nextPage() {
        // With 3 pages this stops at index 2. With no pages the bound is -1, so the index never
        // moves.
        if (pageIndex < book.pages().size() - 1) pageIndex++;
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        int x = (field_22789 - GUI_WIDTH) / 2;
        int y = (field_22790 - GUI_HEIGHT) / 2;

        GuiUtils.drawNineSlice(ctx, GUI_TEXTURE, x, y,
                GUI_WIDTH, GUI_HEIGHT, CORNER, 256, 256);

        // fromJson always adds a placeholder page, but a definition built directly may have none,
        // and get would then fail.
        if (book.pages().isEmpty()) {
            ctx.method_51433(field_22793, "This guidebook has no pages.", x + 8, y + 8, 0x000000, false);
            super.method_25394(ctx, mouseX, mouseY, delta);
            return;
        }

        if (pageIndex < 0) pageIndex = 0;
        if (pageIndex >= book.pages().size()) pageIndex = book.pages().size() - 1;

        GuidebookPage page = book.pages().get(pageIndex);

        int textX = x + CORNER;
        int textY = y + CORNER;
        // 185 - 2*4 = 177 pixels of width for the wrapped text.
        int textWidth = GUI_WIDTH - 2 * CORNER;

        class_5348 visitable = class_5348.method_29430(page.content());
        List<class_5481> lines = field_22793.method_1728(visitable, textWidth);

        for (class_5481 line : lines) {
            ctx.method_51430(field_22793, line, textX, textY, 0x000000, false);
            textY += field_22793.field_2000 + 2;
        }

        String footer = "Page " + (pageIndex + 1) + " / " + book.pages().size();
        ctx.method_51433(field_22793, footer,
                x + GUI_WIDTH / 2 - field_22793.method_1727(footer) / 2,
                y + GUI_HEIGHT - 12,
                0x000000,
                false
        );
        super.method_25394(ctx, mouseX, mouseY, delta);
    }
}
