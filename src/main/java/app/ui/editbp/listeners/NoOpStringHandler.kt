/*
 * Shared singleton handler whose invoke ignores both its string and index arguments.
 */
package app.ui.editbp.listeners

object NoOpStringHandler : (String, Int) -> Unit {
    override fun invoke(type: String, index: Int) {

    }
}
