/*
 * Packs several composable bodies and one comparison behind a single two-argument function, picked
 * by variant and fed the captured values composeKey and extra. Every branch but variant 5 takes a
 * composer and a flags int, and either runs its body or skips the group, based on the low flag
 * bits. The running bodies make a text, icon, indicator or text-style call, invoke a content
 * lambda, or emit a layout node. Node emission follows one fixed sequence: start the node, create
 * or reuse it, set policy, locals, key hash and modifier, run the child content, then end the
 * node. Variant 5 instead compares its two arguments with the captured values and returns a
 * Boolean.
 */
package unnamed

/**
 * Holds the variant selector and two captured values that invoke casts differently per variant.
 * Each value's runtime type must match what its variant casts it to, or invoke throws
 * ClassCastException.
 */
class ComposeLambda15(
    @JvmField val variant: Int,
    @JvmField val composeKey: Any?,
    @JvmField val extra: Any?
) : Function2<Any?, Any?, Any?> {

    // The flag is accepted but not stored.
    constructor(extra: Any?, composeKey: Any?, flag: Boolean, variant: Int) : this(variant, composeKey, extra)

    /**
     * Returns Unit for every variant except 5, which returns the Boolean comparison result. Any
     * variant outside 0 to 10 runs the else branch.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = o as UiComposer
                // The low two bits decide shouldRun: (flags and 3) != 2 is false only when they
                // equal 2, so flags 2 or 6 give false and flags 0, 1 or 3 give true.
                val flags = (o1 as Number).toInt()
                val key = composeKey as String?
                val shouldRun = (flags and 3) != 2
                val forceBit = flags and 1
                val impl = composer as UiComposerImpl
                // shouldExecute gets both shouldRun and bit 0; when it declines, skipToGroupEnd
                // passes over this group without running the body.
                if (impl.shouldExecute(shouldRun, forceBit)) {
                    val changed = impl.changed(key)
                    var remembered = impl.rememberedValue()
                    // A new StringKeyLambda is built only when key changed since the last run or
                    // nothing is stored yet (EMPTY). Otherwise the stored lambda is reused, so the
                    // semantics modifier keeps the same function object while key stays the same.
                    if (changed || remembered === EmptyComposerKey.EMPTY) {
                        remembered = StringKeyLambda(key, 1)
                        impl.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function1<Any?, Any?>
                    val modifier = SemanticsModifiers.semantics(ModifierCompanion.INSTANCE, false, function)
                    val content = extra as ComposeKey
                    val policy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    val keyHash = CompositeKeys.currentKeyHash(composer)
                    val locals = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.NODE_FACTORY
                    // The node has to exist before the setProperty calls below write to it. It is
                    // created when inserting and reused otherwise, and endNode(true) closes it
                    // after the child content runs.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUtils.setProperty(composer, policy, NodeSetters.SET_POLICY)
                    NodeUtils.setProperty(composer, locals, NodeSetters.SET_LOCALS)
                    val keyHashSetter = NodeSetters.SET_KEY_HASH
                    // The key hash is written only on insertion or when the composer's stored
                    // value differs from keyHash. For example, a reused node whose stored hash
                    // already equals keyHash skips KeyHashUpdater.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, impl, keyHash, keyHashSetter)
                    }
                    NodeUtils.setProperty(composer, materialized, NodeSetters.SET_MODIFIER)
                    // Child content runs after the modifier is set and before endNode, so anything
                    // it emits nests inside this node.
                    content.invoke(composer, 0)
                    impl.endNode(true)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            // Row-shaped node: the padding from composeKey is added on top of the list's
            // horizontal and vertical paddings. Children are laid out with the default horizontal
            // arrangement and vertical centering.
            1 -> {
                val composer = o as UiComposer
                val flags = (o1 as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val forceBit = flags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(shouldRun, forceBit)) {
                    val horizontal = ListPaddings.HORIZONTAL
                    val vertical = ListPaddings.VERTICAL
                    val modifier = PaddingModifiers.padding(
                        androidx.compose.foundation.layout.b.a(ModifierCompanion.INSTANCE, horizontal, vertical),
                        composeKey as Padding?
                    )
                    val arrangement = Arrangements.DEFAULT_HORIZONTAL
                    val alignment = Alignments.CENTER_VERTICALLY
                    val content = extra as ScopedContent
                    val policy = RowPolicies.rowPolicy(arrangement, alignment, composer, 54)
                    val keyHash = CompositeKeys.currentKeyHash(composer)
                    val locals = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.NODE_FACTORY
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUtils.setProperty(composer, policy, NodeSetters.SET_POLICY)
                    NodeUtils.setProperty(composer, locals, NodeSetters.SET_LOCALS)
                    val keyHashSetter = NodeSetters.SET_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, impl, keyHash, keyHashSetter)
                    }
                    NodeUtils.setProperty(composer, materialized, NodeSetters.SET_MODIFIER)
                    // The row content gets RowScopeImpl.INSTANCE as its receiver and 6 as its
                    // flags int.
                    content.invoke(RowScopeImpl.INSTANCE, composer, 6)
                    impl.endNode(true)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            // Text whose semantics lambda depends on both composeKey and extra.
            2 -> {
                val composer = o as UiComposer
                val flags = (o1 as Number).toInt()
                val second = extra as String?
                val shouldRun = (flags and 3) != 2
                val forceBit = flags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(shouldRun, forceBit)) {
                    // Boolean or does not short-circuit, so changed() runs for both first and
                    // second on every pass, even when first has already changed.
                    val first = composeKey as String?
                    val changed = impl.changed(first) or impl.changed(second)
                    // firstAgain is composeKey cast a second time and holds the same value as
                    // first.
                    val firstAgain = composeKey as String?
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === EmptyComposerKey.EMPTY) {
                        remembered = StringPairLambda(firstAgain, second, 0)
                        impl.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function1<Any?, Any?>
                    TextComposables.text(
                        first, SemanticsModifiers.semantics(ModifierCompanion.INSTANCE, false, function), 0L, null, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            // Icon drawn from extra's LayerStyleParams, with composeKey passed as a nullable
            // String argument.
            3 -> {
                val composer = o as UiComposer
                val flags = (o1 as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val forceBit = flags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(shouldRun, forceBit)) {
                    IconComposables.icon(extra as LayerStyleParams?, composeKey as String?, null, 0L, composer, 0, 12)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            // Same remember step as variant 0 but with StringKeyLambda(key, 7). It feeds a text
            // call that also takes extra's contentColor.
            4 -> {
                val key = composeKey as String?
                val composer = o as UiComposer
                val flags = (o1 as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val forceBit = flags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(shouldRun, forceBit)) {
                    val changed = impl.changed(key)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === EmptyComposerKey.EMPTY) {
                        remembered = StringKeyLambda(key, 7)
                        impl.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function1<Any?, Any?>
                    TextComposables.text(
                        key, SemanticsModifiers.semantics(ModifierCompanion.INSTANCE, false, function),
                        (extra as ThemeColors).contentColor, null, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 262136
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            // Not composable: the two invoke arguments are compared with the captured values. For
            // example, invoke(a, b) with composeKey a and extra b gives true. The casts let null
            // through but throw on arguments of any other type.
            5 -> {
                val expectedFirst: Any? = composeKey as ContentType?
                val expectedSecond: Any? = extra as ContentType?
                val first: Any? = o as CompileTimeConstant?
                val second: Any? = o1 as CompileTimeConstant?
                first == expectedFirst && second == expectedSecond
            }
            // Runs extra as child content under composeKey's defaultStyle through withTextStyle.
            6 -> {
                val composer = o as UiComposer
                val flags = (o1 as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val forceBit = flags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(shouldRun, forceBit)) {
                    TextComposables.withTextStyle(
                        (composeKey as TextStyles).defaultStyle,
                        extra as Function2<Any?, Any?, Any?>?,
                        composer,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            // Same node sequence as variant 0 but with the bare modifier and no semantics. The
            // content gets composeKey as its scope and 6 as its flags.
            7 -> {
                val composer = o as UiComposer
                val flags = (o1 as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val forceBit = flags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(shouldRun, forceBit)) {
                    val content = extra as ComposeKey
                    val scope = composeKey as ContentScope?
                    val policy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    val keyHash = CompositeKeys.currentKeyHash(composer)
                    val locals = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, ModifierCompanion.INSTANCE)
                    val factory = NodeSetters.NODE_FACTORY
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUtils.setProperty(composer, policy, NodeSetters.SET_POLICY)
                    NodeUtils.setProperty(composer, locals, NodeSetters.SET_LOCALS)
                    val keyHashSetter = NodeSetters.SET_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, impl, keyHash, keyHashSetter)
                    }
                    NodeUtils.setProperty(composer, materialized, NodeSetters.SET_MODIFIER)
                    content.invoke(scope, composer, 6)
                    impl.endNode(true)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            // extra must be non-null here: state!! throws NullPointerException before the content
            // runs if it is null.
            8 -> {
                val composer = o as UiComposer
                val flags = (o1 as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val forceBit = flags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(shouldRun, forceBit)) {
                    val content = composeKey as ScopedContent
                    val state = extra as ItemState?
                    content.invoke(state!!, composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            // Unlike variant 8, extra is passed on as a nullable AnchorState without any null
            // check.
            9 -> {
                val composer = o as UiComposer
                val flags = (o1 as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val forceBit = flags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(shouldRun, forceBit)) {
                    (composeKey as ScopedContent).invoke(extra as AnchorState?, composer, 6)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            // Indicator container whose shape is resolved from the DEFAULT shape key on each run.
            // It takes its state from composeKey and its values from extra.
            10 -> {
                val composer = o as UiComposer
                val flags = (o1 as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val forceBit = flags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(shouldRun, forceBit)) {
                    val shape = ShapeTokens.resolve(ShapeKeys.DEFAULT, composer)
                    IndicatorDefaults.container(
                        true, false, composeKey as LayoutState2?, null, extra as MultiValue?, shape,
                        0.0f, 0.0f, composer, 100663734, 200
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer = o as UiComposer
                val flags = (o1 as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val forceBit = flags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldExecute(shouldRun, forceBit)) {
                    val screenCallback = composeKey as ScreenCallback?
                    var remembered = impl.rememberedValue()
                    // Only an EMPTY slot triggers creation, with no changed() check. So the
                    // CallbackLambda made on the first run is reused later even if composeKey then
                    // holds a different ScreenCallback.
                    if (remembered === EmptyComposerKey.EMPTY) {
                        remembered = CallbackLambda(screenCallback, 6)
                        impl.updateRememberedValue(remembered)
                    }
                    val function = remembered as Function1<Any?, Any?>
                    // The remembered function is attached through withCallback rather than
                    // semantics. The box node sequence of variant 0 then follows.
                    val modifier = CallbackModifiers.withCallback(ModifierCompanion.INSTANCE, function)
                    val content = extra as ComposeKey
                    val policy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    val keyHash = CompositeKeys.currentKeyHash(composer)
                    val locals = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.NODE_FACTORY
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUtils.setProperty(composer, policy, NodeSetters.SET_POLICY)
                    NodeUtils.setProperty(composer, locals, NodeSetters.SET_LOCALS)
                    val keyHashSetter = NodeSetters.SET_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, impl, keyHash, keyHashSetter)
                    }
                    NodeUtils.setProperty(composer, materialized, NodeSetters.SET_MODIFIER)
                    content.invoke(composer, 0)
                    impl.endNode(true)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
