/*
 * Composable lambda body whose kind picks one of three jobs. Kind 0 emits a layout node for an
 * AppSnackbarState: its modifier chain, its measure policy and a weighted text child. Kind 1
 * builds a modifier from the current ScreenBinder and action, with an interaction source held in
 * the composer's remembered slot. Any other kind measures a child against a height read from
 * action and lays it out at the measured size. Each branch opens and closes its composer groups in
 * balanced order, and the caller must pass the argument types each branch casts to.
 */
package unnamed

class ComposeLambda16(
    val kind: Int,
    val action: Function0<*>,
) : ThreeArgFunction {

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        when (kind) {
            0 -> {
                val xr = p2 as Composer
                val rb = p1 as AppSnackbarState

                // The modifier chain builds outward, each step wrapping the previous one: this
                // base, then rounded shape and primary surface background, then medium padding on
                // both axes.
                val wdc1 =
                    androidx.compose.foundation.layout.b.b(
                        0.0f,
                        48,
                        1,
                        androidx.compose.foundation.layout.b.e(
                            EmptyModifier,
                            1.0f
                        )
                    )

                ThemeLocals.shapes(xr) as ShapeTheme

                val wdc2 =
                    BorderModifier.withBackground(
                        ComposableUtils.withShape(
                            wdc1,
                            ShapeTheme.rounded
                        ),
                        Locals.colors(xr)
                            .surfaces()
                            .primary(),
                        FlowConverter.rectangle
                    )

                DimensLocals.current(xr)

                val g = Dimens.medium

                // The dimens local is read twice, but only the medium value is used, as both
                // padding arguments.
                DimensLocals.current(xr)

                val wdc3 =
                    ImageLoadingRunner.padding(
                        wdc2,
                        g,
                        g
                    )

                // Children are arranged from the start and centred on the vertical axis.
                val rkf1 =
                    ColumnLayout.measurePolicy(
                        Arrangements.start,
                        Alignment.centerVertically,
                        xr,
                        48
                    )

                val n = xr as ComposerImpl

                // The key hash and local map are read before the node starts, so they are the
                // values at this call site that the node updates store below.
                val hashCode = n.compoundKeyHash.hashCode()

                val m1e1 = n.currentLocalMap()

                val wdc4 =
                    CameraState2.materialize(
                        xr,
                        wdc3
                    )

                val b1 = ComposeUiNodeFields.nodeFactory

                // A fresh node is created only while the composer is inserting. On recomposition
                // the existing node is reused and only the updates below apply.
                n.startNode()

                if (n.inserting) {
                    n.createNode(b1)
                } else {
                    n.useNode()
                }

                // These five updates write measure policy, local map, key hash and modifier into
                // the node. They must run after the node is started and before its children.
                FlowBuilder
                    .update(
                        xr,
                        rkf1,
                        ComposeUiNodeFields.setMeasurePolicy
                    )

                FlowBuilder
                    .update(
                        xr,
                        m1e1,
                        ComposeUiNodeFields.setLocalMap
                    )

                FlowBuilder
                    .update(
                        xr,
                        hashCode,
                        ComposeUiNodeFields.setKeyHash
                    )

                FlowBuilder
                    .runUpdate(
                        xr,
                        ComposeUiNodeFields.onKeyHash
                    )

                FlowBuilder
                    .update(
                        xr,
                        wdc4,
                        ComposeUiNodeFields.setModifier
                    )

                if (!(1.0f > 0.0)) {

                    PreconditionChecker
                        .fail(
                            "invalid weight; must be greater than zero"
                        )
                }

                // Weight 1.0f with true lets the text take the row's remaining space, after
                // padding.
                val j1b1 =
                    WeightModifier(
                        1.0f,
                        true
                    )

                // The snackbar text is resolved through the composer, and the text is drawn in the
                // onSurface colour with body typography.
                val mv =
                    rb.text
                        .resolve(
                            null,
                            xr,
                            1
                        )

                val q =
                    TypographyLocals
                        .current(xr)
                        .body

                TextComposable.text(
                    mv,
                    j1b1,
                    Locals.colors(xr)
                        .texts()
                        .onSurface(),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    q,
                    xr,
                    0,
                    0,
                    262136
                )

                // An empty group sits between the text and the closing call.
                n.startGroup(
                    -351138569
                )

                n.endGroup(
                    false
                )

                // This endGroup(true) pairs with startNode above and closes the node.
                n.endGroup(
                    true
                )

                return Unit
            }

            1 -> {
                // p1 is cast but not used. The returned modifier is built on EmptyModifier.
                val wdc1 =
                    p1 as UiModifier

                val xr =
                    p2 as Composer

                val n =
                    xr as ComposerImpl

                n.startGroup(
                    -756081143
                )

                val r8a1 =
                    n.consume(
                        ScreenBinderLocals.local
                    ) as ScreenBinder

                val yhc1: InteractionSource?

                if (r8a1
                    is ScreenOpenedMarker
                ) {

                    n.startGroup(
                        -1604682242
                    )

                    n.endGroup(
                        false
                    )

                    yhc1 = null

                } else {

                    n.startGroup(
                        -1604549624
                    )

                    val o3 =
                        n.rememberedValue()

                    // The first composition finds EmptyComposerKey and creates the source through
                    // Checks.createRemembered. Later passes reuse the stored one.
                    yhc1 = (if (o3 === EmptyComposerKey) Checks.createRemembered(
                        n
                    ) else o3) as InteractionSource

                    n.endGroup(
                        false
                    )
                }

                val wdc2 =
                    androidx.compose.foundation.b
                        .a(
                            EmptyModifier,
                            yhc1,
                            r8a1,
                            true,
                            null,
                            action
                        )

                n.endGroup(
                    false
                )

                return wdc2
            }

            else -> {
                // p1 supplies both the pixel rounding and the layout call, p2 is the child and p3
                // holds the incoming constraints.
                val c2c1 = p1 as Paginator
                val v1c1 = p2 as Measurable
                val v = p3 as ConstraintsUtil
                val a = (action.invoke() as DpValue).value
                val a1 = v.value
                // A height of NaN, as reported by DpValue.equal, becomes 0 px; any other height is
                // rounded to pixels. Either way the result is then constrained by the incoming
                // constraints, so it cannot break them.
                val f = ConstraintsFactory.constrain(if (!DpValue.equal(a, Float.NaN)) c2c1.roundToPx(a) else 0, a1)
                val t5e1 = v1c1.measure(ConstraintsUtil.copyOf(v.value, 0, 0, f, 0, 11))
                // The layout takes the child's measured width and height, and PlacementLambda
                // places that measured child.
                return Paginator.layout(c2c1, t5e1.width, t5e1.height, PlacementLambda(t5e1, 8))
            }
        }
    }
}
