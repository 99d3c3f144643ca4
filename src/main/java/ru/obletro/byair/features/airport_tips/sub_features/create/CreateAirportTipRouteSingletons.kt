/*
 * Holds one composable lambda instance for the create-tip route. It also holds a composable
 * function that shows CreateAirportTipScreen with the back stack entry and the arguments it
 * receives.
 */
package ru.obletro.byair.features.airport_tips.sub_features.create

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import unnamed.CreateRouteLambda

object CreateAirportTipRouteSingletons {
    // ComposableLambda
    val `lambda-1`: ComposableLambda = composableLambdaInstance(159617431, false, CreateRouteLambda())

    // Route content: shows the create tip screen
    @Composable
    fun `lambda-1`(backStackEntry: String, arguments: Bundle?) { 
        // Null arguments are passed on unchanged.
        CreateAirportTipScreen(backStackEntry, arguments)
    }
}
