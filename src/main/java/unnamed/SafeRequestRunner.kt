package unnamed

import java.util.concurrent.CancellationException

class SafeRequestRunner(val service: Marker31) : UseCase() {
  suspend fun execute(request: RequestKey): Any {
    return try {
      val s = request.value();
      service.handle(s)
      SuccessResult(Unit)
    } catch (exception: CancellationException) {
      // Cancellation is rethrown so the coroutine still stops instead of returning an error.
      throw exception
    } catch (t: Throwable) {
      // Every other failure, including errors, becomes a CallFailure rather than propagating.
      CallFailure(t);
    }
  }
}
