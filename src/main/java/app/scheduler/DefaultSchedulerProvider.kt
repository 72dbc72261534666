/*
 * Supplies RxJava schedulers for computation, blocking I/O and the Android main thread. Each
 * scheduler is looked up once, when the provider is built, and the same instance is returned on
 * every call.
 */
package app.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DefaultSchedulerProvider : SchedulerProvider {
    private val computationScheduler: Scheduler = Schedulers.computation()
    private val ioScheduler: Scheduler = Schedulers.io()
    private val mainThreadScheduler: Scheduler = AndroidSchedulers.mainThread()

    override fun computation2(): Scheduler = computationScheduler

    override fun mainThread2(): Scheduler = mainThreadScheduler

    override fun io2(): Scheduler = ioScheduler
}
