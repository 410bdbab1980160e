/*
 * Runnable that calls filterByType on the held LocalFileActivity with the position captured at
 * construction when it is run.
 */
package app.file.task;

import com.qg.ltjlbfyzs.ui.two.LocalFileActivity;

public final class IndexTask implements Runnable {
    public final LocalFileActivity activity;
    public final int position;

    public IndexTask(LocalFileActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        activity.filterByType(position);
    }
}
