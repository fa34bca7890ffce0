/*
 * Tests that fork evaluates its block on a daemon state thread, or on a runner it is given. They
 * also check that State.read works both on and off that thread, that forkWith succeeds only on the
 * state thread, and that run returns null results and rethrows errors.
 */
package app.state.fork

import kotlin.test.*

class ForkTest {

  private val runner = ThreadRunner()

  @Test
  fun forkRunsOnDaemonStateThread() {
    val forked = fork(null) { Thread.currentThread().isDaemon }
    assertTrue(forked.value)
    assertFalse(forked.isInStateThread())
    assertTrue(forked.runner.run { forked.isInStateThread() })
  }

  @Test
  fun forkUsesGivenRunner() {
    val forked = fork(runner) { Thread.currentThread() }
    assertSame(runner, forked.runner)
    // The same Thread object shows that the fork block and a later run call use one runner thread.
    assertSame(forked.value, runner.run { Thread.currentThread() })
  }

  @Test(timeout = 5000)
  fun readThroughRunnerOrDirectly() {
    val forked = fork(runner) { mutableListOf(1) }
    val state = State(forked)
    assertTrue(state.read { forked.isInStateThread() })
    assertEquals(1, runner.run { state.read { size } })
  }

  @Test
  fun forkWithOnlyOnStateThread() {
    val state = State(fork(runner) { 1 })
    val forked = runner.run { state.forkWith("a") }
    assertEquals("a", forked.value)
    assertSame(runner, forked.runner)
    assertFailsWith<IllegalStateException> { state.forkWith("b") }
  }

  @Test
  fun runReturnsOrRethrows() {
    assertNull(runner.run { null })
    val error = Error()
    assertSame(error, assertFailsWith<Error> { runner.run { throw error } })
  }
}
