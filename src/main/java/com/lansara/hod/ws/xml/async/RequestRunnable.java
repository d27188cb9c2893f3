package com.lansara.hod.ws.xml.async;

import android.util.Log;

import java.io.InterruptedIOException;

public abstract class RequestRunnable<T, U, W extends Exception, V extends AsyncCallback<T, U, W>> implements Runnable {

	private static final String LOG_TAG = "f";
	
	private V request;

	/**
	 * Set only while run executes, so cancel() after that has no effect on this instance.
	 */
	private volatile Thread worker;

	/**
	 * Set by cancel(), so a task cancelled before run starts does not run.
	 */
	private volatile boolean cancelled;

	public RequestRunnable() {

	}

	public void setRequest(V request) {
		this.request = request;
	}
	
	public synchronized void cancel() {
		cancelled = true;
		// Interrupt thread if already started
		if (worker != null) {
			// Interruption stops only work that checks the flag or blocks in interruptible I/O.
			// Any result is then withheld below.
			worker.interrupt();
		}
	}

	protected abstract U execute(V request) throws W;

	@Override
	public void run() {
		if (request == null) {
			throw new IllegalStateException("RequestRunnable instance not initialized correctly");
		}
		worker = Thread.currentThread();
		// The priority stays on the pool thread for later tasks as well.
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
		try {
			if (cancelled) {
				return;
			}
			U data = execute(request);
			// A task interrupted before this check never calls onResult.
			if (worker == null || !worker.isInterrupted()) {
				request.deliverResult(data); 
			}
		} catch (Exception e) {
			// Interruptions, direct or as the immediate cause, are swallowed, so the callback
			// receives neither a result nor an error.
			if (e instanceof InterruptedIOException || e instanceof InterruptedException
					|| e.getCause() instanceof InterruptedException
					|| e.getCause() instanceof InterruptedIOException) {
				// Interruptions are not reported
			} else {
				try {
					request.deliverError((W) e);
				} catch (ClassCastException cce) {
					Log.e(LOG_TAG, "Unexpected Exception", e);
				}
			}
		} finally {
			synchronized (this) {
				worker = null;
			}
		}
	}


}
