/*
 * Composable content lambda with two bodies selected by kind; both read the ActionCardState and
 * forward the content callback. Kind 0 draws the state's button at full width when one exists. Any
 * other kind emits a layout node and places the state's tooltip inside it, aligned to the bottom
 * end. The changed bit flags passed in decide whether a body runs or its group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentSlotLambda implements TripleFunction {
    /**
     * 0 selects the button body; every other value selects the tooltip body.
     */
    public final int kind;
    public final ActionCardState stateHolder;
    public final Function1 content;

    public ContentSlotLambda(ActionCardState stateHolder, Function1 content, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (this.kind) {
            case 0: {
                final ScaleHelper scope = (ScaleHelper) a;
                final Composer composer = (Composer) b;
                final int changed = (Integer) c;
                // Here the scope is not compared; the body runs when changed masked by 17 differs
                // from 16. Example: changed 0 gives 0 != 16 and renders, while changed 16 gives
                // false and W receives changed & 1 = 0.
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W(changed & 1, shouldRender)) {
                    final AppButtonState btn = this.stateHolder.b;
                    // With no button, an empty group under a separate key is emitted instead.
                    if (btn != null) {
                        composerImpl.g0(-401321527);
                        Modifier3 fullWidth = androidx.compose.foundation.layout.b.e(ModifierCompanion.a, 1.0F);
                        AppButtonUi.t(btn, this.content, fullWidth, composer, 384);
                        composerImpl.q(false);
                    } else {
                        composerImpl.g0(-401100900);
                        composerImpl.q(false);
                    }
                } else {
                    // Nothing needs rendering, so the rest of the group is skipped.
                    composerImpl.Z();
                }

                return Unit.INSTANCE;
            }
            default: {
                final ContentScope scope = (ContentScope) a;
                final Composer composer = (Composer) b;
                int changed = (Integer) c;
                // Unlike kind 0, this body compares the scope: when mask 6 is 0 the composer is
                // asked whether scope changed, giving 4 or 2. Example: changed 0 with an unchanged
                // scope gives 2, and (2 & 19) = 2 differs from 18, so shouldRender is true.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).g(scope) ? 4 : 2;
                }

                boolean shouldRender = (changed & 19) != 18;

                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W(changed & 1, shouldRender)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.a;
                    Modifier3 scopedModifier = scope.b(modifierCompanion);
                    // TOP_START without min-size propagation resolves to the shared cached policy,
                    // so every recomposition reuses the same instance.
                    MeasurePolicy measurePolicy = BoxMeasurePolicy2.resolveProvider(Alignment.TOP_START, false);
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    ComposeScope density = composerImpl.m();
                    Modifier3 materialized = ComposeModifierUtil.H(composer, scopedModifier);
                    ConstantsHolder3.T.getClass();
                    ComposeNodeFactory nodeFactory = ComposeUiNodeFields.b;
                    composerImpl.k0();
                    // A new node is created while inserting; otherwise the existing node is
                    // reused, and its fields are set afterwards.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.u0();
                    }

                    ParcelReader.k0(composer, measurePolicy, ComposeUiNodeFields.g);
                    ParcelReader.k0(composer, density, ComposeUiNodeFields.f);
                    ParcelReader.k0(composer, compositeKeyHash, ComposeUiNodeFields.j);
                    ParcelReader.d0(composer, ComposeUiNodeFields.k);
                    ParcelReader.k0(composer, materialized, ComposeUiNodeFields.d);
                    // The tooltip modifier is aligned to BOTTOM_END inside the node, then
                    // LayoutNodeAccess.L is applied with Dimens.o as its fourth value.
                    Modifier3 aligned = AlignScope.instance.a(modifierCompanion, Alignment.BOTTOM_END);
                    GroupKeyHasher.l(composer).getClass();
                    Modifier3 padded = LayoutNodeAccess.L(
                            0.0F,
                            0.0F,
                            0.0F,
                            Dimens.o,
                            7,
                            aligned
                    );
                    final AppTooltipState tooltip = this.stateHolder.d;
                    Function1 onAction = this.content;
                    // The wrapper lambda is remembered and rebuilt only when the content callback
                    // changes, so the tooltip receives a stable Function0 across recompositions.
                    boolean contentChanged = composerImpl.g(onAction);
                    Object remembered = composerImpl.T();
                    if (contentChanged || remembered == EmptyComposerKey.a) {
                        remembered = new BuilderLambda2(6, onAction);
                        composerImpl.r0(remembered);
                    }

                    CoroutineUtils.f(
                            tooltip,
                            (Function0) remembered,
                            padded,
                            composer,
                            0
                    );
                    composerImpl.q(true);
                } else {
                    composerImpl.Z();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
