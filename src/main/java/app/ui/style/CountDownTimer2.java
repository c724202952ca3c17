/*
 * Runs a countdown on a Handler. start or startWithMillis sets an absolute stop time on the
 * elapsed-realtime clock and posts a message. Each handled message calls onTick with the time left
 * and reposts itself until the stop time passes, then calls onFinish. cancel, start and the tick
 * handler all lock the timer object, so they never interleave.
 */
package app.ui.style;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDownTimer2
{
  public long stopTimeMillis;
  public boolean cancelled = false;
  public boolean paused = false;
  public final long totalMillis;
  public final long tickInterval;
  
  public CountDownTimer2(long totalTimeMillis, long interval)
  {
    // Intervals above one second get 15 ms of padding, e.g. (60000, 2000) stores 60015 while
    // (60000, 1000) stores 60000.
    this.totalMillis = (interval > 1000L ? totalTimeMillis + 15L : totalTimeMillis);
    this.tickInterval = interval;
  }

  public final synchronized void cancel()
  {
    this.cancelled = true;
    this.tickHandler.removeMessages(1);
  }

  public final synchronized CountDownTimer2 startWithMillis(long millis)
  {
    // Only the cancel flag is reset here; a paused timer stays paused and its ticks are dropped.
    this.cancelled = false;
    if (millis <= 0L)
    {
      // A zero or negative duration finishes at once, on the calling thread, without posting
      // anything.
      onFinish();
      return this;
    }
    this.stopTimeMillis = (SystemClock.elapsedRealtime() + millis);
    this.tickHandler.sendMessage(this.tickHandler.obtainMessage(1));
    return this;
  }

  public final synchronized void start()
  {
    startWithMillis(totalMillis);
  }

  /**
   * Created with no Looper argument, so it delivers on the Looper of the thread that constructs
   * the timer.
   */
  public Handler tickHandler = new Handler()
  {
    @Override
    public void handleMessage(Message msg)
    {
      synchronized (CountDownTimer2.this)
      {
        // A cancelled or paused tick returns without reposting, which ends the tick chain.
        if ((cancelled) || (paused)) {
          return;
        }
        
        long millisLeft = stopTimeMillis - SystemClock.elapsedRealtime();
        if (millisLeft <= 0L)
        {
          onFinish();
        }
        else
        {
          long lastTickStart = SystemClock.elapsedRealtime();
          onTick(millisLeft);

          // skip ticks that were missed while onTick was running
          long delay = lastTickStart + tickInterval - SystemClock.elapsedRealtime();
          while (delay < 0L) {
            delay += tickInterval;
          }
          sendMessageDelayed(obtainMessage(1), delay);
        }
      }
    }
  };

  public abstract void onTick(long paramLong);

  public abstract void onFinish();
}
