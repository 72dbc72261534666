/*
 * Forwards each settings property to a wrapped PreferenceStore, reading and writing through it on
 * every access, so it keeps no state of its own and behaves exactly as the store does.
 */
package app.settings

import app.settings.store.PreferenceStore

class SettingsDelegate(private val mPreferencesHelper: PreferenceStore) : SettingsContract {

    override var showAttention: Boolean
        get() = mPreferencesHelper.showAttention
        set(value) {
            mPreferencesHelper.showAttention = value
        }

    override var installTime: Long
        get() = mPreferencesHelper.installTime
        set(value) {
            mPreferencesHelper.installTime = value
        }

    override var intentMain: Boolean?
        get() = mPreferencesHelper.intentMain
        set(value) {
            mPreferencesHelper.intentMain = value
        }
}
