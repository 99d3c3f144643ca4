/*
 * Builds the default section control theme from the current theme's colors, shapes and typography.
 * The colors, the text styles and a button shape each come from their own composable and are
 * bundled into one SectionControlTheme. A caller can override any of the three parts, and a
 * default is evaluated only when its argument is left out. Every builder reads composition locals,
 * so each must be called during composition.
 */
package ru.obletro.uikit.components.section_control

import androidx.compose.runtime.Composable
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalShapes
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.AppButtonShapes
import unnamed.SectionControlTextStyles
import unnamed.SectionControlTheme
import unnamed.SectionItemTheme
import unnamed.sectionBackgroundColor
import unnamed.sectionDisabledContentColor
import unnamed.sectionUnselectedContentColor

/**
 * Both styles read the same sectionControl typography entry, so selected and disabled-selected
 * text get identical styles here.
 */
@Composable
fun primaryAppSectionControlTextStyles() = SectionControlTextStyles(
    selectedTextStyle = getLocalTypography().sectionControl,
    disabledSelectedTextStyle = getLocalTypography().sectionControl,
)

@Composable
fun primaryAppSectionControlTheme(
    colors: SectionItemTheme = primaryAppSectionControlThemeColors(),
    textStyles: SectionControlTextStyles = primaryAppSectionControlTextStyles(),
    shapes: AppButtonShapes = AppButtonShapes(normal = getLocalShapes().buttonShape),
) = SectionControlTheme(
    colors = colors,
    textStyles = textStyles,
    shapes = shapes,
)

/**
 * Some colors come straight from the local palette groups and others from the section helper
 * functions, so the item background and the selected background come from different sources.
 */
@Composable
fun primaryAppSectionControlThemeColors() = SectionItemTheme(
    selectedContentColor = getLocalColors().contentColors.selected,
    unselectedContentColor = sectionUnselectedContentColor(),
    disabledContentColor = sectionDisabledContentColor(),
    dividerColor = getLocalColors().dividerColors.main,
    backgroundColor = sectionBackgroundColor(),
    selectedBackgroundColor = getLocalColors().backgroundColors.main,
)
