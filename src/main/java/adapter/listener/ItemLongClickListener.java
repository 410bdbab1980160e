/*
 * Passes a long press on a row to the adapter's getOnItemLongClick with this holder and returns
 * its result. Under View.OnLongClickListener, returning true consumes the press, so no click
 * follows.
 */
package adapter.listener;

import android.view.View;

import com.qg.ltjlbfyzs.base.recyclerviewbase.BaseQuickAdapter;
import com.qg.ltjlbfyzs.base.recyclerviewbase.BaseViewHolder;

/**物品长按事件监听类
 */
public class ItemLongClickListener implements View.OnLongClickListener{
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;
    public ItemLongClickListener(BaseQuickAdapter adapter,  BaseViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public boolean onLongClick(View v) {
        return adapter.getOnItemLongClick(this.holder);
    }
}
