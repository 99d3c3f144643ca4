/*
 * Each call builds a new PhoneNumberUtilHolder whose phoneNumberUtil is created from the
 * formatter's appContext.
 */
package unnamed

class ServiceFactory(val context: PhoneNumberFormatter) : () -> PhoneNumberUtilHolder {
    override fun invoke(): PhoneNumberUtilHolder = PhoneNumberUtilHolder().apply {
        phoneNumberUtil = PhoneNumberUtil.createInstance(context.appContext)
    }
}
