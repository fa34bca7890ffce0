/*
 * Reads a Forked value directly on the state thread and through its runner elsewhere; forking is
 * allowed only on the state thread.
 */
package app.state.fork

@Suppress("UNUSED")
class State<T : Any>(private val forked: Forked<T>) {

  fun <R : Any> forkWith(value: R): Forked<R> =
    if (forked.isInStateThread()) Forked(value, forked.runner) else
      throw IllegalStateException("Must fork state from the state thread")

  fun <R> read(f: T.() -> R): R = if (forked.isInStateThread()) forked.value.f() else
    forked.runner.run { forked.value.f() }
}
