package unnamed

data class VectorizedKeyframeSpecElementInfo(
    val vectorValue: VectorData,
    val easing: FloatTransform
) {
    // The arc mode is always ArcMode(value=0); it only shows in hashCode and toString.
    override fun hashCode(): Int {
        var result = vectorValue.hashCode() * 31
        result = (easing.hashCode() + result) * 31
        // 0.hashCode() is 0, so the result is (vectorValue.hashCode() * 31 + easing.hashCode()) *
        // 31, still consistent with equals over both fields.
        return 0.hashCode() + result
    }

    override fun toString(): String =
        "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=ArcMode(value=0))"
}
