package app.state.fork

import app.state.thread.ThreadGuard
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("MemberVisibilityCanBePrivate")
class Forked<out T : Any>(val value: T, val runner: Runner) {

  private var evaluated = AtomicBoolean(false)

  private val guard = ThreadGuard()

  /** Whether the caller is on the state thread. */
  fun isInStateThread(): Boolean = guard.isCurrentThread()
}
