/*
 * Runs Runnables on a fixed-size thread pool and keeps every RequestRunnable in activeRequests
 * from submit until afterExecute. cancelTasks uses that set and a snapshot of the queue to find
 * tasks by class: it pulls matching tasks out of the queue and calls cancel on the tracked ones
 * still left.
 */
package com.lansara.hod.ws.xml.async;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {

	/**
	 * A set view over a ConcurrentHashMap, because pool threads remove entries in afterExecute
	 * while callers add or iterate in submit and cancelTasks, and iterating it never throws
	 * ConcurrentModificationException.
	 */
	private final Set<RequestRunnable<?, ?, ?, ?>> activeRequests = Collections.newSetFromMap(
			new ConcurrentHashMap<RequestRunnable<?, ?, ?, ?>, Boolean>());
	private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
	private final ThreadPoolExecutor executor;

	private static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors();
	private static final int KEEP_ALIVE_TIME = 1;
	private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;

	protected AsyncExecutor() {
		// Core and maximum size are both the processor count and the queue is unbounded, so the
		// pool never grows past that count. Extra tasks wait in taskQueue, and the one-second
		// keep-alive has no effect on core threads.
		executor = new ThreadPoolExecutor(CORE_POOL_SIZE, CORE_POOL_SIZE, KEEP_ALIVE_TIME, KEEP_ALIVE_UNIT, taskQueue) {
			
			@Override
			protected void afterExecute(Runnable runnable, Throwable throwable) {
				super.afterExecute(runnable, throwable);
				if (runnable instanceof RequestRunnable<?, ?, ?, ?>) {
					activeRequests.remove(runnable);
				}
			}

		};
	}

	/**
	 * A null runnableType matches every task.
	 */
	public void cancelTasks(Class<?> runnableType) {
		// Dump the waiting queue
		int dumpedCount = taskQueue.size();
		Runnable[] dumpedTasks = new Runnable[dumpedCount];
		taskQueue.toArray(dumpedTasks);

		synchronized (this) {
			// Cancel all tasks of the given class in the waiting queue
			for (int i = 0; i < dumpedCount; i++) {
				Runnable task = dumpedTasks[i];
				if (runnableType == null || runnableType.isInstance(task)) {
					// remove returns false when a worker has already taken the task; it then stays
					// in activeRequests and the loop below cancels it.
					if (executor.remove(task)) {
						activeRequests.remove(task);
					}
				}
			}
			// Cancel all tasks of the given class currently running
			for (RequestRunnable<?, ?, ?, ?> task : activeRequests) {
				if (runnableType == null || runnableType.isInstance(task)) 
					task.cancel();
			}
		}
	}

	protected void submit(Runnable task) {
		// Tracked from submission until afterExecute, so cancelTasks reaches a task that is
		// queued or running.
		if (task instanceof RequestRunnable<?, ?, ?, ?>) {
			activeRequests.add((RequestRunnable<?, ?, ?, ?>) task);
		}
		executor.execute(task);
	}

}
