/*
 * Top-level integer limits named for airport tip files, text length and image size.
 */
package ru.obletro.i_airport_tips

val AirportTipMaxFilesSize = 5
val AirportTipMinTextLength = 3
val AirportTipMaxTextLength = 500
val AirportTipMaxImageDimension = 1920
