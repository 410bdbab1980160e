/*
 * Runnable that shows the export-complete toast "导出完成" on the given activity when it is run.
 */
package app.file.task;

import com.qg.ltjlbfyzs.ui.two.LocalFileActivity;

import lib.permission.ToastUtils;

/**
 * Holds only the activity whose context shows the toast.
 */
public final class ExportDoneTask implements Runnable {
    public final LocalFileActivity activity;

    public ExportDoneTask(LocalFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ToastUtils.toast(activity, "导出完成");
    }
}
