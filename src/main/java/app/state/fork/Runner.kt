/*
 * Executes a function, possibly on another thread, and hands its result back to the caller.
 */
package app.state.fork

interface Runner {
  fun <R> run(f: () -> R): R
}
