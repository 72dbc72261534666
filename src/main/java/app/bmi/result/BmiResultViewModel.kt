/*
 * Adds nothing to BaseViewModel; the BMI result fragment uses it as its view model.
 */
package app.bmi.result

import app.ui.base.BaseViewModel

class BmiResultViewModel : BaseViewModel()
