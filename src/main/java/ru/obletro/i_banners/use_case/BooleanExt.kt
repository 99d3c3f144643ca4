package ru.obletro.i_banners.use_case

/**
 * A missing flag counts as false.
 */
fun Boolean?.orFalse(): Boolean = this ?: false
