/*
 * Holds the transform, shadow, clip and render properties of a graphics layer, and records in
 * changedFlags which of them changed since it was last cleared. Each tracked setter ignores an
 * assignment equal to the current value, and otherwise ORs in its own bit and then stores the
 * value. Density and font scale are read through densitySource. reset writes the defaults through
 * the same setters and then zeroes the flags.
 */
package unnamed

class GraphicsLayerImpl2 : MarkerListener {

    /**
     * One bit per tracked setter: scaleX 1, scaleY 2, scaleZ 4, rotations 8 to 0x20, shadow colors
     * 0x40 and 0x80, translations 0x100 and 0x200, elevation 0x400, camera distance 0x800, origin
     * 0x1000, shape 0x2000, clip 0x4000, drawMode 0x8000, renderEffect 0x20000, outline 0x40000,
     * compositingStrategy 0x80000.
     */
    var changedFlags: Int = 0

    var scaleX: Float = 1f
        set(value) {
            // An equal value returns early. Setting scaleX to 1f on a fresh layer leaves the flags
            // at 0, and setting it to 2f makes them 1.
            if (field == value) return
            changedFlags = changedFlags or 1
            field = value
        }

    var scaleY: Float = 1f
        set(value) {
            if (field == value) return
            changedFlags = changedFlags or 2
            field = value
        }

    var scaleZ: Float = 1f
        set(value) {
            if (field == value) return
            changedFlags = changedFlags or 4
            field = value
        }

    var rotationX: Float = 0f
        set(value) {
            if (field == value) return
            changedFlags = changedFlags or 8
            field = value
        }

    var rotationY: Float = 0f
        set(value) {
            if (field == value) return
            changedFlags = changedFlags or 0x10
            field = value
        }

    var rotationZ: Float = 0f
        set(value) {
            if (field == value) return
            changedFlags = changedFlags or 0x20
            field = value
        }

    var ambientShadowColor: Long = UnspecifiedValues.defaultColor
        set(value) {
            // Colors are compared with ColorValue.areEqual rather than ==, and the bit is set only
            // when the colors differ.
            if (!ColorValue.areEqual(field, value)) {
                changedFlags = changedFlags or 0x40
                field = value
            }
        }

    var spotShadowColor: Long = UnspecifiedValues.defaultColor
        set(value) {
            if (!ColorValue.areEqual(field, value)) {
                changedFlags = changedFlags or 0x80
                field = value
            }
        }

    var translationX: Float = 0f
        set(value) {
            if (field == value) return
            changedFlags = changedFlags or 0x100
            field = value
        }

    var translationY: Float = 0f
        set(value) {
            if (field == value) return
            changedFlags = changedFlags or 0x200
            field = value
        }

    var shadowElevation: Float = 0f
        set(value) {
            if (field == value) return
            changedFlags = changedFlags or 0x400
            field = value
        }

    var cameraDistance: Float = 8.0f
        set(value) {
            if (field == value) return
            changedFlags = changedFlags or 0x800
            field = value
        }

    var transformOrigin: Long = PackedValues.defaultValue
        set(value) {
            // Compared with PackedValues.areEqual, so what counts as a change is decided by that
            // helper.
            if (!PackedValues.areEqual(field, value)) {
                changedFlags = changedFlags or 0x1000
                field = value
            }
        }

    var shape: TaskFactory = CoroutineUtils2.defaultFactory
        set(value) {
            // Uses !=, so a change is judged by TaskFactory's equals.
            if (field != value) {
                changedFlags = changedFlags or 0x2000
                field = value
            }
        }

    var clip: Boolean = false
        set(value) {
            if (field != value) {
                changedFlags = changedFlags or 0x4000
                field = value
            }
        }

    var drawMode: Int = 0
        set(value) {
            if (field == value) return
            changedFlags = changedFlags or 0x8000
            field = value
        }

    /**
     * Untracked: assigning size, densitySource, layoutDirection or renderPath sets no bit.
     */
    var size: Long = 9205357640488583168L

    var densitySource: DensityConversions = InstrumentationUtils.defaultDensity()

    /**
     * Replacing densitySource changes density and fontScale without marking anything changed.
     */
    override val density: Float
        get() = densitySource.density

    override val fontScale: Float
        get() = densitySource.fontScale

    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    var renderEffect: BlurEffect? = null
        set(value) {
            if (field != value) {
                changedFlags = changedFlags or 0x20000
                field = value
            }
        }

    var outline: OutlineValue? = null
        set(value) {
            if (field != value) {
                changedFlags = changedFlags or 0x40000
                field = value
            }
        }

    var compositingStrategy: Int = 3
        set(value) {
            if (field != value) {
                changedFlags = changedFlags or 0x80000
                field = value
            }
        }

    var renderPath: RenderPathHolder? = null

    /**
     * Restores the default property values and clears the change flags.
     */
    fun reset() {
        // Each assignment goes through its setter and may set bits, and the final line discards
        // them, so that line must stay last.
        scaleX = 1f
        scaleY = 1f
        scaleZ = 1f
        rotationX = 0f
        rotationY = 0f
        rotationZ = 0f
        ambientShadowColor = UnspecifiedValues.defaultColor
        spotShadowColor = UnspecifiedValues.defaultColor
        translationX = 0f
        translationY = 0f
        shadowElevation = 0f
        cameraDistance = 8.0f
        transformOrigin = PackedValues.defaultValue
        shape = CoroutineUtils2.defaultFactory
        clip = false
        renderEffect = null
        outline = null
        compositingStrategy = 3
        drawMode = 0
        // size and renderPath are restored, but densitySource and layoutDirection keep their
        // current values.
        size = 9205357640488583168L
        renderPath = null
        changedFlags = 0 // reset the change state
    }
}
