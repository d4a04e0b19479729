/*
 * Creates the guidebook item with method_7889(1) settings when the class loads. init registers it
 * as gblib:guidebook in class_7923.field_41178 when GBLib calls it.
 */
package dev.galvenix.gblib.index;

import dev.galvenix.gblib.item.GuidebookItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public class ModItems {

    public static final class_1792 GUIDEBOOK = new GuidebookItem(
            new class_1792.class_1793().method_7889(1)
    );

    public static void init() {
        class_2378.method_10226(
                class_7923.field_41178,
                "gblib:guidebook",
                GUIDEBOOK
        );
    }
}
