/*
 * Builds a deferred supplier that, when called, reads arguments out of one Bundle through the
 * parser selected by caseId and passes the outcome to AppTheme2.wrap. Some branches put a parser's
 * single result into a one-element array before wrapping, while others wrap the parser's own
 * result unchanged. All branches except 18 and 22 need a non-null Bundle and throw when it is
 * missing. Any caseId outside 0 to 28 goes to the readArgTarget branch.
 */
package unnamed

import android.os.Bundle

/**
 * Pairs a case number with a Bundle that may be null, so a single class can stand for 30 different
 * argument readers chosen at construction time.
 */
class BundleValueSupplier(
    @JvmField val caseId: Int,
    @JvmField val bundle: Bundle?,
) : Function0<Any?> {
    /**
     * Picks the branch from caseId on every call and returns the wrapped parse result, so calling
     * it twice parses the Bundle twice.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val current: Bundle? = bundle
                // checkNotNull throws IllegalStateException on a null Bundle, while the branches
                // that use !! throw NullPointerException, so the exception type on a missing
                // Bundle depends on the case.
                val required: Bundle = checkNotNull(current)
                return AppTheme2.wrap(ArgBundleReaders.parseArgsN(required))
            }
            1 -> {
                val current: Bundle? = bundle
                // This parser yields one value, so it goes into a one-element array before
                // wrapping; branches such as 0 hand the parser's result to wrap directly.
                return AppTheme2.wrap(arrayOf<Any?>(ArgBundleReaders.parseArgsO(current!!)))
            }
            2 -> {
                val current: Bundle? = bundle
                val required: Bundle = checkNotNull(current)
                return AppTheme2.wrap(ArgBundleReaders.parseArgsP(required))
            }
            3 -> {
                val current: Bundle? = bundle
                val required: Bundle = checkNotNull(current)
                return AppTheme2.wrap(ArgBundleReaders.parseArgsQ(required))
            }
            4 -> {
                val current: Bundle? = bundle
                val required: Bundle = checkNotNull(current)
                return AppTheme2.wrap(ArgBundleReaders.parseArgsR(required))
            }
            5 -> {
                val current: Bundle? = bundle
                val required: Bundle = checkNotNull(current)
                return AppTheme2.wrap(ArgBundleReaders.parseArgsS(required))
            }
            6 -> {
                val current: Bundle? = bundle
                val required: Bundle = checkNotNull(current)
                return AppTheme2.wrap(ArgBundleReaders.parseArgsT(required))
            }
            7 -> {
                val current: Bundle? = bundle
                return AppTheme2.wrap(arrayOf<Any?>(ArgBundleReaders.parseArgsU(current!!)))
            }
            8 -> {
                val current: Bundle? = bundle
                return AppTheme2.wrap(arrayOf<Any?>(ArgBundleReaders.parseArgsV(current!!)))
            }
            9 -> {
                val current: Bundle? = bundle
                return AppTheme2.wrap(arrayOf<Any?>(ArgBundleReaders.parseArgsW(current!!)))
            }
            10 -> {
                val current: Bundle? = bundle
                return AppTheme2.wrap(arrayOf<Any?>(ArgBundleReaders.parseArgsX(current!!)))
            }
            11 -> {
                val current: Bundle? = bundle
                val required: Bundle = checkNotNull(current)
                return AppTheme2.wrap(ArgBundleReaders.parseArgsY(required))
            }
            12 -> {
                val current: Bundle? = bundle
                return AppTheme2.wrap(arrayOf<Any?>(ArgBundleReaders.parseArgsZ(current!!)))
            }
            13 -> {
                val current: Bundle? = bundle
                return AppTheme2.wrap(arrayOf<Any?>(ArgBundleReaders.parseArgsAa(current!!)))
            }
            14 -> {
                val current: Bundle? = bundle
                val required: Bundle = checkNotNull(current)
                return AppTheme2.wrap(ArgBundleReaders.parseArgsAb(required))
            }
            15 -> {
                val current: Bundle? = bundle
                return AppTheme2.wrap(arrayOf<Any?>(ArgBundleReaders.parseArgsAc(current!!)))
            }
            16 -> {
                val current: Bundle? = bundle
                return AppTheme2.wrap(arrayOf<Any?>(ArgBundleReaders.parseArgsAd(current!!)))
            }
            17 -> {
                val current: Bundle? = bundle
                return AppTheme2.wrap(arrayOf<Any?>(ArgBundleReaders.parseArgsA(current!!)))
            }
            // Case 18 passes the Bundle to parseArgsB as it is, even when null, so a missing
            // Bundle does not fail here.
            18 -> return AppTheme2.wrap(ArgBundleReaders.parseArgsB(bundle))
            19 -> {
                val current: Bundle? = bundle
                return AppTheme2.wrap(arrayOf<Any?>(ArgBundleReaders.parseArgsC(current!!)))
            }
            20 -> {
                val current: Bundle? = bundle
                return AppTheme2.wrap(arrayOf<Any?>(ArgBundleReaders.parseArgsD(current!!)))
            }
            21 -> {
                val current: Bundle? = bundle
                val required: Bundle = checkNotNull(current)
                return AppTheme2.wrap(ArgBundleReaders.parseArgsE(required))
            }
            // Like case 18, case 22 gives the possibly null Bundle straight to getArgData with no
            // null check.
            22 -> return AppTheme2.wrap(getArgData(bundle))
            23 -> {
                val current: Bundle? = bundle
                // Cases 23, 24 and 27 call reader functions outside ArgBundleReaders and put the
                // single result into an array, in the same way as case 1.
                return AppTheme2.wrap(arrayOf<Any?>(readArgValue(current!!)))
            }
            24 -> {
                val current: Bundle? = bundle
                return AppTheme2.wrap(arrayOf<Any?>(readArgItem(current!!)))
            }
            25 -> {
                val current: Bundle? = bundle
                val required: Bundle = checkNotNull(current)
                // Cases 25, 26 and 28 wrap the reader's result directly, after checkNotNull
                // confirms the Bundle is present.
                return AppTheme2.wrap(readArgList(required))
            }
            26 -> {
                val current: Bundle? = bundle
                val required: Bundle = checkNotNull(current)
                return AppTheme2.wrap(readArgEntries(required))
            }
            27 -> {
                val current: Bundle? = bundle
                return AppTheme2.wrap(arrayOf<Any?>(readArgSelection(current!!)))
            }
            28 -> {
                val current: Bundle? = bundle
                val required: Bundle = checkNotNull(current)
                return AppTheme2.wrap(readArgGroup(required))
            }
            else -> {
                // Catches every caseId not listed above, negative numbers included, and needs a
                // non-null Bundle.
                val current: Bundle? = bundle
                return AppTheme2.wrap(arrayOf<Any?>(readArgTarget(current!!)))
            }
        }
    }
}
