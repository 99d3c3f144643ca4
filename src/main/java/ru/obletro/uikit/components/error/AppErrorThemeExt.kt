/*
 * Builds default color sets and themes for the error view. Each theme pairs a color set with a
 * button theme.
 */
package ru.obletro.uikit.components.error

import androidx.compose.runtime.Composable
import ru.obletro.uikit.components.button.primaryAppButtonTheme
import ru.obletro.uikit.components.button.secondaryAppButtonTheme
import unnamed.AppErrorColors
import unnamed.AppErrorTheme
import unnamed.AppButtonTheme
import unnamed.textColor

@Composable
fun primaryAppErrorColors(): AppErrorColors {
  return AppErrorColors(
    title = textColor(),
    subtitle = textColor()
  )
}

/**
 * The primary and secondary themes differ only in their default button theme.
 */
@Composable
fun primaryAppErrorTheme(
  colors: AppErrorColors = primaryAppErrorColors(),
  buttonTheme: AppButtonTheme = primaryAppButtonTheme()
): AppErrorTheme {
  return AppErrorTheme(
    colors = colors,
    buttonTheme = buttonTheme
  )
}

@Composable
fun secondaryAppErrorColors(): AppErrorColors {
  // Uses the same text color for title and subtitle as the primary set.
  return AppErrorColors(
    title = textColor(),
    subtitle = textColor()
  )
}

@Composable
fun secondaryAppErrorTheme(
  colors: AppErrorColors = secondaryAppErrorColors(),
  buttonTheme: AppButtonTheme = secondaryAppButtonTheme()
): AppErrorTheme {
  return AppErrorTheme(
    colors = colors,
    buttonTheme = buttonTheme
  )
}
