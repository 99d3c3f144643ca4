/*
 * Tells whether the screen keyed by id sits on top of the observed back stack.
 */
package ru.obletro.byair.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import unnamed.LocalBackPressOwner

@Composable
fun rememberIsScreenVisible(id: String): Boolean {
    val navigationState by LocalBackPressOwner.current.stateFlow().collectAsState()
    // An empty back stack yields false.
    return navigationState.backStack.lastOrNull()?.key() == id
}
