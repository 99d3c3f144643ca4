package ru.obletro.i_flights

/** The largest flights file that the import scans, in megabytes. */
const val quickScanMaxSizeMb = 10
