/*
 * Single-method interface supplying a flow of provided results, usable as a lambda.
 */
package unnamed

fun interface ResultCallback2 : FlowProvider<ProvidedResult>
