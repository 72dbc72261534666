/*
 * Shared state for every screen view model. Hosts set the navigator, settings, scheduler and
 * progress subject from outside; BaseFragment sets the navigator and later clears the disposables.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import app.core.util.ScheduledBooleanSubject
import app.scheduler.SchedulerProvider
import app.settings.SettingsContract
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

abstract class BaseViewModel : ViewModel() {

    lateinit var navigator: Navigator
    lateinit var dataManager: SettingsContract
    val disposables = CompositeDisposable()
    lateinit var schedulerProvider: SchedulerProvider
    lateinit var progressBar: ScheduledBooleanSubject
    /**
     * PublishSubject does not replay events, so only subscribers present when an Event is emitted
     * receive it.
     */
    val eventSubject by lazy { PublishSubject.create<Event>() }


    override fun onCleared() {
    }
}
