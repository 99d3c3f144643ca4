package unnamed

/**
 * A use case that takes an input. Each subclass's invoke names its own result type.
 */
abstract class UseCase<P, R> {

    abstract suspend operator fun invoke(input: P): Any?
}
