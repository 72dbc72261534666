/*
 * A shared (String, Int) -> Unit function whose call ignores both of its arguments.
 */
package app.ui.common.type

object TypeSelectionAction : (String, Int) -> Unit {
    override fun invoke(type: String, position: Int) {
        // Do nothing
    }

}
