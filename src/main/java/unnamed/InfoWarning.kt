package unnamed

/**
 * Banner item for an info warning, always identified by the fixed id "info_warning".
 */
data class InfoWarning(
    private val state: WarningState,
) : BannerItem {
    public override val id: String
        get() = "info_warning"
}
