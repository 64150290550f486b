/*
 * Receives one event; its argument may be null.
 */
package e.c.a.j.event

interface EventObserver<T> {
    fun onEvent(arguments: T?)
}
