/*
 * Model of a named shape group that holds its item list and a hidden flag. createContent turns it
 * into a ShapeGroup bound to the given drawable, composition and parent.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup2 implements ContentFactory {
    public final String name;
    public final List items;
    public final boolean hidden;

    public ShapeGroup2(String name, List items, boolean hidden) {
        this.name = name;
        this.items = items;
        this.hidden = hidden;
    }

    @Override
    public final ListChangeListener createContent(LottieDrawable lottieDrawable, LottieComposition lottieComposition, ContentParent contentParent) {
        return new ShapeGroup(lottieDrawable, contentParent, this, lottieComposition);
    }

    @Override
    public final String toString() {
        // Example: name "g" with items [a, b] prints ShapeGroup{name='g' Shapes: [a, b]}.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.items.toArray()) + "}";
    }
}
