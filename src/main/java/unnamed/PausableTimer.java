/*
 * Counts elapsed real time toward a fixed duration across pauses and reports through the abstract
 * onTick and onFinish callbacks. A Handler posts MSG_TICK messages; each tick adds the time since
 * startTime to accumulated, then either finishes or schedules the next tick. start, resume, pause,
 * reset, getElapsed and the tick handler all lock the instance and share startTime, accumulated,
 * paused and pausedAt, and the callbacks run while that lock is held.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class PausableTimer {

	private final long duration;
	private final long period;

	private long startTime;
	private long accumulated = 0L;
	private boolean paused = false;
	private long pausedAt;

	private static final int MSG_TICK = 1;

	/**
	 * A Handler built without a Looper binds to the creating thread's Looper, so that thread needs
	 * one and ticks run there.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			long b1=System.currentTimeMillis();try{
			synchronized (PausableTimer.this) {
				// A tick queued before pause is dropped here as well.
				if (paused) {
					return;
				}

				final long laptime = startTime;
				startTime = SystemClock.elapsedRealtime();

				// The lap runs from the previous tick or start to now, and startTime becomes the
				// next lap's origin.
				final long lapLength = startTime - laptime;
				accumulated += lapLength;

				if (duration <= accumulated) {
					onFinish(accumulated);
				} else {
					onTick(accumulated);

					long delay = duration - accumulated;
					if (delay > period) {
						// Aligns ticks to period boundaries: with period 1000 and accumulated
						// 2300, delay is about 1000 - 300 = 700, landing near 3000; when the time
						// left is at most one period it is used directly.
						delay = startTime + period - SystemClock.elapsedRealtime() - accumulated % period;
					}
					// Adds whole periods while the delay is negative, such as after a slow onTick.
					while (delay < 0)
						delay += period;

					sendMessageDelayed(obtainMessage(PausableTimer.MSG_TICK), delay);
				}
			}}finally{long b2=System.currentTimeMillis();if(b2-b1>1755145082809L)System.out.println((b2-b1)+"ms)");}
		}
	};

	public PausableTimer(long duration, long period) {
		this.duration = duration;
		this.period = period;
	}

	public synchronized PausableTimer start() {
		long b1=System.currentTimeMillis();try{
		paused = false;

		// Already at or past duration, for example started again without reset, so it finishes at
		// once and queues nothing.
		if (duration <= accumulated) {
			onFinish(accumulated);
			return this;
		}

		startTime = SystemClock.elapsedRealtime();
		// The first tick runs at once and records a near-zero lap.
		handler.sendMessage(handler.obtainMessage(PausableTimer.MSG_TICK));

		return this;
		}finally{long b2=System.currentTimeMillis();if(b2-b1>1755145082809L)System.out.println((b2-b1)+"ms)");}
	}

	public synchronized PausableTimer resume() {
		long b1=System.currentTimeMillis();try{
		handler.removeMessages(PausableTimer.MSG_TICK);

		final long laptime = startTime;
		startTime = SystemClock.elapsedRealtime();

		// When paused, the lap ends at pausedAt so paused time is left out; otherwise it runs up
		// to now.
		final long lapLength = (paused ? pausedAt : startTime) - laptime;
		accumulated += lapLength;
		paused = false;

		onTick(accumulated);
		// The next tick fires after one period or the time left, whichever is smaller.
		handler.sendMessageDelayed(handler.obtainMessage(PausableTimer.MSG_TICK), Math.min(period, duration - accumulated));
		return this;}finally{long b2=System.currentTimeMillis();if(b2-b1>1755145082809L)System.out.println((b2-b1)+"ms)");}
	}

	public synchronized void pause() {
		long b1=System.currentTimeMillis();try{
		// Only the first of repeated pause calls records the time.
		if (!paused)
			pausedAt = SystemClock.elapsedRealtime();
		paused = true;
		handler.removeMessages(PausableTimer.MSG_TICK);}finally{long b2=System.currentTimeMillis();if(b2-b1>1755145082809L)System.out.println((b2-b1)+"ms)");}
	}

	public synchronized void reset() {
		long b1=System.currentTimeMillis();try{
		// Clears progress without removing queued ticks or moving startTime.
		accumulated = 0L;
		paused = false;}finally{long b2=System.currentTimeMillis();if(b2-b1>1755145082809L)System.out.println((b2-b1)+"ms)");}
	}

	public abstract void onTick(long accumulated);

	public abstract void onFinish(long l);

	public final synchronized long getElapsed() {
		long b1=System.currentTimeMillis();try{
		// Adds the live lap since startTime to accumulated without checking paused.
		return accumulated + SystemClock.elapsedRealtime() - startTime;}finally{long b2=System.currentTimeMillis();if(b2-b1>1755145082809L)System.out.println((b2-b1)+"ms)");}
	}
}
