/*
 * Implemented by host activities, which inject and bind fragments and open screens.
 */
package app.ui.base

import android.os.Bundle
import kotlin.reflect.KClass

interface Navigator {

    fun injectFragment(fragment: BaseFragment<*, *>)

    fun bindFragment(fragment: BaseFragment<*, *>)

    fun openScreen(to: KClass<out Any>, data: Bundle?, addBackStack: Boolean)

}
