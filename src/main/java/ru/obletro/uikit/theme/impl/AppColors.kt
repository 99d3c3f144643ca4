package ru.obletro.uikit.theme.impl

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

// The app's colours, grouped as the screens read them (localColors.text.primary...). Each member
// takes one role of the palette, so the light and the dark theme differ only in AppPalette.

@Immutable
class AppColors(
    val isDark: Boolean,
    val accent: Accent,
    val accentColors: AccentColors,
    val accents: Accents,
    val action: Action,
    val alert: Alert,
    val app: App,
    val background: Background,
    val backgroundColors: BackgroundColors,
    val backgrounds: Backgrounds,
    val banner: Banner,
    val bannerColors: BannerColors,
    val base: Base,
    val border: Border,
    val borderColors: BorderColors,
    val brand: Brand,
    val buttonPrimary: ButtonPrimary,
    val buttons: Buttons,
    val card: Card,
    val cardColors: CardColors,
    val chart: Chart,
    val chips: Chips,
    val colorGroup: ColorGroup,
    val common: Common,
    val content: Content,
    val contentColors: ContentColors,
    val controls: Controls,
    val delay: Delay,
    val divider: Divider,
    val dividerColors: DividerColors,
    val dot: Dot,
    val fill: Fill,
    val fills: Fills,
    val gradients: Gradients,
    val gray: Gray,
    val icon: Icon,
    val iconColors: IconColors,
    val iconTintColors: IconTintColors,
    val icons: Icons,
    val indicator: Indicator,
    val loader: Loader,
    val loaderColors: LoaderColors,
    val main: Main,
    val mapColors: MapColors,
    val neutral: Neutral,
    val neutralPalette: NeutralPalette,
    val outline: Outline,
    val overlay: Overlay,
    val palette: Palette,
    val paywall: Paywall,
    val placeholder: Placeholder,
    val positiveColors: PositiveColors,
    val primary: Primary,
    val primaryPalette: PrimaryPalette,
    val primaryTextColors: PrimaryTextColors,
    val proBanner: ProBanner,
    val secondary: Secondary,
    val sheet: Sheet,
    val status: Status,
    val stroke: Stroke,
    val strokes: Strokes,
    val subtle: Subtle,
    val support: Support,
    val surface: Surface,
    val swipeActions: SwipeActions,
    val switchPalette: SwitchPalette,
    val tagColors: TagColors,
    val text: Text,
    val textColors: TextColors,
    val transparent: Transparent,
    val trashColors: TrashColors,
    val travelStatus: TravelStatus,
    val backgroundBlock: Color,
    val colorBody: Color,
    val colorSecondary: Color,
    val colorSubtitle: Color,
    val iconColor: Color,
    val iconSecondary: Color,
    val mainAction: Color,
    val secondaryText: Color,
    val textAccent: Color,
    val textSecondary: Color,
    val trackColor: Color,
) {
    @Immutable
    class Accent(
        val annualBadge: Color,
        val background: Color,
        val badge: Color,
        val error: Color,
        val gradient: Color,
        val main: Color,
        val periodBadge: Color,
        val primary: Color,
        val rating: Color,
        val secondary: Color,
        val stroke: Color,
        val text: Color,
    )

    @Immutable
    class AccentColors(
        val accentColor1: Color,
        val primary: Color,
    )

    @Immutable
    class Accents(
        val primary: Color,
        val secondary: Color,
    )

    @Immutable
    class Action(
        val accent: Color,
        val main: Color,
        val primary: Color,
        val secondary: Color,
        val textDisabled: Color,
        val textPrimary: Color,
    )

    @Immutable
    class Alert(
        val attention: Color,
    )

    @Immutable
    class App(
        val background: Color,
    )

    @Immutable
    class Background(
        val accent: Color,
        val card: Color,
        val elevated: Color,
        val ghost: Color,
        val highlight: Color,
        val input: Color,
        val main: Color,
        val primary: Color,
        val secondary: Color,
    )

    @Immutable
    class BackgroundColors(
        val background: Color,
        val main: Color,
        val sheetBackground: Color,
        val warningBackground: Color,
    )

    @Immutable
    class Backgrounds(
        val circleBadge: Color,
    )

    @Immutable
    class Banner(
        val background: Color,
    )

    @Immutable
    class BannerColors(
        val primaryBackground: Color,
    )

    @Immutable
    class Base(
        val accent: Color,
        val background: Color,
        val content: Color,
        val contrast: Color,
        val iconTint: Color,
        val pressed: Color,
        val primary: Color,
        val selected: Color,
        val selectedBorder: Color,
        val surface: Color,
        val text: Color,
    )

    @Immutable
    class Border(
        val main: Color,
        val primary: Color,
        val timeline: Color,
    )

    @Immutable
    class BorderColors(
        val warningBorder: Color,
    )

    @Immutable
    class Brand(
        val base: Color,
        val highlight: Color,
        val lifetime: Color,
        val positive: Color,
        val primary: Color,
        val secondary: Color,
        val selectedContainer: Color,
    )

    @Immutable
    class ButtonPrimary(
        val defaultColor: Color,
        val pressedColor: Color,
    )

    @Immutable
    class Buttons(
        val primary: Color,
    )

    @Immutable
    class Card(
        val base: Color,
        val highlight: Color,
        val iconColor: Color,
    )

    @Immutable
    class CardColors(
        val accent: Color,
        val accentSecondary: Color,
        val container: Color,
    )

    @Immutable
    class Chart(
        val aisle: Color,
        val base: Color,
        val crew: Color,
        val economy: Color,
        val firstClass: Color,
        val jumpseat: Color,
        val middle: Color,
        val pilot: Color,
        val premiumEconomy: Color,
        val primary: Color,
        val secondary: Color,
        val window: Color,
    )

    @Immutable
    class Chips(
        val normal: Color,
        val selected: Color,
    )

    @Immutable
    class ColorGroup(
        val loaderColor: Color,
    )

    @Immutable
    class Common(
        val scheduled: Color,
    )

    @Immutable
    class Content(
        val accent: Color,
        val default: Color,
        val inverse: Color,
        val muted: Color,
        val primary: Color,
        val quaternary: Color,
        val secondary: Color,
    )

    @Immutable
    class ContentColors(
        val selected: Color,
    )

    @Immutable
    class Controls(
        val loader: Color,
    )

    @Immutable
    class Delay(
        val high: Color,
        val low: Color,
        val medium: Color,
    )

    @Immutable
    class Divider(
        val primary: Color,
    )

    @Immutable
    class DividerColors(
        val divider1: Color,
        val main: Color,
    )

    @Immutable
    class Dot(
        val active: Color,
        val inactive: Color,
    )

    @Immutable
    class Fill(
        val highlighted: Color,
        val neutral: Color,
    )

    @Immutable
    class Fills(
        val accent: Color,
        val card: Color,
        val danger: Color,
        val surface: Color,
        val warning: Color,
    )

    @Immutable
    class Gradients(
        val day: Color,
        val equal: Color,
        val morning: Color,
        val night: Color,
        val proBadge: Color,
    )

    @Immutable
    class Gray(
        val base: Color,
    )

    @Immutable
    class Icon(
        val active: Color,
        val base: Color,
        val critical: Color,
        val inactive: Color,
        val main: Color,
        val negative: Color,
        val neutral: Color,
        val onAttention: Color,
        val positive: Color,
        val primary: Color,
        val secondary: Color,
        val status: Color,
    )

    @Immutable
    class IconColors(
        val active: Color,
        val inactive: Color,
    )

    @Immutable
    class IconTintColors(
        val primary: Color,
    )

    @Immutable
    class Icons(
        val primary: Color,
        val secondary: Color,
        val tint: Color,
    )

    @Immutable
    class Indicator(
        val completed: Color,
        val high: Color,
        val low: Color,
        val medium: Color,
    )

    @Immutable
    class Loader(
        val primary: Color,
        val tint: Color,
    )

    @Immutable
    class LoaderColors(
        val smallLoaderColor: Color,
    )

    @Immutable
    class Main(
        val background: Color,
        val error: Color,
        val neutral: Color,
        val primary: Color,
        val primaryText: Color,
        val secondary: Color,
        val secondaryText: Color,
        val surface: Color,
        val tertiary: Color,
        val warning: Color,
    )

    @Immutable
    class MapColors(
        val lineHigh: Color,
        val lineLow: Color,
        val lineMedium: Color,
    )

    @Immutable
    class Neutral(
        val content: Color,
        val disabled: Color,
        val icon: Color,
        val main: Color,
        val overlay: Color,
        val surface: Color,
        val unselectedContainer: Color,
    )

    @Immutable
    class NeutralPalette(
        val outline: Color,
    )

    @Immutable
    class Outline(
        val regular: Color,
    )

    @Immutable
    class Overlay(
        val scrim: Color,
    )

    @Immutable
    class Palette(
        val accent: Color,
        val alert: Color,
        val background: Color,
        val cardBackground: Color,
        val counter: Color,
        val direct: Color,
        val divider: Color,
        val error: Color,
        val fast: Color,
        val flightProgressPrimary: Color,
        val flightProgressSecondary: Color,
        val highlight: Color,
        val hot: Color,
        val icon: Color,
        val lowCost: Color,
        val primary: Color,
        val secondary: Color,
        val selectedCounter: Color,
        val success: Color,
        val tagDirect: Color,
        val tagFast: Color,
        val tagHot: Color,
        val tagLowCost: Color,
        val text: Color,
        val textPrimary: Color,
        val textSecondary: Color,
        val warning: Color,
    )

    @Immutable
    class Paywall(
        val accent: Color,
    )

    @Immutable
    class Placeholder(
        val main: Color,
    )

    @Immutable
    class PositiveColors(
        val positiveColor1: Color,
    )

    @Immutable
    class Primary(
        val color: Color,
        val container: Color,
        val main: Color,
    )

    @Immutable
    class PrimaryPalette(
        val accentBorder: Color,
    )

    @Immutable
    class PrimaryTextColors(
        val main: Color,
    )

    @Immutable
    class ProBanner(
        val background: Color,
    )

    @Immutable
    class Secondary(
        val onSurface: Color,
        val primary: Color,
        val text: Color,
    )

    @Immutable
    class Sheet(
        val scrim: Color,
    )

    @Immutable
    class Status(
        val attention: Color,
        val cancelled: Color,
        val checkIn: Color,
        val critical: Color,
        val diverted: Color,
        val enRoute: Color,
        val error: Color,
        val gateDeparture: Color,
        val landed: Color,
        val negative: Color,
        val neutral: Color,
        val success: Color,
        val unknown: Color,
        val warning: Color,
    )

    @Immutable
    class Stroke(
        val muted: Color,
        val regular: Color,
        val secondary: Color,
        val unselected: Color,
    )

    @Immutable
    class Strokes(
        val primary: Color,
    )

    @Immutable
    class Subtle(
        val onSubtle: Color,
    )

    @Immutable
    class Support(
        val error: Color,
    )

    @Immutable
    class Surface(
        val accent: Color,
        val background: Color,
        val banner: Color,
        val card: Color,
        val closeButton: Color,
        val container: Color,
        val elevated: Color,
        val imageBackground: Color,
        val primary: Color,
        val secondary: Color,
        val tertiary: Color,
    )

    @Immutable
    class SwipeActions(
        val delete: Color,
        val edit: Color,
        val leftAction: Color,
        val rightAction: Color,
    )

    @Immutable
    class SwitchPalette(
        val thumbOff: Color,
        val thumbOn: Color,
        val trackOff: Color,
        val trackOn: Color,
    )

    @Immutable
    class TagColors(
        val soonBackground: Color,
    )

    @Immutable
    class Text(
        val accent: Color,
        val active: Color,
        val banner: Color,
        val basePrimary: Color,
        val highlighted: Color,
        val hint: Color,
        val inverse: Color,
        val main: Color,
        val mainPrimary: Color,
        val muted: Color,
        val negative: Color,
        val onAccent: Color,
        val onAccentSecondary: Color,
        val onAttention: Color,
        val onBackground: Color,
        val onBadge: Color,
        val onLifetimeBadge: Color,
        val paragraph: Color,
        val placeholder: Color,
        val primary: Color,
        val proBadge: Color,
        val secondary: Color,
        val selected: Color,
        val warning: Color,
    )

    @Immutable
    class TextColors(
        val hint: Color,
        val onAccent: Color,
        val onWarning: Color,
        val primary: Color,
        val textColor1: Color,
        val textColor3: Color,
    )

    @Immutable
    class Transparent(
        val main: Color,
    )

    @Immutable
    class TrashColors(
        val active: Color,
    )

    @Immutable
    class TravelStatus(
        val aviationGeek: Color,
        val crew: Color,
        val explorer: Color,
        val globetrotter: Color,
        val none: Color,
        val roadWarrior: Color,
    )
}

