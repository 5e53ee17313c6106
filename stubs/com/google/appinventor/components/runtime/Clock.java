// Stand-in for the clock component: fires Timer every interval on the main looper while enabled.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
  final Handler handler = new Handler(Looper.getMainLooper());
  int interval = 1000;
  boolean enabled;
  final Runnable tick = () -> {
    EventDispatcher.dispatchEvent(this, "Timer");
    TimerEnabled(enabled);
  };

  public Clock(Form form) { TimerEnabled(true); }

  public void TimerInterval(int interval) {
    this.interval = interval;
    TimerEnabled(enabled);
  }

  public void TimerEnabled(boolean enabled) {
    this.enabled = enabled;
    handler.removeCallbacks(tick);
    if (enabled) handler.postDelayed(tick, interval);
  }
}
