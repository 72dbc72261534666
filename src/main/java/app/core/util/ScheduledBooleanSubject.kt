/*
 * Wraps a shared integer counter in a Boolean observable type that takes a scheduler provider.
 */
package app.core.util

import app.scheduler.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

class ScheduledBooleanSubject(schedulerProvider: SchedulerProvider) : Observable<Boolean>() {
    /**
     * A BehaviorSubject hands each new subscriber the latest count, which is 0 before any onNext.
     */
    val countSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    init {
        countSubject
            .subscribeOn(schedulerProvider.io2())
            .observeOn(schedulerProvider.mainThread2())
            .share()
    }

    override fun subscribeActual(observer: Observer<in Boolean>) {
    }
}
