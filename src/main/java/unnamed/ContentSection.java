/*
 * Draws a loading skeleton as a Jetpack Compose composable: a vertically scrollable, padded column
 * holding three placeholder blocks separated by spacers. Content opens a restart group, builds the
 * column's layout node by hand, emits its children, then closes the node and the group. When the
 * change bits and the composer allow skipping, the whole body is skipped and the earlier output is
 * kept. The size constants fix the first two blocks, and the last block takes whatever height is
 * left.
 */
package unnamed;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ContentSection {
    /**
     * Sizes passed to Compose size modifiers as plain floats: the first block is ITEM_WIDTH by
     * ITEM_SPACING (170 by 30), and the second block is ITEM_HEIGHT (100) tall.
     */
    public static final float ITEM_WIDTH;
    public static final float ITEM_SPACING;
    public static final float ITEM_HEIGHT;

    static {
        ITEM_WIDTH = 170;
        ITEM_SPACING = 30;
        ITEM_HEIGHT = 100;
    }

    public static final void Content(Modifier modifier, Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(117052954);
        // shouldExecute combines the low change bits with the composer's own state to decide
        // whether to run the body or jump to skipToGroupEnd.
        if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier scrolledModifier = ComposableModifiers.screenInsets(ComposableUtils.verticalScroll(modifier, ComposerGroups.rememberScrollState($composer), CoroutineUtils2.DEFAULT), $composer, 1);
            AppTheme2.current($composer).getClass();
            float padding = Dimens.medium;
            Modifier paddedModifier = ImageLoadingRunner.symmetricPadding(padding, 0.0F, 2, scrolledModifier);
            // Adds only a bottom padding equal to the bottomInset read from LOCAL_DIMENS, so the
            // column ends above that inset.
            Modifier contentModifier = ImageLoadingRunner.edgePadding(0.0F, 0.0F, 0.0F, ((DimensHolder) $composer.consume(StyleCacheKeys.LOCAL_DIMENS)).bottomInset, 7, paddedModifier);
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, $composer, 0);
            int keyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize($composer, contentModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeOperations.CONSTRUCTOR;
            $composer.startReusableNode();
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused and only its properties are updated below.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // These setters run after createNode or useNode so they act on the current node, and
            // before its children are emitted.
            Updater.set($composer, measurePolicy, NodeOperations.SET_MEASURE_POLICY);
            Updater.set($composer, localMap, NodeOperations.SET_LOCALS);
            Updater.set($composer, keyHash, NodeOperations.SET_KEY_HASH);
            Updater.apply($composer, NodeOperations.APPLY_KEY_HASH);
            Updater.set($composer, materializedModifier, NodeOperations.SET_MODIFIER);
            EmptyModifier empty = Modifier.Companion;
            ComposerGroups.spacer(padding, $composer, $composer, empty);
            SkeletonBlock.render(androidx.compose.foundation.layout.SizeKt.size(empty, ContentSection.ITEM_WIDTH, ITEM_SPACING), null, $composer, 6, 2);
            AppTheme2.current($composer).getClass();
            SkeletonBlock.render(androidx.compose.foundation.layout.SizeKt.height(ComposerGroups.paddedFullWidth(empty, Dimens.large, $composer, empty, 1.0F), ContentSection.ITEM_HEIGHT), null, $composer, 6, 2);
            ComposerGroups.spacer(padding, $composer, $composer, empty);
            // Weight 1 inside the column makes this block fill the height left after the blocks
            // and spacers above.
            SkeletonBlock.render(ParcelWriter.weight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F), 1.0F, false), null, $composer, 6, 2);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        // Registers a restart lambda so a later recomposition can call Content again with the same
        // modifier and change bits.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ContentUpdate(modifier, changed, 17));
        }
    }
}
