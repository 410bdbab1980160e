/*
 * Generic base for list adapters: subclasses supply convert and may override getItemLayoutId,
 * while the base inflates rows, attaches click and long-click listeners once per created holder,
 * and maps adapter positions to data indices. Header and footer counts are 0 here, so positions
 * equal data indices unless a subclass overrides those counts. data is public and is replaced
 * wholesale by setList.
 */
package com.qg.ltjlbfyzs.base.recyclerviewbase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import adapter.listener.ItemClickListener;
import adapter.listener.ItemLongClickListener;
import adapter.visibility.ViewVisibilityToggles;

/**
 * RecyclerView adapter over a list: rows are inflated from a layout and filled by convert; a row
 * click or long click reaches the listeners with the data position.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    private final int layoutResId;
    public List<T> data;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    public ViewVisibilityToggles visibilityToggles = new ViewVisibilityToggles();

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes an empty one; a non-null list is kept as it is, so the caller and
        // the adapter share later changes to it.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(@NonNull VH holder, T item);

    /** The row layout for a view type; one layout unless a subclass has several types. */
    protected int getItemLayoutId(int viewType) {
        return layoutResId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        // The cast holds only when VH is BaseViewHolder itself, since a plain BaseViewHolder is
        // always created here.
        VH holder = (VH) new BaseViewHolder(view);
        // Listeners are set once, when the row view is created, not on each bind, and they are
        // given the holder instead of a fixed position.
        view.setOnClickListener(new ItemClickListener(this, holder));
        view.setOnLongClickListener(new ItemLongClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // With a header count of 1, adapter position 3 would bind data index 2; with the counts
        // here it binds index 3.
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    @Override
    public int getItemCount() {
        // Header and footer counts are added around the data, so an empty list with the counts
        // here gives 0 rows.
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public int getHeaderLayoutCount() {
        return 0;
    }

    public int getFooterLayoutCount() {
        return 0;
    }

    /** Hands a long click to the listener; false (not consumed) without one. */
    public boolean getOnItemLongClick(BaseViewHolder holder) {
        if (onItemLongClickListener == null) {
            return false;
        }
        // The layout position minus the header count is the data index handed to the listener.
        return onItemLongClickListener.onItemLongClick(this, holder.itemView,
                holder.getLayoutPosition() - getHeaderLayoutCount());
    }

    /** Shows a copy of the given items in place of the current ones. */
    public void setList(Collection<? extends T> list) {
        // Copying means later changes to the passed collection don't reach the adapter; null gives
        // an empty list, and notifyDataSetChanged then rebinds every row.
        List<T> items = new ArrayList<>();
        if (list != null) {
            items.addAll(list);
        }
        data = items;
        notifyDataSetChanged();
    }
}
