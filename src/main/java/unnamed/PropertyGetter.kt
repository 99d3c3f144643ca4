package unnamed

/**
 * Presents a property's getter as a callable of its own. Annotations, parameters, return type,
 * container, equality and hashing all come from getProperty(). The call target is built once,
 * lazily, and read back through the LazyRef.
 */
public abstract class PropertyGetter :
    AbstractPropertyBase(),
    HelperInterface {
    @JvmField
    val callTargetHolder: Any = LazyValues.create(LazyMode.PUBLICATION, MonitorWrapper(this, 1))

    final override fun getAnnotations(): List<*> = getProperty().getAnnotations()

    /**
     * Two getters are equal when their properties are, which matches hashCode.
     */
    final override fun equals(other: Any?): Boolean = other is PropertyGetter && getProperty() == other.getProperty()

    /**
     * Example: a property named size yields the name <get-size>.
     */
    final override fun getName(): String = "<get-" + getProperty().info.name + ">"

    final override fun getParameters(): List<*> = getProperty().getParameters()

    final override fun getReturnType(): ItemsSource = getProperty().getReturnType()

    final override fun getCallTarget(): CallTarget = (callTargetHolder as LazyRef).value as CallTarget

    final override fun hashCode(): Int = getProperty().hashCode()

    final override fun toString(): String = "getter of ${getProperty()}"

    final override fun getContainer(): Container = getProperty().info.container
}
