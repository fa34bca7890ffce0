package app.state.thread

/** Remembers the thread that creates it. */
class ThreadGuard {

  private val thread = Thread.currentThread()

  /** Whether the caller is on the thread that created this guard. */
  fun isCurrentThread(): Boolean = Thread.currentThread() === thread
}
