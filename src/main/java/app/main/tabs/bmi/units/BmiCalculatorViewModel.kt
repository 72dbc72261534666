/*
 * View model class that BmiCalculatorFragment asks for; adds nothing to BaseViewModel.
 */
package app.main.tabs.bmi.units

import app.ui.base.BaseViewModel

class BmiCalculatorViewModel : BaseViewModel()
