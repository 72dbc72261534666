/*
 * Declares the three persisted settings that implementing stores read and write.
 */
package app.settings.store

interface PreferenceStore {

    var showAttention: Boolean

    var installTime: Long

    var intentMain: Boolean?
}
