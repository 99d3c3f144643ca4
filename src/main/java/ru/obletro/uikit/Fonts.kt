package ru.obletro.uikit

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// Font family with four weights: Regular, Medium, SemiBold, Bold
val fontFamilyAllWeights = FontFamily(
    Font(R.font.hse_sans_regular, FontWeight.Normal),
    Font(R.font.hse_sans_medium, FontWeight.Medium),
    Font(R.font.hse_sans_semibold, FontWeight.SemiBold),
    Font(R.font.hse_sans_bold, FontWeight.Bold)
)
// Font family with three weights: Medium, Regular, Bold
val fontFamilyThreeWeights = FontFamily(
    Font(2131296263, FontWeight.Medium),
    Font(2131296264, FontWeight.Normal),
    Font(2131296262, FontWeight.Bold)
)
/**
 * Only a Normal weight is registered, so any other requested weight is matched to this one font.
 */
val fontFamilyRegular = FontFamily(
    Font(2131296256, FontWeight.Normal)
)

/** The share cards' and stats' body text: the app's sans. */
val bodyFont = fontFamilyAllWeights
/** The stats screens' headings (their AppTypography): the app's sans. */
val headingFont = fontFamilyAllWeights
/** The stats recap's accent labels: the display family (its one regular face). */
val accentFontFamily = fontFamilyRegular
/** The ticket-like figures of the stats recap: the display family. */
val ticketFontFamily = fontFamilyRegular
/** The flight numbers and codes of the trip share card: the platform's monospace family. */
val monospaceFont = FontFamily.Monospace

/**
 * Returns the same shared family instance on every call.
 */
fun getThreeWeightFamily() = fontFamilyThreeWeights

/**
 * Gracefully turns a dp value into sp value using this screen's pixel density.
 */
@Composable
fun Dp.dpToSp(): TextUnit = with(LocalDensity.current) { toSp() }
