package app.info.blood

/**
 * An item of the info tab's label lists in InfoViewModel.
 */
class LabelItems
