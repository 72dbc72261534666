/*
 * Abstracts where RxJava work runs, so callers can swap in other schedulers.
 */
package app.scheduler

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun computation2() : Scheduler
    fun mainThread2() : Scheduler
    fun io2() : Scheduler
}
