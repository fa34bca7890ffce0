/*
 * Sealed outcome type, so ThreadRunner's when over Ok and Thrown needs no else branch.
 */
package app.state.fork

sealed class Result
