/*
 * Draws through a cached draw node and keeps two hs0 values, one built from a size and one from a
 * colour. The constructor makes the size value and registers the draw node. onAttach starts a
 * coroutine and builds the colour value once, and launchCollectors starts two more coroutines. The
 * collecting flag selects the starting size at construction and feeds the colour choice;
 * collectItems resets it.
 */
package unnamed;

import java.util.ArrayList;

public final class CollectingComposeView extends v55 implements ys3 {
    public boolean collecting;
    public mea dataFlow;
    public float startSize;
    public float endSize;
    public d1i animationConfig;
    public zig dataProvider;
    public final hs0 animatable;
    public final xo2 renderer;
    public rch collectJob;
    public boolean shouldAutoPlay = true;
    public hs0 animatedValue;

    public CollectingComposeView(mea dataFlow, d1i animationConfig, zig dataProvider) {
        super();
        float focusedSize = h1i.c;
        float unfocusedSize = h1i.b;
        this.dataFlow = dataFlow;
        this.startSize = focusedSize;
        this.endSize = unfocusedSize;
        this.animationConfig = animationConfig;
        this.dataProvider = dataProvider;
        // collecting is still false at this point, so the starting size is always unfocusedSize
        // (h1i.b).
        float initialSize = !collecting ? unfocusedSize : focusedSize;
        dj5 initialValue = new dj5(initialSize);
        vpi converter = bm0.e;
        animatable = new hs0(initialValue, converter, null, 12);
        k18 drawBlock = new k18(this, 4);
        zo2 cacheScope = new zo2();
        xo2 drawNode = new xo2(cacheScope, drawBlock);
        // H0 receives the draw node, and renderer keeps the same instance.
        H0(drawNode);
        renderer = drawNode;
    }

    public static final Object collectItems(CollectingComposeView node, arh continuation) {
        node.collecting = false;
        // Each call gets a fresh interactions list, shared only with its nc3 collector. The method
        // then reports suspension to its caller.
        ArrayList interactions = new ArrayList<>();
        ((zhc) node.dataFlow).a.collect(new nc3(9, interactions, node), continuation);
        return wa4.COROUTINE_SUSPENDED;
    }

    public final void launchCollectors() {
        ie4.x(getCoroutineScope(), null, null, new a9a(this, null, 0), 3);
        ie4.x(getCoroutineScope(), null, null, new a9a(this, null, 1), 3);
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        collectJob = ie4.x(getCoroutineScope(), null, null, new a9a(this, null, 2), 3);
        // This value is built only on the first attach, so a later attach keeps the existing
        // colour value.
        if (animatedValue == null) {
            d1i colors = this.animationConfig;
            if (colors == null) {
                h1i defaults = h1i.a;
                colors = h1i.d((ae3) fd2.C(this, de3.a), (n4i) fd2.C(this, p4i.a));
            }
            long color = colors.c(this.shouldAutoPlay, false, collecting);
            jd3 initialColor = new jd3(color);
            ee3 colorSpace = jd3.g(color);
            dm0 toVector = dm0.s;
            yk0 fromVector = new yk0(colorSpace, 5);
            vpi converter = new vpi(toVector, fromVector);
            animatedValue = new hs0(initialColor, converter, null, 12);
        }
    }
}
