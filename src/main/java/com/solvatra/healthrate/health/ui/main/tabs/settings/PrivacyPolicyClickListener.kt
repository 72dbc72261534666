package com.solvatra.healthrate.health.ui.main.tabs.settings

import android.view.View

// Click handler for the privacy policy row; it does nothing.
val PrivacyPolicyClickListener: (View) -> Unit = { _ -> }
