package app.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {

    /**
     * Creates the Worker that runs the tasks of this scheduler.
     *
     * @return an instance of {@link Worker}
     */
    public abstract Worker createWorker();

    /**
     * Returns the current wall-clock time in the given unit.
     *
     * @param unit the unit of the returned time
     * @return the current time
     */
    public long now(TimeUnit unit) {
        // Millisecond clock: in NANOSECONDS, 1500 ms reads as 1_500_000_000, so values step by
        // 1_000_000.
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * Schedules an action periodically on a newly created Worker.
     * 
     * @param run
     *            action to schedule
     * @return a Disposable that cancels the action and disposes its Worker
     */
    public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        // Each call creates its own Worker, and disposing the returned task disposes that Worker
        // too.
        final Worker w = createWorker();

        final Runnable decoratedRun = io.reactivex.plugins.RxJavaPlugins.onSchedule(run);

        ScheduledTask task = new ScheduledTask(decoratedRun, w);

        Disposable d = w.schedulePeriodically(task, initialDelay, period, unit);
        // When the worker returns EmptyDisposable.INSTANCE, that value is passed back instead of the task.
        if (d == EmptyDisposable.INSTANCE) {
            return d;
        }

        return task;
    }

    /**
     * Clock drift that periodic tasks tolerate before rebasing their schedule,
     * read from the "rx2.scheduler.drift-tolerance" system property in minutes.
     */
    static final long driftToleranceNanos = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15));

    public static abstract class Worker implements Disposable {

        /**
         * Returns the current wall-clock time in the given unit.
         *
         * @param unit the unit of time which the return value expressed of
         * @return the current time
         */
        public long now(TimeUnit unit) {
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        /**
         * Schedules the specified Action for execution with no delay
         * and returns the Disposable instance to cancel this particular action.
         *
         * @param action the Action to execute, not null
         * @return the Disposable instance to cancel this particular action
         */
        public Disposable schedule(Runnable action) {
            // Zero delay; the action goes through the delayed overload.
            return schedule(action, 0, TimeUnit.NANOSECONDS);
        }

        /**
         * Schedules the specified Action for execution after a specified delay time
         * and returns the Disposable instance to cancel this particular action.
         *
         * @return the Disposable instance to cancel this particular action
         */
        public abstract Disposable schedule(Runnable action, long delayTime, TimeUnit unit);

        /**
         * Schedules the given task periodically with the
         * initial and then the subsequent periods.
         * @param action the Action to schedule
         * @param initialDelay the initial delay amount
         * @param period the period time
         * @param unit the common time unit of period and initialDelay
         * @return the Disposable instance to cancel this particular action
         */
        public Disposable schedulePeriodically(final Runnable action, long initialDelay,
                long period,
                final TimeUnit unit) {

            final SequentialDisposable first = new SequentialDisposable();
            // sd wraps first and is given both to the task and to the caller; every reschedule
            // stores its new Disposable in sd.
            final SequentialDisposable sd = new SequentialDisposable(first);

            final Runnable decoratedRun = io.reactivex.plugins.RxJavaPlugins.onSchedule(action);

            final long periodInNanoseconds = unit.toNanos(period);
            long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
            // With now at 5_000_000_000 ns and a 2 s initial delay, the first start is
            // 7_000_000_000.
            long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);

            PeriodicTask periodicTask = new PeriodicTask(firstStartInNanoseconds, decoratedRun, firstNowNanoseconds,
                    sd, periodInNanoseconds);

            Disposable d = schedule(periodicTask, initialDelay, unit);
            if (d == EmptyDisposable.INSTANCE) {
                return d;
            }
            // first receives the initial Disposable only after schedule returns; on EmptyDisposable.INSTANCE
            // it stays unset.
            first.replace(d);

            return sd;
        }

        /**
         * Each run is timed against firstTime, so a late run does not push later ticks back.
         */
        final class PeriodicTask implements Runnable, io.reactivex.schedulers.SchedulerRunnableIntrospection {
            final Runnable task;
            final SequentialDisposable sequential;
            final long periodNanos;

            long lastRun;
            long runCount;
            long firstTime;

            PeriodicTask(long firstTime, Runnable task, long firstNowNanoseconds, SequentialDisposable sequential,
            		long periodNanos){
                this.task = task;
                this.sequential = sequential;
                this.periodNanos = periodNanos;
                this.lastRun = firstNowNanoseconds;
                this.firstTime = firstTime;
            }

            @Override
            public void run() {
                task.run();

                // reschedule only while the periodic Disposable is still active
                if (!sequential.isDisposed()) {
                    long nextTick;

                    long nowNanoseconds = now(TimeUnit.NANOSECONDS);
                    // If the clock moved in a direction quite a bit, rebase the repetition period
                    if (nowNanoseconds + driftToleranceNanos < lastRun
                            || nowNanoseconds >= lastRun + periodNanos + driftToleranceNanos) {
                        // Drift beyond driftToleranceNanos (15 minutes by default) means the clock
                        // went that far back before lastRun or that far past the expected tick.
                        // With a 1 s period and a 20 minute jump ahead, the next tick is now + 1
                        // s.
                        nextTick = nowNanoseconds + periodNanos;
                        /*
                         * Shift the start point back by the drift as if the whole thing
                         * started count periods ago.
                         */
                        firstTime = nextTick - (periodNanos * (++runCount));
                    } else {
                        // With firstTime F and a 1 s period, run k is due at F + k s, so a run at
                        // F + 1.3 s still schedules the next one for F + 2 s.
                        nextTick = firstTime + (++runCount * periodNanos);
                    }
                    // Stored for the next run's drift check.
                    lastRun = nowNanoseconds;

                    // This is zero or negative when runs fall behind; no tick is skipped, since
                    // runCount grows by one per run.
                    long delay = nextTick - nowNanoseconds;

                    sequential.replace(schedule(this, delay, TimeUnit.NANOSECONDS));
                }
            }

            @Override
            public Runnable getWrappedRunnable() {
                return task;
            }
        }
    }

    /**
     * Returned by Scheduler.schedulePeriodically; disposing it also disposes its own Worker.
     */
    static final class ScheduledTask implements Disposable, Runnable, io.reactivex.schedulers.SchedulerRunnableIntrospection {

        final Runnable task;
        final Worker worker;
        /**
         * Volatile, so a dispose on another thread is seen by the next run.
         */
        volatile boolean disposed;

        ScheduledTask(Runnable task, Worker worker) {
            this.task = task;
            this.worker = worker;
        }

        // disposes this task together with its worker
        @Override
        public void dispose() {
            disposed = true;
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public Runnable getWrappedRunnable() {
            return task;
        }

        @Override
        public void run() {
            // After dispose, runs still fired by the worker do nothing.
            if (!disposed) {
                try {
                    task.run();
                } catch (Throwable ex) {
                    // worker.dispose() is called before the error leaves run, rethrown through
                    // ExceptionHelper.wrapOrThrow.
                    io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                    worker.dispose();
                    throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(ex);
                }
            }
        }

    }
}
