/*
 * Retries a failed load. A click only acts when the adapter's shared ViewVisibilityToggles state
 * is FAILED; it then switches the state to LOADING and asks the adapter to rebind one row.
 */
package adapter.listener;

import android.view.View;

import adapter.visibility.ViewVisibilityToggles;
import com.qg.ltjlbfyzs.base.recyclerviewbase.BaseQuickAdapter;

/**加载更多失败时点击重试的监听
 */
public class LoadMoreRetryListener implements View.OnClickListener{

    public final BaseQuickAdapter adapter;

    @Override
    public void onClick(View v) {
        ViewVisibilityToggles visibilityToggles = adapter.visibilityToggles;
        if (visibilityToggles.state == ViewVisibilityToggles.FAILED) {
            visibilityToggles.state = ViewVisibilityToggles.LOADING;
            // The row index is headers + data + footers, e.g. 1 + 10 + 0 = 11.
            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + adapter.data.size() + adapter.getFooterLayoutCount());
        }
    }

    public LoadMoreRetryListener(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }
}
