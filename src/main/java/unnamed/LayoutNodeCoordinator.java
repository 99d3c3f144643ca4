/*
 * Coordinates a layout node that measures, places, draws and hit-tests its own children. Measuring
 * resets each child's parent usage, then hands the children and constraints to layoutNode.w.k.
 * Placing runs x1 and then, unless j is set, o.z().L0(). Drawing paints the visible children and
 * can outline the bounds. Hit testing walks the children from last to first. Integer size queries
 * are forwarded to o.E(). Alignment line queries go to the lookahead delegate when one exists and
 * to the node's layout state otherwise.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;

import kotlin.jvm.functions.Function1;

public final class LayoutNodeCoordinator extends DrawScope2 {
    /**
     * Set up once in the static block and used only to outline the bounds in w1.
     */
    public static final StrokePaint outlinePaint;
    public final AttachTracker aggregateNode;
    public LookaheadDelegate2 lookaheadDelegate;

    static {
        StrokePaint a = SizeModifiers.a();
        a.e(ColorValue.g);
        a.l(1.0f);
        a.m(1);
        outlinePaint = a;
    }

    public LayoutNodeCoordinator(LayoutNode layoutNode) {
        super(layoutNode);
        AttachTracker attachTracker = new AttachTracker();
        attachTracker.setAggregateChildKindSet$ui(0);
        this.aggregateNode = attachTracker;
        attachTracker.updateCoordinator$ui(this);
        // A lookahead delegate exists from the start only when layoutNode.h is non-null; otherwise
        // c1 creates it later on demand.
        this.lookaheadDelegate = layoutNode.h != null ? new LookaheadDelegate2(this) : null;
    }

    @Override
    public final void A0(long j, float f, Function1 function1) {
        x1(j, f, function1, null);
        // Unless j is set, placement also calls L0 on o.z(); w0 follows the same order but passes
        // an ItemLayout instead of a Function1.
        if (this.j) {
            return;
        }
        this.o.z().L0();
    }

    @Override
    public final int I0(FunctionHolder functionHolder) {
        int intValue;
        // With a lookahead delegate present, it answers the whole query and none of the layout
        // state below is touched.
        LookaheadDelegate2 lookaheadDelegate2 = this.lookaheadDelegate;
        if (lookaheadDelegate2 != null) {
            return lookaheadDelegate2.I0(functionHolder);
        }
        LayoutDelegateState layoutState = this.o.t().p;
        AlignmentLinesState alignmentState = layoutState.y;
        // Unless m is set, the query is recorded: in the Measuring phase flag f is set, plus w and
        // x when b is set; in any other phase flag g is set.
        if (!layoutState.m) {
            if (layoutState.f.d == LayoutPhase.Measuring) {
                alignmentState.f = true;
                if (alignmentState.b) {
                    layoutState.w = true;
                    layoutState.x = true;
                }
            } else {
                alignmentState.g = true;
            }
        }
        // k is forced true only for the I() call and then restored, so a caller that had it false
        // sees it unchanged.
        AlignmentPlacer e = layoutState.e();
        boolean z = e.k;
        e.k = true;
        layoutState.I();
        e.k = z;
        Integer num = (Integer) alignmentState.i.get(functionHolder);
        // A missing entry and a stored Integer.MIN_VALUE both come back as Integer.MIN_VALUE.
        return (num == null || (intValue = num.intValue()) == Integer.MIN_VALUE) ? Integer.MIN_VALUE : intValue;
    }

    /**
     * The four int queries a, a0, o and w each forward the same argument to a different method of
     * o.E().
     */
    @Override
    public final int a(int i) {
        return this.o.E().L0(i);
    }

    @Override
    public final int a0(int i) {
        return this.o.E().N0(i);
    }

    @Override
    public final void c1() {
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new LookaheadDelegate2(this);
        }
    }

    @Override
    public final LookaheadMeasureNode f1() {
        return this.lookaheadDelegate;
    }

    @Override
    public final ModifierNode h1() {
        return this.aggregateNode;
    }

    @Override
    public final void n1(HitTestHandler hitTestHandler, long j, HitCollector hitTestResult, int i, boolean z) {
        boolean z2 = false;
        LayoutNode layoutNode = this.o;
        boolean isInLayout = hitTestHandler.isInLayout(layoutNode);
        // Only nodes that isInLayout accepts are tested; a point outside the bounds still counts
        // when i is 1 and Z0 gives a finite distance, but z is then cleared for the children.
        if (isInLayout) {
            boolean I1 = I1(j);
            if (I1) {
                z2 = true;
            } else if (i == 1) {
                // Outside the bounds but within a finite touch-slop distance.
                if (Float.isFinite(Z0(j, g1()))) {
                    z = false;
                    z2 = true;
                }
            }
        }
        if (!z2) {
            return;
        }
        // The result's c is saved here and restored at the end, so the child traversal leaves it
        // unchanged for the caller.
        int i2 = hitTestResult.c;
        NodeVector children = layoutNode.K();
        Object[] objArr = children.a;
        int i3 = children.c;
        // After each visible child is tested, the loop stops when the packed value from a() has a
        // negative high float, the first flag set, the second flag clear, and addHitTestResult
        // refuses the child.
        for (int i4 = i3 - 1; i4 >= 0; i4--) {
            LayoutNode layoutNode2 = (LayoutNode) objArr[i4];
            if (layoutNode2.V()) {
                hitTestHandler.hitTestNodes(layoutNode2, j, hitTestResult, i, z);
                long a = hitTestResult.a();
                if (ComposableLambdas.getHighFloat(a) < 0.0f && ComposableLambdas.hasFirstFlag(a) && !ComposableLambdas.hasSecondFlag(a) && !hitTestHandler.addHitTestResult(hitTestResult, layoutNode2)) {
                    break;
                }
            }
        }
        hitTestResult.c = i2;
    }

    @Override
    public final int o(int i) {
        return this.o.E().O0(i);
    }

    @Override
    public final int w(int i) {
        return this.o.E().M0(i);
    }

    @Override
    public final void w0(long j, float f, ItemLayout itemLayout) {
        x1(j, f, null, itemLayout);
        if (this.j) {
            return;
        }
        this.o.z().L0();
    }

    @Override
    public final void w1(DrawingSink drawingSink, ItemLayout itemLayout) {
        LayoutNode layoutNode = this.o;
        Owner layoutNodeOwner = OwnerLookup.a(layoutNode);
        NodeVector children = layoutNode.K();
        Object[] objArr = children.a;
        int i = children.c;
        // Visible children are drawn in list order, so later children are drawn after earlier
        // ones.
        for (int i2 = 0; i2 < i; i2++) {
            LayoutNode layoutNode2 = (LayoutNode) objArr[i2];
            if (layoutNode2.V()) {
                layoutNode2.k(drawingSink, itemLayout);
            }
        }
        if (layoutNodeOwner.getShowLayoutBounds()) {
            // c packs the width in its high 32 bits and the height in its low 32; a 100 by 40 size
            // outlines 0.5, 0.5 to 99.5, 39.5, which insets the rectangle by half a pixel on every
            // side.
            long j = this.c;
            drawingSink.s(0.5f, 0.5f, ((int) (j >> 32)) - 0.5f, ((int) (j & 4294967295L)) - 0.5f, outlinePaint);
        }
    }

    @Override
    public final IntPair3 z(long j) {
        // D0 records the constraints before any child is touched.
        D0(j);
        LayoutNode layoutNode = this.o;
        NodeVector children = layoutNode.L();
        Object[] objArr = children.a;
        int i = children.c;
        // Every child's parent usage is reset to NotUsed before measuring.
        for (int i2 = 0; i2 < i; i2++) {
            ((LayoutNode) objArr[i2]).z().l = ParentUsage.NotUsed;
        }
        // The result of measuring with this coordinator, the children from q() and the constraints
        // goes to A1, then r1 runs and the coordinator returns itself.
        A1(layoutNode.w.k(this, layoutNode.q(), j));
        r1();
        return this;
    }
}
