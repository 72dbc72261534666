/*
 * Holds a display width and height shared across the process, both -1 until some code assigns
 * them.
 */
package app.core.util

object CachedDisplaySize {
    var width = -1
    var height = -1
}
