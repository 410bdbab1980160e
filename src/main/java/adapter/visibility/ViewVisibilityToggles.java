/*
 * Holds the load state that LoadMoreRetryListener reads and changes, starting at LOADING, and
 * shows or hides the load-end, load-fail and load-complete text views in a given holder. Each
 * setter touches only its own view, so callers must toggle the others themselves.
 */
package adapter.visibility;

import androidx.annotation.NonNull;

import com.qg.ltjlbfyzs.R;
import com.qg.ltjlbfyzs.base.recyclerviewbase.BaseViewHolder;

/**上下拉加载时对不同viewHolder的控制
 */
public final class ViewVisibilityToggles {

    public static final int LOADING = 1;//加载中
    public static final int FAILED = 3;//失败

    public int state = LOADING;

    /**
     * 设置第一块视图的可见性
     * */
    public final void setLoadEndVisible(@NonNull  final BaseViewHolder holder, boolean visible)  {
        holder.setVisible(R.id.default_load_more_load_end_view_tv, visible);
    }
    public final void setLoadFailVisible(@NonNull final BaseViewHolder holder, boolean visible) {
        holder.setVisible(R.id.default_load_more_load_fail_view_tv, visible);
    }

    public final void setLoadCompleteVisible(@NonNull final BaseViewHolder holder, boolean visible) {
        holder.setVisible(R.id.default_load_more_load_complete_view_tv, visible);
    }



}
