// Stand-in for Minecraft's PlayerEntity: the stacks in its hands and the chat messages it was sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
    private final class_1799[] hands = new class_1799[class_1268.values().length];
    public final List<class_2561> messages = new ArrayList<>();

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands[hand.ordinal()] = stack;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }
}
