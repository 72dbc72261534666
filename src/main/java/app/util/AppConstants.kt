package app.util

/**
 * Values shared between screens while the app runs.
 */
object AppConstants {
    /**
     * The history page asked for by the screen that opened the history, or -1 when none was.
     */
    var typeHistory = -1
}