fun appColors(palette: AppPalette): AppColors = AppColors(
    isDark = palette.isDark,
    accent = AppColors.Accent(
        annualBadge = palette.warning,
        background = palette.background,
        badge = palette.accent,
        error = palette.negative,
        gradient = palette.accent,
        main = palette.accent,
        periodBadge = palette.warning,
        primary = palette.accent,
        rating = palette.warning,
        secondary = palette.secondary,
        stroke = palette.divider,
        text = palette.accent,
    ),
    accentColors = AppColors.AccentColors(
        accentColor1 = palette.accent,
        primary = palette.accent,
    ),
    accents = AppColors.Accents(
        primary = palette.accent,
        secondary = palette.secondary,
    ),
    action = AppColors.Action(
        accent = palette.accent,
        main = palette.accent,
        primary = palette.surface,
        secondary = palette.secondary,
        textDisabled = palette.divider,
        textPrimary = palette.accent,
    ),
    alert = AppColors.Alert(
        attention = palette.warning,
    ),
    app = AppColors.App(
        background = palette.background,
    ),
    background = AppColors.Background(
        accent = palette.surface,
        card = palette.surface,
        elevated = palette.surface,
        ghost = palette.surface,
        highlight = palette.surface,
        input = palette.surface,
        main = palette.background,
        primary = palette.background,
        secondary = palette.secondary,
    ),
    backgroundColors = AppColors.BackgroundColors(
        background = palette.background,
        main = palette.background,
        sheetBackground = palette.surface,
        warningBackground = palette.warning,
    ),
    backgrounds = AppColors.Backgrounds(
        circleBadge = palette.surface,
    ),
    banner = AppColors.Banner(
        background = palette.background,
    ),
    bannerColors = AppColors.BannerColors(
        primaryBackground = palette.accent,
    ),
    base = AppColors.Base(
        accent = palette.accent,
        background = palette.background,
        content = palette.text,
        contrast = palette.onAccent,
        iconTint = palette.accent,
        pressed = palette.surface,
        primary = palette.background,
        selected = palette.accent,
        selectedBorder = palette.divider,
        surface = palette.surface,
        text = palette.text,
    ),
    border = AppColors.Border(
        main = palette.divider,
        primary = palette.divider,
        timeline = palette.divider,
    ),
    borderColors = AppColors.BorderColors(
        warningBorder = palette.warning,
    ),
    brand = AppColors.Brand(
        base = palette.accent,
        highlight = palette.accent,
        lifetime = palette.warning,
        positive = palette.positive,
        primary = palette.accent,
        secondary = palette.secondary,
        selectedContainer = palette.surface,
    ),
    buttonPrimary = AppColors.ButtonPrimary(
        defaultColor = palette.accent,
        pressedColor = palette.surface,
    ),
    buttons = AppColors.Buttons(
        primary = palette.text,
    ),
    card = AppColors.Card(
        base = palette.surface,
        highlight = palette.surface,
        iconColor = palette.text,
    ),
    cardColors = AppColors.CardColors(
        accent = palette.surface,
        accentSecondary = palette.secondary,
        container = palette.surface,
    ),
    chart = AppColors.Chart(
        aisle = palette.accent,
        base = palette.accent,
        crew = palette.accent,
        economy = palette.positive,
        firstClass = palette.accent,
        jumpseat = palette.warning,
        middle = palette.accent,
        pilot = palette.accent,
        premiumEconomy = palette.positive,
        primary = palette.accent,
        secondary = palette.secondary,
        window = palette.accent,
    ),
    chips = AppColors.Chips(
        normal = palette.text,
        selected = palette.accent,
    ),
    colorGroup = AppColors.ColorGroup(
        loaderColor = palette.accent,
    ),
    common = AppColors.Common(
        scheduled = palette.secondary,
    ),
    content = AppColors.Content(
        accent = palette.accent,
        default = palette.text,
        inverse = palette.onAccent,
        muted = palette.secondary,
        primary = palette.text,
        quaternary = palette.secondary,
        secondary = palette.secondary,
    ),
    contentColors = AppColors.ContentColors(
        selected = palette.accent,
    ),
    controls = AppColors.Controls(
        loader = palette.accent,
    ),
    delay = AppColors.Delay(
        high = palette.negative,
        low = palette.warning,
        medium = palette.warning,
    ),
    divider = AppColors.Divider(
        primary = palette.divider,
    ),
    dividerColors = AppColors.DividerColors(
        divider1 = palette.divider,
        main = palette.divider,
    ),
    dot = AppColors.Dot(
        active = palette.divider,
        inactive = palette.divider,
    ),
    fill = AppColors.Fill(
        highlighted = palette.surface,
        neutral = palette.secondary,
    ),
    fills = AppColors.Fills(
        accent = palette.surface,
        card = palette.surface,
        danger = palette.negative,
        surface = palette.surface,
        warning = palette.warning,
    ),
    gradients = AppColors.Gradients(
        day = palette.accent,
        equal = palette.accent,
        morning = palette.accent,
        night = palette.accent,
        proBadge = palette.warning,
    ),
    gray = AppColors.Gray(
        base = palette.secondary,
    ),
    icon = AppColors.Icon(
        active = palette.accent,
        base = palette.text,
        critical = palette.negative,
        inactive = palette.divider,
        main = palette.text,
        negative = palette.negative,
        neutral = palette.secondary,
        onAttention = palette.onAccent,
        positive = palette.positive,
        primary = palette.text,
        secondary = palette.secondary,
        status = palette.text,
    ),
    iconColors = AppColors.IconColors(
        active = palette.accent,
        inactive = palette.divider,
    ),
    iconTintColors = AppColors.IconTintColors(
        primary = palette.accent,
    ),
    icons = AppColors.Icons(
        primary = palette.text,
        secondary = palette.secondary,
        tint = palette.accent,
    ),
    indicator = AppColors.Indicator(
        completed = palette.positive,
        high = palette.negative,
        low = palette.positive,
        medium = palette.warning,
    ),
    loader = AppColors.Loader(
        primary = palette.accent,
        tint = palette.accent,
    ),
    loaderColors = AppColors.LoaderColors(
        smallLoaderColor = palette.accent,
    ),
    main = AppColors.Main(
        background = palette.background,
        error = palette.negative,
        neutral = palette.secondary,
        primary = palette.background,
        primaryText = palette.text,
        secondary = palette.secondary,
        secondaryText = palette.secondary,
        surface = palette.surface,
        tertiary = palette.secondary,
        warning = palette.warning,
    ),
    mapColors = AppColors.MapColors(
        lineHigh = palette.negative,
        lineLow = palette.positive,
        lineMedium = palette.warning,
    ),
    neutral = AppColors.Neutral(
        content = palette.secondary,
        disabled = palette.secondary,
        icon = palette.secondary,
        main = palette.secondary,
        overlay = palette.surface,
        surface = palette.surface,
        unselectedContainer = palette.divider,
    ),
    neutralPalette = AppColors.NeutralPalette(
        outline = palette.divider,
    ),
    outline = AppColors.Outline(
        regular = palette.divider,
    ),
    overlay = AppColors.Overlay(
        scrim = palette.scrim,
    ),
    palette = AppColors.Palette(
        accent = palette.accent,
        alert = palette.warning,
        background = palette.background,
        cardBackground = palette.surface,
        counter = palette.accent,
        direct = palette.positive,
        divider = palette.divider,
        error = palette.negative,
        fast = palette.accent,
        flightProgressPrimary = palette.accent,
        flightProgressSecondary = palette.secondary,
        highlight = palette.accent,
        hot = palette.negative,
        icon = palette.text,
        lowCost = palette.positive,
        primary = palette.background,
        secondary = palette.secondary,
        selectedCounter = palette.accent,
        success = palette.positive,
        tagDirect = palette.positive,
        tagFast = palette.accent,
        tagHot = palette.negative,
        tagLowCost = palette.positive,
        text = palette.text,
        textPrimary = palette.text,
        textSecondary = palette.secondary,
        warning = palette.warning,
    ),
    paywall = AppColors.Paywall(
        accent = palette.warning,
    ),
    placeholder = AppColors.Placeholder(
        main = palette.divider,
    ),
    positiveColors = AppColors.PositiveColors(
        positiveColor1 = palette.positive,
    ),
    primary = AppColors.Primary(
        color = palette.text,
        container = palette.surface,
        main = palette.text,
    ),
    primaryPalette = AppColors.PrimaryPalette(
        accentBorder = palette.divider,
    ),
    primaryTextColors = AppColors.PrimaryTextColors(
        main = palette.text,
    ),
    proBanner = AppColors.ProBanner(
        background = palette.background,
    ),
    secondary = AppColors.Secondary(
        onSurface = palette.text,
        primary = palette.secondary,
        text = palette.secondary,
    ),
    sheet = AppColors.Sheet(
        scrim = palette.scrim,
    ),
    status = AppColors.Status(
        attention = palette.warning,
        cancelled = palette.negative,
        checkIn = palette.accent,
        critical = palette.negative,
        diverted = palette.negative,
        enRoute = palette.positive,
        error = palette.negative,
        gateDeparture = palette.accent,
        landed = palette.positive,
        negative = palette.negative,
        neutral = palette.secondary,
        success = palette.positive,
        unknown = palette.secondary,
        warning = palette.warning,
    ),
    stroke = AppColors.Stroke(
        muted = palette.divider,
        regular = palette.divider,
        secondary = palette.divider,
        unselected = palette.divider,
    ),
    strokes = AppColors.Strokes(
        primary = palette.divider,
    ),
    subtle = AppColors.Subtle(
        onSubtle = palette.onAccent,
    ),
    support = AppColors.Support(
        error = palette.negative,
    ),
    surface = AppColors.Surface(
        accent = palette.surface,
        background = palette.background,
        banner = palette.surface,
        card = palette.surface,
        closeButton = palette.surface,
        container = palette.surface,
        elevated = palette.surface,
        imageBackground = palette.surface,
        primary = palette.background,
        secondary = palette.divider,
        tertiary = palette.secondary,
    ),
    swipeActions = AppColors.SwipeActions(
        delete = palette.negative,
        edit = palette.divider,
        leftAction = palette.divider,
        rightAction = palette.divider,
    ),
    switchPalette = AppColors.SwitchPalette(
        thumbOff = palette.text,
        thumbOn = palette.onAccent,
        trackOff = palette.divider,
        trackOn = palette.accent,
    ),
    tagColors = AppColors.TagColors(
        soonBackground = palette.surface,
    ),
    text = AppColors.Text(
        accent = palette.accent,
        active = palette.accent,
        banner = palette.surface,
        basePrimary = palette.text,
        highlighted = palette.accent,
        hint = palette.secondary,
        inverse = palette.onAccent,
        main = palette.text,
        mainPrimary = palette.text,
        muted = palette.secondary,
        negative = palette.negative,
        onAccent = palette.onAccent,
        onAccentSecondary = palette.onAccent,
        onAttention = palette.onAccent,
        onBackground = palette.text,
        onBadge = palette.onAccent,
        onLifetimeBadge = palette.onAccent,
        paragraph = palette.text,
        placeholder = palette.divider,
        primary = palette.text,
        proBadge = palette.text,
        secondary = palette.secondary,
        selected = palette.accent,
        warning = palette.warning,
    ),
    textColors = AppColors.TextColors(
        hint = palette.secondary,
        onAccent = palette.onAccent,
        onWarning = palette.onAccent,
        primary = palette.text,
        textColor1 = palette.text,
        textColor3 = palette.text,
    ),
    transparent = AppColors.Transparent(
        main = palette.transparent,
    ),
    trashColors = AppColors.TrashColors(
        active = palette.negative,
    ),
    travelStatus = AppColors.TravelStatus(
        aviationGeek = palette.text,
        crew = palette.text,
        explorer = palette.text,
        globetrotter = palette.text,
        none = palette.text,
        roadWarrior = palette.text,
    ),
    backgroundBlock = palette.background,
    colorBody = palette.text,
    colorSecondary = palette.secondary,
    colorSubtitle = palette.secondary,
    iconColor = palette.text,
    iconSecondary = palette.secondary,
    mainAction = palette.accent,
    secondaryText = palette.secondary,
    textAccent = palette.accent,
    textSecondary = palette.secondary,
    trackColor = palette.accent,
)
