/*
 * Forwards a click on a list row to the adapter's item-click listener. It turns the holder's
 * layout position into a data index by subtracting the header count.
 */
package adapter.listener;

import android.view.View;

import com.qg.ltjlbfyzs.base.recyclerviewbase.BaseQuickAdapter;
import com.qg.ltjlbfyzs.base.recyclerviewbase.BaseViewHolder;

public class ItemClickListener implements View.OnClickListener{
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;
    public ItemClickListener(BaseQuickAdapter adapter, BaseViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        if (adapter.onItemClickListener != null && holder != null) {
            int position = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
            // Layout position 0 with one header gives -1, so the click is dropped.
            if (position < 0) return;
            adapter.onItemClickListener.onItemClick(adapter, v, position);
        }
    }
}
