/*
 * Suspends while collecting one result stream for an EditProfileViewModel, with mode choosing
 * which stream. Mode 0 forwards the owner's storage flow. Modes 1, 2 and any other value read a
 * preferences flow under a request key built by buildTagName, and each result goes to
 * CameraResultCollector with index 0, 1 or 2.
 */
package unnamed

class CameraRequestCollector(val owner: EditProfileViewModel, val mode: Int) {

    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                val flow = owner.storage.flow
                flow.collect(RequestResultForwarder(owner, 13))
            }
            1 -> {
                val key = buildTagName(owner, "RequestKeyCameraPermissions")
                val contract = ResultContract(0)
                val results = owner.preferences.getFlow(key, contract)
                results.collect(CameraResultCollector(owner, 0))
            }
            2 -> {
                val key = buildTagName(owner, "RequestSelectImage")
                val contract = ImagePickerContract()
                val results = owner.preferences.getFlow(key, contract)
                results.collect(CameraResultCollector(owner, 1))
            }
            else -> {
                val key = buildTagName(owner, "RequestKeyTakeCameraImage")
                val contract = ResultContract(2)
                val results = owner.preferences.getFlow(key, contract)
                results.collect(CameraResultCollector(owner, 2))
            }
        }
    }

}
