/*
 * Runs each function on one daemon thread and blocks the caller until the result is ready.
 */
package app.state.fork

import java.util.concurrent.Callable
import java.util.concurrent.Executors

class ThreadRunner : Runner {

  private val executor = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }

  @Suppress("UNCHECKED_CAST")
  override fun <R> run(f: () -> R): R =
    when (val result = executor.submit(Callable { execute(f) }).get()) {
      is Ok<*> -> result.result as R
      is Thrown -> throw result.throwable
    }

  /**
   * Wrapping failures as Thrown lets run rethrow the original throwable instead of an
   * ExecutionException from get.
   */
  private fun <R> execute(f: () -> R): Result = try {
    Ok(f())
  } catch (throwable: Throwable) {
    Thrown(throwable)
  }
}
