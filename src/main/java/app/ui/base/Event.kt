package app.ui.base

/**
 * An event that a view model sends through BaseViewModel.eventSubject.
 */
class Event
