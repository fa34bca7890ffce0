/*
 * Success case of Result, carrying the value that a runner's function returned.
 */
package app.state.fork

data class Ok<out T>(val result: T) : Result()
