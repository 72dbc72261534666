/*
 * Marker interface with no members; BaseFragment implements it.
 */
package app.ui.base

interface ViewContract
