/*
 * Renders a toggle through IconToggle.k for kind 0, or a flight row through FlightRowContent.a for
 * kind 1; which constructor ran fixes the kind. For kind 0, any size other than the marker wraps
 * the toggle in a layout node. That node's modifier is sized from size, and its measure policy
 * depends on isInverted. Otherwise the toggle gets the caller's modifier directly. In both kind-0
 * paths the click callback is a remembered ContentActionLambda, recreated when the content
 * changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockLambda implements Function2 {
    public final int kind;
    public final long size;
    public final boolean isInverted;
    public final Modifier3 modifier;
    /**
     * Holds a ContentAction for kind 0 and a Flight2 for kind 1; invoke casts it by kind, so the
     * value and the kind must match or the cast throws ClassCastException.
     */
    public final Object content;

    public ComposeBlockLambda(long size, boolean isInverted, Modifier3 modifier, ContentAction content) {
        this.kind = 0;
        this.size = size;
        this.isInverted = isInverted;
        this.modifier = modifier;
        this.content = content;
    }

    /**
     * The second argument is the Integer changed mask; kind 0 derives its skip decision from it,
     * while kind 1 only checks that it is an Integer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ContentAction content = (ContentAction) this.content;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // skipping is false only when the low two bits equal 2. For example, changed 2
                // gives false with group 0, and changed 3 gives true with group 1.
                boolean skipping = (changed & 3) != 2;
                int group = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // W decides from these two values whether to compose; when it returns false, Z is
                // called instead and nothing is emitted.
                if (composerImpl.W(group, skipping)) {
                    long size = this.size;
                    boolean isInverted = this.isInverted;
                    Modifier3 modifier = this.modifier;
                    DateConverters emptyKey = EmptyComposerKey.a;
                    // 9205357640488583168L marks an unspecified size
                    if (size != 9205357640488583168L) {
                        composerImpl.g0(3458246);
                        NestedScrollDelegate destinationKey = isInverted ? NavDestinationKey.inverted : NavDestinationKey.a;
                        // The two values DpUtils.b and DpUtils.a extract from size are applied to
                        // the caller's modifier through layout b.l, with 0.0F for the next two
                        // arguments and the constant 12.
                        Modifier3 sizedModifier = androidx.compose.foundation.layout.b.l(DpUtils.b(size), DpUtils.a(size), 0.0F, 0.0F, 12, modifier);
                        rkf measurePolicy = pkf.a(destinationKey, Alignment.l, composer, 0);
                        // Hash of the composer's T field, not of size; it is written to the node
                        // through ComposeNodeFunctions.j below.
                        int sizeHash = Long.hashCode(composerImpl.T);
                        m1e composeScope = composerImpl.m();
                        Modifier3 layoutModifier = DelayKt.ComposeModifierUtil(composer, sizedModifier);
                        ElementFormat.T.getClass();
                        ComposeNodeApplier applier = ComposeNodeFunctions.b;
                        // After k0, the node is created through l(applier) when S is set, and u0
                        // is called instead when S is clear.
                        composerImpl.k0();
                        if (composerImpl.S) {
                            composerImpl.l(applier);
                        } else {
                            composerImpl.u0();
                        }
                        // The measure policy, scope, hash and modifier are written in this order,
                        // with d0 applying ComposeNodeFunctions.k between the hash and the
                        // modifier.
                        ParcelReader.k0(composer, measurePolicy, ComposeNodeFunctions.g);
                        ParcelReader.k0(composer, composeScope, ComposeNodeFunctions.f);
                        ParcelReader.k0(composer, sizeHash, ComposeNodeFunctions.j);
                        ParcelReader.d0(composer, ComposeNodeFunctions.k);
                        ParcelReader.k0(composer, layoutModifier, ComposeNodeFunctions.d);
                        // The callback is rebuilt when i(content) returns true or the remembered
                        // slot still holds the empty key, so the lambda follows the current
                        // content.
                        boolean invalidated = composerImpl.i(content);
                        Object cache = composerImpl.T();
                        if (invalidated || cache == emptyKey) {
                            cache = new ContentActionLambda(content, 0);
                            composerImpl.r0(cache);
                        }
                        Function0 onClick = (Function0) cache;
                        // The toggle itself gets ModifierCompanion.a; the caller's modifier, with
                        // size applied, sits on the enclosing node instead.
                        IconToggle.k(6, composer, ModifierCompanion.a, onClick, isInverted);
                        // This branch ends with q(true) then q(false), whereas the unsized branch
                        // ends with a single q(false).
                        composerImpl.q(true);
                        composerImpl.q(false);
                    } else {
                        // The unsized path opens with a different g0 constant and uses variant 1
                        // of ContentActionLambda; IconToggle.k gets 0 instead of 6 and the
                        // caller's modifier.
                        composerImpl.g0(4389176);
                        boolean invalidated = composerImpl.i(content);
                        Object cache = composerImpl.T();
                        if (invalidated || cache == emptyKey) {
                            cache = new ContentActionLambda(content, 1);
                            composerImpl.r0(cache);
                        }
                        IconToggle.k(0, composer, modifier, (Function0) cache, isInverted);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kind 1 forwards every stored field to FlightRowContent.a with flags from
                // BitUtils.O(49); the incoming changed value is only cast.
                Flight2 flight = (Flight2) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = BitUtils.O(49);
                FlightRowContent.a(flight, this.size, this.isInverted, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 1, routing invoke to the FlightRowContent branch.
     */
    public ComposeBlockLambda(Flight2 content, long size, boolean isInverted, Modifier3 modifier, int flags) {
        this.kind = 1;
        this.content = content;
        this.size = size;
        this.isInverted = isInverted;
        this.modifier = modifier;
    }
}
