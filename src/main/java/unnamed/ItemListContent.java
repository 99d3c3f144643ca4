/*
 * Renders a composable slot whose body depends on the Boolean passed as its second argument. When
 * that flag is false, it runs the optional content lambda, and draws nothing if that lambda is
 * null. When it is true, it emits a row node filled with the theme background and lays every entry
 * of the item group side by side, each entry drawn through itemContent. The three constructor
 * values are fixed at creation and read on every invocation.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListContent implements NavigationTarget {
    public final ItemGroup items;
    public final Function1 itemContent;
    public final Function2 content;

    public ItemListContent(Function2 content, ItemGroup items, Function1 itemContent) {
        this.content = content;
        this.items = items;
        this.itemContent = itemContent;
    }

    /**
     * The scope argument is ignored. The visible argument must be a Boolean and composerArg must
     * be both an xr3 and an n09, otherwise the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object visible, Object composerArg, Object changed) {
        boolean enabled = ((Boolean) visible).booleanValue();
        xr3 composer = (xr3) composerArg;
        if (!enabled) {
            n09 composerImpl = (n09) composer;
            composerImpl.g0(893226554);
            Function2 content = this.content;
            // With a null content lambda nothing is drawn; otherwise content is invoked with the
            // composer and 0.
            if (content == null) {
                composerImpl.g0(893226553);
                composerImpl.q(false);
            } else {
                composerImpl.g0(305908424);
                content.invoke(composer, 0);
                composerImpl.q(false);
                Unit unit = Unit.INSTANCE;
            }
            composerImpl.q(false);
        } else {
            n09 composerImpl2 = (n09) composer;
            composerImpl2.g0(893278386);
            // Combines the layout modifier with the current theme's background colour and
            // FlowConverter.shape.
            Modifier3 background = ComposableUtils.composableModifier(androidx.compose.foundation.layout.b.c, ThemeAccess.current(composer).colors().background(), FlowConverter.shape);
            // Row measure policy that arranges children from the start edge.
            rkf measurePolicy = RowMeasure.policy(Arrangements.start, bi2.l, composer, 0);
            int keyHash = Long.hashCode(composerImpl2.T);
            ComposeScope locals = composerImpl2.m();
            Modifier3 materialized = ComposeModifierUtil.resolveModifier(composer, background);
            NodeFactory factory = ComposeNodeFunctions.nodeFactory;
            composerImpl2.k0();
            if (composerImpl2.S) {
                composerImpl2.l(factory);
            } else {
                composerImpl2.u0();
            }
            // The node receives these values in this order: measure policy, composition locals,
            // key hash, the initializer, then the resolved background modifier.
            ParcelReader.update(composer, measurePolicy, ComposeNodeFunctions.measurePolicySetter);
            ParcelReader.update(composer, locals, ComposeNodeFunctions.localsSetter);
            ParcelReader.update(composer, keyHash, ComposeNodeFunctions.keyHashSetter);
            ParcelReader.apply(composer, ComposeNodeFunctions.nodeInitializer);
            ParcelReader.update(composer, materialized, ComposeNodeFunctions.modifierSetter);
            composerImpl2.g0(-2114204022);
            // Each entry takes an equal share of the row.
            for (ItemEntry itemEntry : (List<ItemEntry>) items.entries) {
                Modifier3 weight = androidx.compose.foundation.layout.b.c(ModifierRoot.instance, 1.0f);
                if (!(1.0f > 0.0)) {
                    ArgumentChecks.fail("invalid weight; must be greater than zero");
                }
                Modifier3 weighted = weight.then(new WeightModifier(1.0f, true));
                // Every entry gets the same weight of 1.0, so with three entries each one takes a
                // third of the row width.
                ComposeModifierUtil.renderItem(itemEntry, itemContent, weighted, composer, 0);
            }
            HashMixer.writeBooleans(composerImpl2, false, true, false);
        }
        return Unit.INSTANCE;
    }
}
