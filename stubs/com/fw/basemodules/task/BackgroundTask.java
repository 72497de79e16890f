// Stand-in for the base modules library's task class: an AsyncTask whose subclasses write doInBackground() with no arguments.
package com.fw.basemodules.task;

import android.os.AsyncTask;

public abstract class BackgroundTask extends AsyncTask<Void, Void, Object> {
    protected abstract Object doInBackground();

    @Override
    protected final Object doInBackground(Void... params) {
        return doInBackground();
    }
}
