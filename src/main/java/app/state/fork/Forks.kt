/*
 * Runs f through the given runner, or a shared ThreadRunner, and wraps the result in a Forked.
 */
package app.state.fork

private val defaultRunner = ThreadRunner()

fun <T : Any> fork(runner: Runner?, f: () -> T): Forked<T> {
  val stateRunner = runner ?: defaultRunner
  return stateRunner.run { Forked(f(), stateRunner) }
}
