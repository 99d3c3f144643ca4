package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.AppColors
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localShapes

// The theme's most used colours, as the screens call them.

@Composable @ReadOnlyComposable fun primaryTextColor(): Color = localColors.text.primary

@Composable @ReadOnlyComposable fun secondaryTextColor(): Color = localColors.text.secondary
@Composable @ReadOnlyComposable fun labelColor(): Color = localColors.text.secondary

@Composable @ReadOnlyComposable fun dividerColor(): Color = localColors.divider.primary

@Composable @ReadOnlyComposable fun backgroundColor(): Color = localColors.background.primary

@Composable @ReadOnlyComposable fun iconTintColor(): Color = localColors.icon.primary

@Composable @ReadOnlyComposable fun iconTint(): Color = iconTintColor()

object SecondaryTextColor {
    @Composable @ReadOnlyComposable operator fun invoke(): Color = secondaryTextColor()

    @Composable @ReadOnlyComposable fun provide(): Color = secondaryTextColor()

    @Composable @ReadOnlyComposable fun color(): Color = secondaryTextColor()

    @Composable @ReadOnlyComposable fun current(): Color = secondaryTextColor()
}

object AppBackgroundColor {
    @Composable @ReadOnlyComposable operator fun invoke(): Color = backgroundColor()

    @Composable @ReadOnlyComposable fun color(): Color = backgroundColor()
}

@Composable @ReadOnlyComposable fun badgeTextColor(): Color = localColors.text.onBadge

@Composable @ReadOnlyComposable fun defaultTagTextColor(): Color = localColors.text.onAccent

/** The fixed pink of the "new" tag. */
val pink: Color = Color(0xFFE8457C)

/** Clips to the theme's medium shape. */
@Composable
fun Modifier.clipToLocalShape(): Modifier = clip(localShapes.medium)

/** Lets a card inside a view-based scrolling parent take part in its nested scrolling. */
@Composable
fun Modifier.nestedScrolls(): Modifier = nestedScroll(rememberNestedScrollInteropConnection())

object IconTintColor {
    val color: Color
        @Composable @ReadOnlyComposable get() = iconTintColor()

    @Composable @ReadOnlyComposable operator fun invoke(): Color = iconTintColor()
}

@Composable @ReadOnlyComposable fun legendTextColor(): Color = localColors.text.secondary

@Composable @ReadOnlyComposable fun primaryBackgroundColor(): Color = localColors.background.primary

@Composable @ReadOnlyComposable fun whiteBackgroundColor(): Color = localColors.surface.primary

object TextColorProvider {
    @Composable @ReadOnlyComposable operator fun invoke(): Color = primaryTextColor()

    @Composable @ReadOnlyComposable fun provide(): Color = primaryTextColor()

    @Composable @ReadOnlyComposable fun get(): Color = primaryTextColor()

    @Composable @ReadOnlyComposable fun color(): Color = primaryTextColor()
}

object BadgeTextColor {
    @Composable @ReadOnlyComposable fun current(): Color = badgeTextColor()
}

object AppTextColor {
    @Composable @ReadOnlyComposable operator fun invoke(): Color = appTextColor()

    @Composable @ReadOnlyComposable fun appTextColor(): Color = localColors.text.primary
}

@Composable @ReadOnlyComposable fun textColor(): Color = localColors.text.primary

@Composable @ReadOnlyComposable fun accentColor(): Color = localColors.accent.primary

/** A list cell's background, as the cards behind it. */
@Composable @ReadOnlyComposable fun textFieldColor(): Color = localColors.surface.card

/** The muted colour of a subtitle or a struck-through time. */
@Composable @ReadOnlyComposable fun themeColor(): Color = localColors.text.secondary

@Composable @ReadOnlyComposable fun contrastTextColor(): Color = localColors.text.onAccent

@Composable @ReadOnlyComposable fun outlineColor(): Color = localColors.outline.regular

@Composable @ReadOnlyComposable fun surfaceColor(): Color = localColors.surface.primary

@Composable @ReadOnlyComposable fun screenBackgroundColor(): Color = localColors.background.primary

@Composable @ReadOnlyComposable fun appBackgroundColor(): Color = localColors.background.primary

@Composable @ReadOnlyComposable fun cardBackground(): Color = localColors.surface.card

/** The fill of an outlined text field: the theme's input background. */
@Composable @ReadOnlyComposable fun textFieldContainerColor(): Color = localColors.background.input

/** The material indicator line of an outlined field stays hidden; the field draws its own border. */
val indicatorColor: Color = Color.Transparent

/** The theme's colours, as screens read them through this holder. */
object LocalColorsHelper {
    val current: AppColors
        @Composable @ReadOnlyComposable get() = localColors
}

