/*
 * Extends BaseViewModel and adds no members of its own.
 */
package app.main.tabs.bmi

import app.ui.base.BaseViewModel

class BmiChartFragment : BaseViewModel()
