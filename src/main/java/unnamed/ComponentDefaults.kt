/*
 * Holds width, spacing and padding constants and composables for a sheet-style container.
 * SheetContent draws a surface around the header, body and footer slot layout. FlowLayout measures
 * its children with a remembered flow policy. ExpandableContainer puts the surface content inside
 * an Overlay, which builds a renderer from the dismiss callback, modifier, options and content and
 * hands it to the holder read from dividerSpacer.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.Modifier as ChainableElement
import androidx.compose.ui.Modifier.Companion as EmptyModifier

val smallWidth = 280f
val largeWidth = 560f

val smallSpacing = 8f
val mediumSpacing = 12f

val roundedShape = Padding(24f, 24f, 24f, 24f)

/**
 * contentPadding and itemPadding hold the same bottom-only value; changing one leaves the other as
 * it is.
 */
val contentPadding = paddingOf(bottom = 16f)
val itemPadding = paddingOf(bottom = 16f)
val sheetPadding = paddingOf(bottom = 24f)

/**
 * Overlay reads its holder from this key's current value on each call.
 */
val dividerSpacer: LocalKey<ComposableContentHolder> = LocalKey(SerializerSupplier(16))

@Composable
fun SheetContent(
    content: @Composable () -> Unit,
    modifier: ChainableElement,
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    colors: TaskFactory,
    background: Long,
    elevation: Float,
    contentColor: Long,
    dragHandleColor: Long,
    border: Long,
    tonalElevation: Long,
) {
    // The given modifier is not applied; the surface always starts from the empty one
    drawSurface(
        modifier = EmptyModifier,
        colors = colors,
        containerColor = background,
        shadowElevation = elevation,
        content = {
            SlotLayoutContent(
                header,
                body,
                footer,
                dragHandleColor,
                border,
                tonalElevation,
                contentColor,
                content
            )
        }
    )
}

@Composable
fun FlowLayout(
    spacing: Float,
    crossSpacing: Float,
    content: @Composable () -> Unit
) {
    // Created once; later spacing values do not replace the policy
    val policy = remember {
        FlowLayoutPolicy(spacing, crossSpacing, 0)
    }

    // The layout always gets the empty modifier, so callers cannot size or decorate it.
    Layout(
        modifier = EmptyModifier,
        measurePolicy = policy,
        content = content
    )
}

@Composable
fun ExpandableContainer(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
    modifier: ChainableElement,
    bottomBar: @Composable () -> Unit,
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    colors: TaskFactory,
    backgroundColor: Long,
    contentColor: Long,
    containerColor: Long,
    border: Long,
    elevation: Float,
    options: OverlayOptions
) {
    // The caller's modifier and options go to the overlay, not to the surface inside it.
    Overlay(
        onDismiss = onDismiss,
        modifier = modifier,
        options = options
    ) {
        // Arguments are positional, so reordering them changes which color or slot
        // ComposableSurfaceContent receives.
        ComposableSurfaceContent(
            header,
            body,
            footer,
            colors,
            backgroundColor,
            elevation,
            contentColor,
            containerColor,
            border,
            bottomBar,
            content
        )
    }
}

/**
 * Callers that omit options get OverlayOptions(false, 7).
 */
@Composable
fun Overlay(
    onDismiss: () -> Unit,
    modifier: ChainableElement,
    options: OverlayOptions = OverlayOptions(false, 7),
    content: @Composable () -> Unit
) {
    // The host provided through the local decides how the overlay is shown
    dividerSpacer.current.showContent(
        puck = PuckRenderer(onDismiss, modifier, options, content, 3)
    )
}
