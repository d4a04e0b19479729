/*
 * Item that stands for one guidebook, chosen by an id string stored in the stack's tag under
 * BookId. Its name is the loaded book's title. Using it on the field_9236 side looks the book up
 * through GuidebookAPI, then either opens GuidebookScreen or messages the user.
 */
package dev.galvenix.gblib.item;

import dev.galvenix.gblib.api.GuidebookAPI;
import dev.galvenix.gblib.api.GuidebookDefinition;
import dev.galvenix.gblib.client.api.GuidebookClientAPI;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class GuidebookItem extends class_1792 {

    public static final String BOOK_ID_KEY = "BookId";

    public GuidebookItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        class_2960 bookId = getBookId(stack);
        // Both a missing tag and an id with no loaded book fall back to the same name.
        if (bookId == null) {
            return class_2561.method_30163("Unknown Guidebook");
        }
        GuidebookDefinition book = GuidebookAPI.get(bookId);
        if (book == null) {
            return class_2561.method_30163("Unknown Guidebook");
        }
        return class_2561.method_30163(book.title());
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_2960 bookId = getBookId(stack);

        // Lookup and screen opening happen only when field_9236 is true; otherwise the stack is
        // simply returned through method_22427.
        if (world.field_9236) {
            if (bookId == null) {
                user.method_7353(class_2561.method_43470("This guidebook has no BookId NBT."), false);
                // Only the missing-tag case returns through method_22430; the other paths reach
                // method_22427 below.
                return class_1271.method_22430(stack);
            }

            GuidebookDefinition book = GuidebookAPI.get(bookId);

            if (book != null) {
                GuidebookClientAPI.open(book);
            } else {
                user.method_7353(class_2561.method_43470("Guidebook not found: " + bookId), false);
            }
        }

        return class_1271.method_22427(stack);
    }

    public static class_2960 getBookId(class_1799 stack) {
        class_2487 tag = stack.method_7969();
        if (tag == null || !tag.method_10545(BOOK_ID_KEY)) return null;
        // Also null if the stored string is not a valid identifier.
        return class_2960.method_12829(tag.method_10558(BOOK_ID_KEY));
    }

    public static void setBookId(class_1799 stack, class_2960 id) {
        // Pass a book's logical id, such as intro for a file at gamedata/guidebooks/intro.json, so
        // that GuidebookAPI.get can find it.
        stack.method_7948().method_10582(BOOK_ID_KEY, id.toString());
    }
}
