/*
 * Collects path-drawing commands into an ordered list: each drawing method appends one command
 * object, and addAll spreads arrays, collections, iterables or iterators into the same list.
 * getItems exposes the list as is. findBehavior reads that same list in another way, scanning it
 * as BehaviorEntry records for the first whose type is assignable from a given class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class PathBuilder {
    public final ArrayList items;

    /**
     * The capacity only presizes the list; it does not limit its size.
     */
    public PathBuilder(int capacity) {
        this.items = new ArrayList(capacity);
    }

    public final void add(Object value) {
        this.items.add(value);
    }

    /**
     * A null argument does nothing; any type other than the four handled throws
     * UnsupportedOperationException.
     */
    public final void addAll(Object elements) {
        if (elements == null) {
            return;
        }
        if (elements instanceof Object[]) {
            Object[] arr = (Object[]) elements;
            // Capacity is grown once before the array is copied in bulk; an empty array adds
            // nothing.
            if (arr.length > 0) {
                this.items.ensureCapacity(this.items.size() + arr.length);
                Collections.addAll(this.items, arr);
            }
        } else if (elements instanceof Collection) {
            this.items.addAll((Collection) elements);
        } else if (elements instanceof Iterable) {
            for (Object o : (Iterable) elements) {
                this.items.add(o);
            }
        } else if (elements instanceof Iterator) {
            Iterator it = (Iterator) elements;
            while (it.hasNext()) {
                this.items.add(it.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + elements.getClass());
        }
    }

    public final void close() {
        // ClosePath is a single shared instance, so repeated close calls add the same object.
        ClosePath cp = ClosePath.INSTANCE;
        this.items.add(cp);
    }

    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        CurveTo curve = new CurveTo(x1, y1, x2, y2, x3, y3);
        this.items.add(curve);
    }

    public final void rCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        RelativeCurveTo curve = new RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3);
        this.items.add(curve);
    }

    /**
     * Synchronized on this builder. Every item is cast to BehaviorEntry, so a list holding path
     * commands throws ClassCastException here. The first match wins: with entries for Object then
     * String, asking for String returns the Object entry's behavior.
     */
    public final synchronized Behavior findBehavior(Class type) {
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            Object entry = this.items.get(i);
            BehaviorEntry b = (BehaviorEntry) entry;
            Class requested = b.type;
            if (requested.isAssignableFrom(type)) {
                return b.behavior;
            }
        }
        // Null when no entry matches or the list is empty.
        return null;
    }


    public final ArrayList getItems() {
        return this.items;
    }

    public final void horizontalLineTo(float x) {
        HorizontalLineTo h = new HorizontalLineTo(x);
        this.items.add(h);
    }

    public final void verticalLineTo(float y) {
        VerticalLineTo v = new VerticalLineTo(y);
        this.items.add(v);
    }

    public final void moveTo(float x, float y) {
        MoveToNode node = new MoveToNode(x, y);
        this.items.add(node);
    }

    public final void rMoveTo(float dx, float dy) {
        RelativeLineToCommand cmd = new RelativeLineToCommand(dx, dy);
        this.items.add(cmd);
    }

    public final void lineTo(float x, float y) {
        PathMoveTo move = new PathMoveTo(x, y);
        this.items.add(move);
    }

    public final void rLineTo(float dx, float dy) {
        RelativeLineToNode node = new RelativeLineToNode(dx, dy);
        this.items.add(node);
    }

    public final void quadTo(float x1, float y1, float x2, float y2) {
        RelativeQuadToNode quad = new RelativeQuadToNode(x1, y1, x2, y2);
        this.items.add(quad);
    }

    public final void rQuadTo(float dx1, float dy1, float dx2, float dy2) {
        RelativeQuadTo quad = new RelativeQuadTo(dx1, dy1, dx2, dy2);
        this.items.add(quad);
    }

    public final void smoothQuadTo(float x, float y) {
        SmoothQuadTo smooth = new SmoothQuadTo(x, y);
        this.items.add(smooth);
    }

    public final void smoothCubicTo(float x, float y) {
        SmoothCubicTo smooth = new SmoothCubicTo(x, y);
        this.items.add(smooth);
    }

    public final void rHorizontalLineTo(float dx) {
        RelativeHorizontalLineTo rh = new RelativeHorizontalLineTo(dx);
        this.items.add(rh);
    }

    // The flag only tells this constructor apart; the variant picks the initial capacity
    public PathBuilder(int variant, boolean flag) {
        // Variant 1 presizes the list to 32, variant 2 uses the default ArrayList capacity, and
        // any other value presizes it to 1.
        switch (variant) {
            case 1:
                this.items = new ArrayList(32);
                return;
            case 2:
                this.items = new ArrayList();
                return;
            default:
                this.items = new ArrayList(1);
                return;
        }
    }
}
