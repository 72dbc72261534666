/*
 * Extends BaseViewModel and adds no members of its own.
 */
package app.main.exit

import app.ui.base.BaseViewModel

class MainTabFragment : BaseViewModel()
