/*
 * Flow collector that forwards request results to one of two controllers chosen by kind: 0 targets
 * a ShareFlightStateStore, and any other value a StatsUpsellRepository. emit matches the result
 * key and dispatches the matching action with the cast payload, and keys it does not recognise are
 * dropped. It also exposes a function reference to the target's handleRequestResult. Equality and
 * hashing both go through that reference rather than object identity.
 */
package unnamed

class RequestResultForwarder2(
    val target: BaseController,
    val kind: Int
) : FlowCollector8, HasFunctionDelegate {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val requestResultData = value as RequestResultData
                val store: BaseController = target as ShareFlightStateStore
                val key = requestResultData.key
                // Keys are tested in order, and each branch casts result() to the type its key
                // implies, so a payload of the wrong type throws ClassCastException.
                if (key == "RequestKeyCategoryOptions") {
                    store.dispatch(BodyText((requestResultData.result() as OptionsData).value))
                } else if (key == "RequestKeyPhotoOptions") {
                    store.dispatch(PhotoOptions((requestResultData.result() as OptionsData).value))
                } else if (key == "RequestKeySetDocumentName") {
                    store.dispatch(SetDocumentName((requestResultData.result() as NameData).name))
                } else if (key == "RequestKeyEditDocumentName") {
                    store.dispatch(EditDocumentName((requestResultData.result() as NameData).name))
                } else if (key == "RequestKeyDeleteDocumentConfirmation") {
                    // For the two confirmation keys only a PositiveSign answer dispatches, and any
                    // other answer is ignored.
                    if ((requestResultData.result() as DialogAnswer) is PositiveSign) {
                        store.dispatch(DeleteDocumentConfirmation())
                    }
                } else if (key == "RequestConfirmStopUploading") {
                    if ((requestResultData.result() as DialogAnswer) is PositiveSign) {
                        store.dispatch(NoOpMarker3())
                    }
                }
            }
            else -> {
                val requestResultData = value as RequestResultData
                val repository: BaseController = target as StatsUpsellRepository
                if (requestResultData.key == "RequestKeyShareOptions") {
                    repository.dispatch(ShareOptionsSelected((requestResultData.result() as ShareOptionsData).value))
                }
            }
        }
    }

    override fun getFunctionDelegate(): FunctionDelegate {
        return when (kind) {
            // kind must agree with the target's class, because the cast throws ClassCastException
            // otherwise.
            0 -> FunctionReferenceBase(2, 4, ShareFlightStateStore::class.java, target as ShareFlightStateStore, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
            else -> FunctionReferenceBase(2, 4, StatsUpsellRepository::class.java, target as StatsUpsellRepository, "handleRequestResult", "handleRequestResult(Lru/obletro/mad_core_compose/result_handler/RequestResultData;)V")
        }
    }

    override fun equals(other: Any?): Boolean {
        // This accepts any collector that also has a function delegate, not only instances of this
        // class.
        if (other !is FlowCollector8 || other !is HasFunctionDelegate) {
            return false
        }
        return getFunctionDelegate() == (other as HasFunctionDelegate).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
