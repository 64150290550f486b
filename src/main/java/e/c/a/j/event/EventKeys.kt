/*
 * String names for events; each value equals its constant name.
 */
package e.c.a.j.event

object EventKeys {

    const val EVENT_REFRESH_INFO = "EVENT_REFRESH_INFO"

}
