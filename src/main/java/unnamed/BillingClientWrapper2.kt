/*
 * Wraps a billing client that is reached only through reflection, using the Class and Method
 * handles passed to the constructor to build queries, read purchase JSON and register a connection
 * listener. Work goes through runOrConnect. When the shared connected flag is set, the runnable
 * runs at once. Otherwise startConnection installs a dynamic proxy that carries the runnable, and
 * onConnected sets the flag and runs it once the response code is 0. The purchase handlers parse
 * each purchase's JSON, store it by productId in the companion's shared maps, then either run the
 * follow-up runnable or query again for ids absent from cachedProductIds. Every instance method
 * returns early if CrashShieldReporter already lists this instance, and reports any Throwable
 * instead of throwing it.
 */
package unnamed

import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * Each Method handle is invoked through ReflectionUtil.callMethod together with the Class passed
 * beside it, so a handle and its class must belong to the same reflected type.
 */
class BillingClientWrapper2(
    @JvmField val billingClient: Any?,
    @JvmField val billingClientClass: Class<*>,
    @JvmField val purchaseRecordClass: Class<*>,
    @JvmField val purchaseResultClass: Class<*>,
    @JvmField val purchaseObjectClass: Class<*>,
    @JvmField val queryParamsClass: Class<*>,
    @JvmField val responseCodeClass: Class<*>,
    @JvmField val detailsResultClass: Class<*>,
    @JvmField val builderClass: Class<*>,
    @JvmField val purchasesResultClass: Class<*>,
    @JvmField val historyClass: Class<*>,
    @JvmField val detailsClass: Class<*>,
    @JvmField val listenerClass: Class<*>,
    @JvmField val callbackClass: Class<*>,
    @JvmField val productTypeClass: Class<*>,
    @JvmField val queryPurchasesHistoryMethod: Method,
    @JvmField val queryDetailsMethod: Method,
    @JvmField val newBuilderMethod: Method,
    @JvmField val getPurchasesMethod: Method,
    @JvmField val setProductTypeMethod: Method,
    @JvmField val getPurchaseJsonMethod: Method,
    @JvmField val startConnectionMethod: Method,
    @JvmField val getResponseCodeMethod: Method,
    @JvmField val buildResultMethod: Method,
    @JvmField val setSkuListMethod: Method,
    @JvmField val getDetailsListMethod: Method,
    @JvmField val productTypeSetter: Method,
    @JvmField val queryMethod: Method,
    @JvmField val setPurchaseTokenMethod: Method,
    @JvmField val getPurchaseDataMethod: Method,
    @JvmField val setListenerMethod: Method,
    @JvmField val getResponseCodeMethodAlt: Method,
) : Executor2 {

    // Cache shared across instances
    companion object {
        @JvmField
        val DEFAULT_EXECUTOR = PurchaseListener(1)
        @JvmField
        var INSTANCE: BillingClientWrapper2? = null

        /**
         * Holds purchase JSON keyed by productId for INAPP purchases. The map lives in the
         * companion, so every wrapper instance shares it and a later record for the same id
         * replaces the earlier one.
         */
        @JvmField
        val inAppDetails: ConcurrentHashMap<String, JSONObject> = ConcurrentHashMap()
        /**
         * Receives purchase JSON for every product type other than INAPP, keyed by productId.
         */
        @JvmField
        val subsDetails: ConcurrentHashMap<String, JSONObject> = ConcurrentHashMap()
        /**
         * Set to true only by onConnected after a response code of 0. runOrConnect reads it to
         * decide between running work directly and connecting first.
         */
        @JvmField
        val connected = AtomicBoolean(false)
        /**
         * Filled by cacheProductIds. The handle*Purchases methods treat any productId missing here
         * as needing a follow-up query.
         */
        @JvmField
        val cachedProductIds: ConcurrentHashMap<String, JSONObject> = ConcurrentHashMap()

        @JvmStatic
        fun getTag(): String? {
            // Once the class itself is recorded by CrashShieldReporter, callers get null instead
            // of the tag.
            if (CrashShieldReporter.reportedThrowables.contains(BillingClientWrapper2::class.java)) return null
            return "t7a"
        }
    }

    override fun execute(productType: ProductType?, runnable: Runnable) {
        if (CrashShieldReporter.reportedThrowables.contains(this)) return
        try {
            // The product type and runnable are wrapped and passed through runOrConnect, so the
            // work waits until a connection exists.
            runOrConnect(DispatchRunnable6(this, productType, runnable, 9))
        } catch (e: Throwable) {
            CrashShieldReporter.reportCrash(this, e)
        }
    }

    fun runOrConnect(runnable: Runnable) {
        if (CrashShieldReporter.reportedThrowables.contains(this)) return
        try {
            // For example, on the first call connected is false and the runnable is handed to
            // startConnection; after a successful onConnected, later calls run immediately.
            if (connected.get()) runnable.run() else startConnection(runnable)
        } catch (e: Throwable) {
            CrashShieldReporter.reportCrash(this, e)
        }
    }

    fun getBillingClient(): Any? {
        if (CrashShieldReporter.reportedThrowables.contains(this)) return null
        try {
            return billingClient
        } catch (e: Throwable) {
            CrashShieldReporter.reportCrash(this, e)
            return null
        }
    }

    // Returns the text quoted after jsonString= in the given string
    fun extractJsonString(s: String?): String? {
        if (CrashShieldReporter.reportedThrowables.contains(this)) return null
        try {
            // The lazy group stops at the first closing single quote, so "x jsonString='{"a":1}'
            // y" yields {"a":1}. A null s throws at s!!, which is reported, and null is returned.
            val matchResult = Regex("jsonString='(.*?)'").find(s!!)
            return matchResult?.groupValues?.getOrNull(1)
        } catch (e: Throwable) {
            CrashShieldReporter.reportCrash(this, e)
            return null
        }
    }

    fun querySkuDetails(productType: ProductType?, list: ArrayList<String>): Any? {
        if (CrashShieldReporter.reportedThrowables.contains(this)) return null
        try {
            // An empty id list returns null without building any query parameters.
            if (list.isEmpty()) return null

            val productDetailsList = ArrayList<Any>()
            for (productId in list) {
                // Each id gets its own builder, created by a static call with a null receiver and
                // then given the id. A null productType throws at productType!! and makes the
                // whole query return null.
                val detailsObj = ReflectionUtil.callMethod(detailsClass, ReflectionUtil.callMethod(queryParamsClass, null, getDetailsListMethod), queryMethod, productId)
                val detailsWithToken = ReflectionUtil.callMethod(detailsClass, detailsObj, setPurchaseTokenMethod, productType!!.value)
                val product = ReflectionUtil.callMethod(detailsClass, detailsWithToken, productTypeSetter)
                // Builders that yield null are dropped, so the list can be shorter than the id
                // list.
                if (product != null) productDetailsList.add(product)
            }

            // The collected products are attached to a fresh result builder, which is then built
            // into the returned parameter object.
            val resultBuilder = ReflectionUtil.callMethod(detailsResultClass, null, getResponseCodeMethod)
            val resultWithList = ReflectionUtil.callMethod(purchasesResultClass, resultBuilder, setSkuListMethod, productDetailsList)
            return ReflectionUtil.callMethod(purchasesResultClass, resultWithList, buildResultMethod)
        } catch (e: Throwable) {
            CrashShieldReporter.reportCrash(this, e)
            return null
        }
    }

    fun queryPurchases(productType: ProductType?): Any? {
        if (CrashShieldReporter.reportedThrowables.contains(this)) return null
        try {
            // A builder is created statically, given the product type's value, and then built. The
            // result is the parameter object, not any purchases.
            val builder = ReflectionUtil.callMethod(builderClass, null, newBuilderMethod)
            val builderWithType = ReflectionUtil.callMethod(historyClass, builder, setProductTypeMethod, productType!!.value)
            return ReflectionUtil.callMethod(historyClass, builderWithType, getPurchasesMethod)
        } catch (e: Throwable) {
            CrashShieldReporter.reportCrash(this, e)
            return null
        }
    }

    fun onConnected(runnableHolder: Array<Any>?, resultHolder: Array<Any>?) {
        if (CrashShieldReporter.reportedThrowables.contains(this)) return
        // A missing or empty result holder returns silently, without reporting.
        if (resultHolder == null || resultHolder.isEmpty()) return
        try {
            val resultObj = resultHolder[0]
            val responseCode = ReflectionUtil.callMethod(responseCodeClass, resultObj, getResponseCodeMethodAlt)
            // The reflected code is compared with the boxed integer 0. Any other code leaves
            // connected false and never runs the pending runnable.
            if (responseCode == 0) {
                connected.set(true)
                // A null runnableHolder throws here after connected is already true. The failure
                // is reported, but the flag stays set.
                if (runnableHolder!!.isNotEmpty()) {
                    val runnable = runnableHolder[0] as? Runnable
                    runnable?.run()
                }
            }
        } catch (e: Throwable) {
            CrashShieldReporter.reportCrash(this, e)
        }
    }

    fun cacheProductIds(runnable: Array<Any>?, resultHolder: Array<Any>?) {
        if (CrashShieldReporter.reportedThrowables.contains(this)) return
        try {
            val runn = runnable!!.getOrNull(0) as? Runnable
            // The purchase list is read from the second slot of resultHolder. If it is missing,
            // the method returns without running the follow-up.
            val purchasesList = resultHolder?.getOrNull(1) as? List<*> ?: return

            for (purchase in purchasesList) {
                try {
                    // Each purchase's data string is reduced to the quoted jsonString part. A
                    // failure on one record is swallowed so the rest are still cached.
                    val jsonString = ReflectionUtil.callMethod(purchaseResultClass, purchase, getPurchaseDataMethod) as? String ?: continue
                    val extracted = extractJsonString(jsonString) ?: continue
                    val jsonObj = JSONObject(extracted)
                    if (jsonObj.has("productId")) {
                        val pid = jsonObj.getString("productId")
                        cachedProductIds[pid] = jsonObj
                    }
                } catch (_: Exception) {}
            }
            // The follow-up runs only after every record has been processed.
            runn?.run()
        } catch (e: Throwable) {
            CrashShieldReporter.reportCrash(this, e)
        }
    }

    fun handleInAppPurchases(runnable: Array<Any>?, resultHolder: Array<Any>?) {
        if (CrashShieldReporter.reportedThrowables.contains(this)) return
        try {
            // The runnable array must hold [productType, runnable]. If either is missing or has
            // the wrong type, the method returns without running anything.
            val productType = runnable!!.getOrNull(0) as? ProductType ?: return
            val runn = runnable.getOrNull(1) as? Runnable ?: return
            val purchasesList = resultHolder?.getOrNull(1) as? List<*> ?: return

            val missingIds = ArrayList<String>()
            for (purchase in purchasesList) {
                try {
                    val jsonString = ReflectionUtil.callMethod(purchaseObjectClass, purchase, getPurchaseJsonMethod) as? String ?: continue
                    val jsonObj = JSONObject(jsonString)
                    if (jsonObj.has("productId")) {
                        val pid = jsonObj.getString("productId")
                        if (!cachedProductIds.containsKey(pid)) missingIds.add(pid)
                        // Only INAPP goes to inAppDetails; every other type, SUBS included, is
                        // stored in subsDetails.
                        if (productType == ProductType.INAPP) inAppDetails[pid] = jsonObj
                        else subsDetails[pid] = jsonObj
                    }
                } catch (_: Exception) {}
            }

            // For example, purchases for ids a and b with only a cached give missingIds [b], which
            // triggers a second query through runOrConnect before the follow-up can run.
            if (missingIds.isEmpty()) {
                runn.run()
            } else {
                if (CrashShieldReporter.reportedThrowables.contains(this)) return
                try {
                    runOrConnect(ListDispatchRunnable(this, runn, productType, missingIds, 2))
                } catch (e: Throwable) {
                    CrashShieldReporter.reportCrash(this, e)
                }
            }
        } catch (e: Throwable) {
            CrashShieldReporter.reportCrash(this, e)
        }
    }

    fun handleSubsPurchases(runnable: Array<Any>?, resultHolder: Array<Any>?) {
        if (CrashShieldReporter.reportedThrowables.contains(this)) return
        try {
            val productType = runnable!!.getOrNull(0) as? ProductType ?: return
            val runn = runnable.getOrNull(1) as? Runnable ?: return
            val purchasesList = resultHolder?.getOrNull(1) as? List<*> ?: return

            val missingIds = ArrayList<String>()
            for (purchase in purchasesList) {
                // Unlike handleInAppPurchases, there is no per-record catch here. A malformed JSON
                // string aborts the whole loop, is reported, and leaves runn unrun.
                val jsonString = ReflectionUtil.callMethod(purchaseRecordClass, purchase, queryPurchasesHistoryMethod) as? String ?: continue
                val jsonObj = JSONObject(jsonString)
                if (jsonObj.has("productId")) {
                    val pid = jsonObj.getString("productId")
                    if (!cachedProductIds.containsKey(pid)) missingIds.add(pid)
                    if (productType == ProductType.INAPP) inAppDetails[pid] = jsonObj
                    else subsDetails[pid] = jsonObj
                }
            }

            if (missingIds.isEmpty()) {
                runn.run()
            } else {
                if (CrashShieldReporter.reportedThrowables.contains(this)) return
                try {
                    runOrConnect(ListDispatchRunnable(this, runn, productType, missingIds, 2))
                } catch (e: Throwable) {
                    CrashShieldReporter.reportCrash(this, e)
                }
            }
        } catch (e: Throwable) {
            CrashShieldReporter.reportCrash(this, e)
        }
    }

    fun startConnection(runnable: Runnable) {
        val listenerClass = this.listenerClass
        if (CrashShieldReporter.reportedThrowables.contains(this)) return
        try {
            // The proxy implements listenerClass. Its handler holds the pending runnable in a
            // one-element array so the connection callback can run it.
            val proxy = Proxy.newProxyInstance(
                listenerClass.classLoader,
                arrayOf(listenerClass),
                ConnectionHandler(this, arrayOf<Any>(runnable), 2)
            )
            // The listener is registered on the client returned by getBillingClient, which is null
            // once this instance is recorded as crashed.
            ReflectionUtil.callMethod(billingClientClass, getBillingClient(), setListenerMethod, proxy)
        } catch (e: Throwable) {
            CrashShieldReporter.reportCrash(this, e)
        }
    }
}
