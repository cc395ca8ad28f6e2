/*
 * Posts delayed runnables on an Android Handler that receives only weak references to them. Each
 * runnable gets a TaskNode, linked right after the pendingTasks head, that holds it strongly; the
 * Handler gets the node's WeakTask. When a task fires, it unlinks its node and then runs. remove
 * finds the node by identity, unlinks it and cancels its WeakTask. One ReentrantLock, shared by
 * every node, guards the list. The Handler comes from the no-argument constructor, so it binds to
 * the Looper of the constructing thread.
 */
package app.handler;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class DelayedRunner {
    private Lock lock = new ReentrantLock();

    /**
     * Sentinel head whose runnable is null; removeTask starts from its next node, so the head
     * itself is never matched or unlinked.
     */
    final TaskNode pendingTasks = new TaskNode(lock, null);

    private final Handler.Callback callback = null;

    private final CallbackHandler handler = new CallbackHandler();

    private static class CallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef = null;

        @Override
        public void handleMessage(Message msg) {
            if (callbackRef == null) return;

            Handler.Callback callback = callbackRef.get();
            if (callback == null) return;

            callback.handleMessage(msg);
        }
    }

    static class TaskNode {
        public TaskNode(Lock lock, Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;

            task = new WeakTask(
                    new WeakReference<Runnable>(runnable),
                    new WeakReference<TaskNode>(this));
        }

        Lock lock;
        final Runnable runnable;
        final WeakTask task;
        TaskNode next;
        TaskNode previous;

        /**
         * Detaches this node from its neighbours and clears its own links, so a second call finds
         * both links null and changes nothing; returns the task so the caller can cancel it on the
         * Handler.
         */
        public WeakTask unlink() {
            lock.lock();
            try {
                // If this node has been already unlinked, the references should have
                // been cleared. So either it is still linked, or both previous and
                // next is null.
                if (previous != null) {
                    previous.next = next;
                }

                if (next != null) {
                    next.previous = previous;
                }

                previous = next = null;
            } finally {
                lock.unlock();
            }

            return task;
        }

        /**
         * Matches by reference, not equals, and unlinks only the first hit; the nested unlink
         * takes the same lock again, which ReentrantLock allows.
         */
        public WeakTask removeTask(Runnable r) {
            lock.lock();
            try {
                for (TaskNode node = next; node != null; node = node.next) {
                    if (node.runnable == r) {
                        return node.unlink();
                    }
                }
            } finally {
                lock.unlock();
            }

            return null;
        }

        /**
         * Links the new node directly after this one, so the newest posting sits first in the
         * list.
         */
        public void insertAfter(TaskNode node) {
            lock.lock();
            try {
                if (this.next != null) {
                    this.next.previous = node;
                }

                node.next = this.next;
                this.next = node;
                node.previous = this;
            } finally {
                lock.unlock();
            }
        }
    }

    static class WeakTask implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<TaskNode> nodeRef;

        WeakTask(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        /**
         * Unlinks before running, so the list no longer holds the runnable once it has fired; if
         * either weak reference has been cleared, that step is skipped.
         */
        @Override
        public void run() {
            Runnable runnable = runnableRef.get();
            TaskNode node = nodeRef.get();
            if (node != null) {
                node.unlink();
            }

            if (runnable != null) {
                runnable.run();
            }
        }
    }

    private WeakTask createTask(Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("Runnable can't be null");
        }

        TaskNode node = new TaskNode(lock, runnable);
        pendingTasks.insertAfter(node);
        return node.task;
    }

    /**
     * If one runnable was posted twice, a call cancels only the newest posting, because
     * insertAfter put it first; a second call is needed for the older one.
     */
    public final void remove(Runnable r) {
        WeakTask task = pendingTasks.removeTask(r);
        if(task != null) {
            handler.removeCallbacks(task);
        }
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(createTask(r), delayMillis);
    }
}
