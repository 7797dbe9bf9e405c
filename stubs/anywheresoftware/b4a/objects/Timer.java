// Replacement for the B4A runtime: a timer that raises name_tick on the main looper (see BA.java).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer implements Runnable {
    private BA ba;
    private String tickSub;
    private long interval;
    private boolean enabled;

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.tickSub = eventName + "_tick";
        this.interval = interval;
    }

    public void setEnabled(boolean enabled) {
        if (enabled == this.enabled)
            return;
        this.enabled = enabled;
        if (enabled)
            BA.handler.postDelayed(this, interval);
        else
            BA.handler.removeCallbacks(this);
    }

    /** Queues the next tick before raising this one, so that a tick can stop the timer. */
    public void run() {
        BA.handler.postDelayed(this, interval);
        ba.raiseEvent(this, tickSub);
    }
}
