/*
 * One Function2 class serves two different lambdas, selected by branch, and keeps its captured
 * values in four untyped fields. Branch 0 turns an index and a TypeProjectionInfo into a
 * kotlin.reflect KTypeProjection, translating the variance and converting the type with the
 * captured class loader and module data. Every other branch is a composable body. It emits a node
 * tagged "Container" with a top-start box policy and a modifier built from the captured holder,
 * state source and config, then invokes the captured content. When nothing has changed, it skips
 * the group instead.
 */
package unnamed

import kotlin.reflect.KTypeProjection

class ReflectionProjectionLambda(
    val first: Any?, val second: Any?,
    val third: Any?, val fourth: Any?,
    val branch: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                // The four fields are cast per branch, so their meaning depends entirely on
                // branch.
                val loader = first as ClassLoader?
                val moduleData = second as ScopeChain?
                val baseFlags = third as Function0<*>?
                val parentId = fourth as CallbackHolder?
                val idx = (p1 as Number).toInt()
                val projection = p2 as TypeProjectionInfo
                // A cache key is built only when baseFlags is non-null; it wraps parentId and the
                // index, and otherwise null is passed on.
                val cacheKey = baseFlags
                    ?.let { TypeArgumentProvider(CallbackLambda(parentId, 6), idx, 0) }
                return if (projection == TypeProjectionInfo.STAR) KTypeProjection.STAR else {
                    // Ordinals 0, 1 and 2 map to INVARIANT, IN and OUT, and a null variance stays
                    // null. Any other ordinal throws.
                    val variance = when (projection.variance?.ordinal) {
                        null -> null
                        0 -> TypeVariance.INVARIANT
                        1 -> TypeVariance.IN
                        2 -> TypeVariance.OUT
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val type = projection.type?.toReflectType(loader, moduleData, cacheKey)
                    KTypeProjection(type, variance)
                }
            }
            else -> {
                val composer = p1 as UiComposer
                val changed = (p2 as Number).toInt()
                // If the low two bits of changed equal 2, the body is a skip candidate. For
                // example, changed = 2 gives shouldRun false, while changed = 0 or 3 gives true.
                // Bit 0 is passed on as the force flag.
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val intns = composer as UiComposerImpl

                if (intns.shouldExecute(shouldRun, forceFlag)) {
                    val m = TestTagModifiers.withTestTag(ModifierRoot.instance, "Container")
                    val holder = first as ValueHolder?
                    val a01 = ComposePanelEditor(holder, ValueHolder::class.java, "value", "getValue()Ljava/lang/Object;", 0)
                    val cd = StateAdapters.toAdapter(second as StateSource?)
                    val config = third as ContainerConfig?
                    val baseDimension = DimensionDefaults.baseValue
                    // The modifier chain is the test tag followed by a StateBoundElement that
                    // combines a reference to the holder's value, the config and the adapted state
                    // source.
                    val m1 = FlowBuilder.chain(m, StateBoundElement(a01, config, cd, 21))

                    val content = fourth as Function2<*, *, *>?
                    val bcd = BoxMeasurePolicy2.boxPolicy(Alignments.TOP_START, true)

                    val keyHash = AppTheme2.compositeKeyHash(composer)
                    val localMap = intns.currentLocalMap()
                    val materialized = CameraState2.materialize(composer, m1)

                    val obj = ComposeUiNodeFields.nodeConstructor
                    // A new node is created while inserting; otherwise the existing node is
                    // reused.
                    intns.startReusableNode()
                    if (intns.inserting)
                        intns.createNode(obj)
                    else
                        intns.useNode()

                    // Node properties are set in order: the measure policy, the local map, the key
                    // hash, and then the materialized modifier. The key hash is applied only on
                    // insert or when the remembered hash differs.
                    FlowBuilder.setNodeValue(composer, bcd, ComposeUiNodeFields.setMeasurePolicy)
                    FlowBuilder.setNodeValue(composer, localMap, ComposeUiNodeFields.setLocalMap)
                    val k = ComposeUiNodeFields.setKeyHash
                    if (intns.inserting || intns.rememberedValue() != keyHash) {
                        ComposerGroups.applyKeyHash(
                            keyHash,
                            intns,
                            keyHash,
                            k
                        )
                    }

                    FlowBuilder.setNodeValue(composer, materialized, ComposeUiNodeFields.setModifier)

                    // The content runs only after the node's properties are in place.
                    StringBuilderHelpers.invokeContent(0, content, composer, intns, true)
                } else {
                    intns.skipToGroupEnd()
                }

                return Unit
            }
        }
    }
}
