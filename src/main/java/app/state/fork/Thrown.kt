/*
 * Failure case of Result, holding whatever the runner's function threw.
 */
package app.state.fork

data class Thrown(val throwable: Throwable) : Result()
