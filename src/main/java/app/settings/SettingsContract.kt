/*
 * Exposes the preference properties under a settings-level type, adding no members.
 */
package app.settings

import app.settings.store.PreferenceStore

interface SettingsContract : PreferenceStore
