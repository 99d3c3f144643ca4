package unnamed

data class SearchAction(
    val inputState: ScreenState2,
) : ElementMarker {
    /**
     * Prints as "Search" instead of the class name.
     */
    override fun toString(): String = "Search(inputState=$inputState)"
}
