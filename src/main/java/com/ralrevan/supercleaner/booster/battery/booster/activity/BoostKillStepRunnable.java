/*
 * One delayed step of BoostKillTask's kill loop. It resumes processNext on the shared iterator
 * only while the activity is still animating.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import java.util.Iterator;

final class BoostKillStepRunnable implements Runnable {
    final BoostKillTask owner;
    final Iterator iterator;

    BoostKillStepRunnable(BoostKillTask boostkilltask, Iterator iterator)
    {
        owner = boostkilltask;
        this.iterator = iterator;
    }

    public final void run()
    {
        if(owner.activity.animating)
            owner.processNext(iterator);
    }
}
