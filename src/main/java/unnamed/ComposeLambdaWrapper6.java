/*
 * A single three-argument function whose behaviour depends on variant, with value cast to a
 * different type in each case. Variant 0 measures a child and lays it out at the child's own size.
 * Variant 1 returns value as a ContentValue between composer calls. Any other variant sets a
 * node's modifier and composite key hash.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambdaWrapper6 extends LambdaBase implements Function3 {
    public final int variant;
    public final Object value;

    public ComposeLambdaWrapper6(Object value, int variant) {
        super(3);
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.variant) {
            case 0: {
                MeasureScope measureScope = (MeasureScope) object;
                // The child is measured with the incoming constraints, and the layout takes the
                // placeable's width and height, so it is exactly as large as the child.
                Placeable placeable = ((Measurable) object2).measure(((Constraints) object3).value);
                return MeasureScope.b0(measureScope, placeable.width, placeable.height, new PlacementBlock(2, placeable, (PlacementParams) this.value));
            }
            case 1: {
                ContentScope contentScope = (ContentScope) object;
                Composer composer = (Composer) object2;
                ((Number) object3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.g0(955869654);
                ContentValue contentValue = (ContentValue) this.value;
                composerImpl.q(false);
                return contentValue;
            }
            default: {
                Composer nodeComposer = ((SkippableUpdater) object).composer;
                Composer composer = (Composer) object2;
                ((Number) object3).intValue();
                // The hash of the current composite key, which is stored on the node below.
                int hashCode = Integer.hashCode(ComposersKt.currentCompositeKeyHash(composer));
                Modifier modifier = (Modifier) this.value;
                // The empty ModifierCompanion.INSTANCE is used as it is. Any other modifier is
                // chained after a CompositionLocalMapElement built from the composer and then
                // materialized against that composer.
                Modifier materialized = modifier != ModifierCompanion.INSTANCE
                        ? ComposeModifierUtil.materialize(composer, new CompositionLocalMapElement(((ComposerImpl) composer).m()).then(modifier))
                        : modifier;
                // The updates go to the composer taken from the SkippableUpdater in the first
                // argument, not to the composer passed as the second argument.
                ComposerImpl composerImpl = (ComposerImpl) nodeComposer;
                composerImpl.h0(509942095);
                ComposeUiNode.Companion.getClass();
                Updater.set(composerImpl, materialized, ComposeUiNodeCompanion.setModifier);
                Updater.set(composerImpl, hashCode, ComposeUiNodeCompanion.setCompositeKeyHash);
                composerImpl.q(false);
                return Unit.INSTANCE;
            }
        }
    }
}