object SecondaryTextColorHelper {
    @Composable @ReadOnlyComposable fun color(): Color = secondaryTextColor()
}

object TextColors {
    @Composable @ReadOnlyComposable fun primary(): Color = primaryTextColor()

    /** Text on an unselected chip or an inactive button (the add flight details form's). */
    @Composable @ReadOnlyComposable fun color(): Color = primaryTextColor()

    val primaryColor: Color
        @Composable @ReadOnlyComposable get() = primaryTextColor()

    @Composable @ReadOnlyComposable fun titleColor(): Color = primaryTextColor()
}

object TextColors2 {
    @Composable @ReadOnlyComposable fun primary(): Color = primaryTextColor()

    @Composable @ReadOnlyComposable fun color(): Color = primaryTextColor()

    @Composable @ReadOnlyComposable fun titleColor(): Color = primaryTextColor()

    @Composable @ReadOnlyComposable fun defaultBorderColor(): Color = localColors.border.main
}

/** The colour of secondary text in the current theme, as the tip footers read it. */
object ThemeColorsHelper {
    @Composable @ReadOnlyComposable fun getThemeColor(): Color = localColors.text.secondary
}

object ErrorTextColor {
    @Composable @ReadOnlyComposable fun provide(): Color = localColors.text.negative
}

object PrimaryTextColor {
    @Composable @ReadOnlyComposable operator fun invoke(): Color = primaryTextColor()

    @Composable @ReadOnlyComposable fun current(): Color = primaryTextColor()
}

object DividerColor {
    @Composable @ReadOnlyComposable operator fun invoke(): Color = dividerColor()
}

@Composable @ReadOnlyComposable fun title(): Color = primaryTextColor()

@Composable @ReadOnlyComposable fun subtitle(): Color = secondaryTextColor()

/** The tint of map control icons. */
object IconColorProvider {
    val color: Color
        @Composable @ReadOnlyComposable get() = iconTintColor()

    /** The same tint, as the add flight details form calls it. */
    @Composable @ReadOnlyComposable fun color(): Color = iconTintColor()
}

/** The fill behind a map control that is switched on. */
object RippleColorProvider {
    val color: Color
        @Composable @ReadOnlyComposable get() = localColors.accent.primary.copy(alpha = 0.2f)
}

/** The text colour on map legend chips. */
object LegendTextColor {
    @Composable @ReadOnlyComposable fun color(): Color = localColors.text.onAccent
}

object BackgroundColors {
    @Composable @ReadOnlyComposable operator fun invoke(): Color = localColors.background.input

    /** The background of a screen (the compensations web page). */
    val backgroundColor: Color
        @Composable @ReadOnlyComposable get() = localColors.background.primary
}

/** The tint of a card's trailing arrow (the how-it-works card's). */
object TextFieldColors2 {
    @Composable @ReadOnlyComposable fun color(): Color = localColors.icon.primary

    /** The fill of a block drawn like a text field (the airport page's header row): the theme's input background (a guess: no file holds it). */
    @Composable @ReadOnlyComposable fun background(): Color = textFieldContainerColor()
}

/** The tint of a toolbar's icons (the compensations web page's back and lock). */
object IconColors {
    val tintColor: Color
        @Composable @ReadOnlyComposable get() = iconTintColor()
}


/** The colour of a checkmark drawn on an accent fill. */
object CheckmarkColors {
    /** The tint of a flight card's share and quick actions icons, drawn on the card's white chip. */
    @Composable @ReadOnlyComposable operator fun invoke(): Color = iconTintColor()

    @Composable @ReadOnlyComposable fun color(): Color = localColors.text.onAccent
}

/** The tint of the icons on the swipe actions of a flight card. */
object IconTintColors {
    @Composable @ReadOnlyComposable operator fun invoke(): Color = localColors.text.onAccent
}

/** The theme's colours as the screens read them: icon tints, text on accent, primary text. */
object ThemeColors {
    val primary: Color
        @Composable @ReadOnlyComposable get() = iconTintColor()

    /** A card's fill (the how-it-works card's). */
    @Composable @ReadOnlyComposable fun background(): Color = localColors.background.card

    val value: Color
        @Composable @ReadOnlyComposable get() = iconTintColor()

    val iconTint: Color
        @Composable @ReadOnlyComposable get() = iconTintColor()

    val onAccent: Color
        @Composable @ReadOnlyComposable get() = localColors.text.onAccent

    @Composable @ReadOnlyComposable fun iconTint(): Color = iconTintColor()

    @Composable @ReadOnlyComposable fun icon(): Color = iconTintColor()

    object Text {
        val primary: Color
            @Composable @ReadOnlyComposable get() = primaryTextColor()
    }
}
