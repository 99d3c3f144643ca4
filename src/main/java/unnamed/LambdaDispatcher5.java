/*
 * Packs many small two-argument callbacks into one Function2 class, picking the body by the
 * selector fixed at construction. Selector 12 unpacks its arguments as a Long and an
 * AirportTipPhoto, wraps them in a DelayedValue and hands that to block. Every other selector
 * treats the arguments as a Composer and an Integer flag word. It then either skips through Z() or
 * draws UiComponents.BackButton with a Function0 that wraps block. That wrapper is read back
 * through T() and rebuilt and stored with r0() only when g() reports block as changed or the slot
 * holds the EmptyComposerKey.POOL sentinel. The selector also decides which wrapper class and
 * integer tag are used.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher5 implements Function2 {
    /**
     * Chooses the body that invoke runs: 0 to 26 each have a case, and every other value, negative
     * ones included, lands in the default branch. Selector 12 is the one case that treats its
     * arguments as data rather than as a Composer and a flag word.
     */
    public final int selector;
    /**
     * Callback shared by all branches. Selector 12 calls it directly with a DelayedValue; every
     * other branch hands it to g() for the change test and passes it into the Function0 wrapper
     * given to BackButton.
     */
    public final Function1 block;

    /**
     * Stores both values unchecked, so a bad selector cannot fail here. A null block shows up only
     * once invoke runs, for example as a NullPointerException when selector 12 calls it.
     */
    public LambdaDispatcher5(int selector, Function1 block) {
        this.selector = selector;
        this.block = block;
    }

    /**
     * Every path returns Unit.INSTANCE. The arguments must have the runtime types the chosen
     * branch casts them to; otherwise a ClassCastException is thrown before anything is drawn or
     * called.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.selector) {
            // Wraps block in BuilderInvoker2 tagged 23. Cases 0 to 2 return from inside the if and
            // again after Z(), while later cases use one return after an if-else; the outcome is
            // the same.
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // W, g, T, r0 and Z are called on ComposerImpl, so a Composer of any other class
                // fails this cast. A null p2 has already failed on the line above, when it was
                // unboxed to int.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // W receives the low bit of the flag word as 0 or 1, and whether the low two bits
                // differ from 2. Worked values: 6 gives 6 & 1 = 0 and 6 & 3 = 2, so W(0, false); 3
                // gives W(1, true); 4 gives 4 & 3 = 0, so W(0, true). A false result skips
                // straight to Z().
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    // Read once into a local, so the same reference is both tested by g and
                    // captured by the new wrapper.
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    // A new wrapper is built when g reports block as changed, or when T returned
                    // the EmptyComposerKey.POOL sentinel, so the sentinel itself never reaches
                    // BackButton. Otherwise the object T returned is reused as the callback and
                    // nothing is allocated.
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new BuilderInvoker2(23, block);
                        // r0 is called only for a freshly built wrapper; a value reused from T is
                        // not written again.
                        composerImpl.r0(remembered);
                    }
                    // The remembered object must implement Function0, or this cast throws. The
                    // other arguments are null, 0, 0L and 0, with 14 (binary 1110) as the last.
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                    return Unit.INSTANCE;
                }
                // On the skip path Z() is the only composer call; block is neither tested nor
                // wrapped.
                composerImpl.Z();
                return Unit.INSTANCE;
            }
            // Same shape as case 0, with BuilderInvoker2 tagged 25. A change to the flag test or
            // the reuse rule has to be repeated in every case that copies this shape.
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new BuilderInvoker2(25, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                    return Unit.INSTANCE;
                }
                composerImpl.Z();
                return Unit.INSTANCE;
            }
            // Same shape, with BuilderInvoker2 tagged 26. Worked value: a flag word of 2 gives
            // W(0, false), so this case calls only Z() and returns.
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new BuilderInvoker2(26, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                    return Unit.INSTANCE;
                }
                composerImpl.Z();
                return Unit.INSTANCE;
            }
            // BuilderInvoker2 tagged 27; the only case whose BackButton call differs from the
            // rest.
            case 3: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new BuilderInvoker2(27, block);
                        composerImpl.r0(remembered);
                    }
                    // Passes R.drawable.ic_svg_close as the third argument, where every other case
                    // passes 0. The last argument is 10 (binary 1010) instead of 14 (binary 1110),
                    // which clears the 4 bit.
                    UiComponents.BackButton((Function0) remembered, null, R.drawable.ic_svg_close, 0L, composer, 0, 10);
                    return Unit.INSTANCE;
                }
                composerImpl.Z();
                return Unit.INSTANCE;
            }
            // BuilderInvoker2 tagged 29, the last use of that class. From this case on, the draw
            // path and the skip path meet at a single return after the if-else.
            case 4: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    // With block reported unchanged and T holding an earlier wrapper, this test is
                    // false and the stored object goes to BackButton as is.
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new BuilderInvoker2(29, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // BuilderLambda2 tagged 15; cases 5 to 7 are the only ones built on BuilderLambda2.
            case 5: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new BuilderLambda2(15, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // BuilderLambda2 tagged 17; the flag test and wrapper reuse follow case 0.
            case 6: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new BuilderLambda2(17, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // BuilderLambda2 tagged 18. The tag alone does not identify the wrapper: 18 is also
            // used for ClickHandler in case 13 and for BuilderInvoker3 in the default branch.
            case 7: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new BuilderLambda2(18, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // ClickHandler tagged 4. ClickHandler serves cases 8 to 11 and 13 to 18, and case 12,
            // with an unrelated body, sits inside that run.
            case 8: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new ClickHandler(4, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // ClickHandler tagged 14. Worked value: a flag word of 1 gives W(1, true), since 1 & 3
            // = 1 is not 2.
            case 9: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new ClickHandler(14, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // ClickHandler tagged 15; otherwise the same as case 8.
            case 10: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new ClickHandler(15, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // ClickHandler tagged 16, the last ClickHandler case before the selector 12 branch.
            case 11: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new ClickHandler(16, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // Selector 12 does not compose: p1 must be a Long and p2 an AirportTipPhoto. Both are
            // packed into a new DelayedValue and passed to block, and block's return value is
            // discarded in favour of Unit.INSTANCE.
            case 12:
                // A null p1 throws NullPointerException at longValue(). A null p2 passes the cast
                // and reaches the DelayedValue constructor as null.
                this.block.invoke(new DelayedValue(((Long) p1).longValue(), (AirportTipPhoto) p2));
                return Unit.INSTANCE;
            // ClickHandler tagged 18, resuming the Composer pattern of case 0.
            case 13: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new ClickHandler(18, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // ClickHandler tagged 20. Worked value: a flag word of 7 gives 7 & 1 = 1 and 7 & 3 =
            // 3, so W(1, true) and the button is drawn if W agrees.
            case 14: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new ClickHandler(20, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // ClickHandler tagged 21; only the tag separates it from its neighbours.
            case 15: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new ClickHandler(21, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // ClickHandler tagged 23.
            case 16: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new ClickHandler(23, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // ClickHandler tagged 25.
            case 17: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new ClickHandler(25, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // ClickHandler tagged 27, the last ClickHandler case.
            case 18: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new ClickHandler(27, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // BuilderInvoker3 tagged 1; cases 19 to 26 and the default branch all build
            // BuilderInvoker3.
            case 19: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new BuilderInvoker3(1, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // BuilderInvoker3 tagged 3.
            case 20: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // An even flag word whose low two bits are 2 makes the second argument false. For
                // example, 10 gives 10 & 1 = 0 and 10 & 3 = 2, so W(0, false).
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new BuilderInvoker3(3, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    // Skipping leaves any wrapper already held by the composer untouched, since r0
                    // is not called on this path.
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // BuilderInvoker3 tagged 7.
            case 21: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new BuilderInvoker3(7, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // BuilderInvoker3 tagged 8.
            case 22: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new BuilderInvoker3(8, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // BuilderInvoker3 tagged 10.
            case 23: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new BuilderInvoker3(10, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // BuilderInvoker3 tagged 11.
            case 24: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new BuilderInvoker3(11, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // BuilderInvoker3 tagged 12.
            case 25: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new BuilderInvoker3(12, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // BuilderInvoker3 tagged 13, the last numbered case.
            case 26: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new BuilderInvoker3(13, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // Catches selector 27 and every value outside 0 to 26, negatives included. All of them
            // build BuilderInvoker3 tagged 18 and draw the same back button, so an unexpected
            // selector does not throw here.
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Function1 block = this.block;
                    boolean changed = composerImpl.g(block);
                    Object remembered = composerImpl.T();
                    if (changed || remembered == EmptyComposerKey.POOL) {
                        remembered = new BuilderInvoker3(18, block);
                        composerImpl.r0(remembered);
                    }
                    UiComponents.BackButton((Function0) remembered, null, 0, 0L, composer, 0, 14);
                } else {
                    composerImpl.Z();
                }
                // Reached on both the draw and the skip path, as in every Composer branch from
                // case 4 on.
                return Unit.INSTANCE;
            }
        }
    }
}
