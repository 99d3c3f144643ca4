package unnamed

/**
 * A use case with no input. Each subclass's invoke names its own result type.
 */
abstract class NoInputUseCase<R> {

    abstract suspend operator fun invoke(): Any?
}
