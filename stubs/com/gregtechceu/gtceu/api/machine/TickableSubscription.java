// Stand-in for GregTech CEu (host mod): a task run on each server tick until unsubscribed.
package com.gregtechceu.gtceu.api.machine;

public class TickableSubscription {
    private final Runnable runnable;
    private boolean stillSubscribed = true;

    public TickableSubscription(Runnable runnable) {
        this.runnable = runnable;
    }

    public void unsubscribe() {
        stillSubscribed = false;
    }

    public boolean isStillSubscribed() {
        return stillSubscribed;
    }

    /** Host: one tick of the task, if still subscribed. */
    public void run() {
        if (stillSubscribed) runnable.run();
    }
}
