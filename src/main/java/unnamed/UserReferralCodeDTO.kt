package unnamed

@WithSerializer
data class UserReferralCodeDTO (val refCode : String? = null){
    companion object {
    }
}
