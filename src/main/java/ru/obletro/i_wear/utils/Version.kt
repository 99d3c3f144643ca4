package ru.obletro.i_wear.utils

data class Version(val inputVersion: List<Int>) : Comparable<Version> {
    companion object {
        fun parse(version: String): Version? {
            // The whole string must be dot-separated digit groups, with no sign, spaces or empty
            // parts; anything else gives null.
            val regex = Regex("[0-9]+(\\.[0-9]+)*")
            return if (regex.matches(version)) {
                // Leading zeros are dropped, so "1.01" equals "1.1". Groups too long for Int still
                // match the regex, so parseInt throws instead of returning null.
                val subversions = version.split(".").toList().map { Integer.parseInt(it) }
                Version(subversions)
            } else {
                null
            }
        }
    }

    // Compares part by part; when one version is a prefix of the other, the longer one is greater.
    override fun compareTo(other: Version): Int {
        for ((first, second) in inputVersion.zip(other.inputVersion)) {
            val compare = first.compareTo(second)
            if (compare != 0) {
                return compare
            }
        }

        return this.inputVersion.size.compareTo(other.inputVersion.size)
    }
}
