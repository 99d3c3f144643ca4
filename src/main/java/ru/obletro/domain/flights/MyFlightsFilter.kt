/*
 * Defines the closed set of options a user can pick when filtering flights: whose flights, their
 * status, the year and the source. Option classes that carry no data treat every instance of the
 * same class as equal and hash by class. This lets a newly created option find the entry keyed by
 * another instance in the nested filter maps. Status options also supply the date order for flight
 * groups.
 */
package ru.obletro.domain.flights

import java.time.LocalDate

sealed interface MyFlightsFilter {

    sealed interface Type : MyFlightsFilter {
        class Own : Type {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is Own
            }

            override fun hashCode(): Int = Own::class.java.hashCode()
        }

        class Friends : Type {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is Friends
            }

            override fun hashCode(): Int = Friends::class.java.hashCode()
        }
    }

    sealed interface Status : MyFlightsFilter {
        class Finished : Status {
            /**
             * Newest dates first, so a group dated 2024-05-01 comes before one dated 2023-01-01.
             */
            override fun createFlightGroupsComparator(): Comparator<LocalDate> =
                compareByDescending<LocalDate> { it }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is Finished
            }

            override fun hashCode(): Int = Finished::class.java.hashCode()
        }

        class Active : Status {
            /**
             * Oldest dates first, the reverse of Finished.
             */
            override fun createFlightGroupsComparator(): Comparator<LocalDate> =
                compareBy<LocalDate> { it }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is Active
            }

            override fun hashCode(): Int = Active::class.java.hashCode()
        }

        /**
         * Each status decides how flight group dates are ordered.
         */
        fun createFlightGroupsComparator(): Comparator<LocalDate>
    }

    sealed interface ByYear : MyFlightsFilter {
        class AllTime : ByYear {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is AllTime
            }

            override fun hashCode(): Int = AllTime::class.java.hashCode()
        }

        class Year(val year: Int) : ByYear {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Matches only another Year, and then only when the year numbers are equal.
                if (Year::class.java != other?.javaClass) return false
                other as Year
                return year == other.year
            }

            /**
             * The year itself is the hash, e.g. Year(2023) hashes to 2023, which stays consistent
             * with equals.
             */
            override fun hashCode(): Int = year
        }
    }

    sealed interface BySource : MyFlightsFilter {
        class All : BySource {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is All
            }

            override fun hashCode(): Int = All::class.java.hashCode()
        }

        class Source(val source: FlightSourceType) : BySource {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Matches only another Source with an equal source value; hashCode below delegates
                // to that same value.
                if (Source::class.java != other?.javaClass) return false
                other as Source
                return source == other.source
            }

            override fun hashCode(): Int = source.hashCode()
        }
    }
}
