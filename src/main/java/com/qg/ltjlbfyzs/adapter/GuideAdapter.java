/*
 * Pager adapter over GuideBean pages, inflated through data binding; every page button gets a
 * GuideNextClickListener built from this adapter and the page's position, and host is the field
 * that lets that listener reach the guide activity.
 */
package com.qg.ltjlbfyzs.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qg.ltjlbfyzs.R;
import com.qg.ltjlbfyzs.bean.GuideBean;
import com.qg.ltjlbfyzs.databinding.AdapterItemPagerBinding;

import java.util.List;

import app.listener.GuideNextClickListener;
import app.main.GuideHost;

/** 引导页：每页一张图和一个按钮，按钮进入下一页，最后一页进入应用 */
public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.PageHolder> {

    /** The guide's host, read by GuideNextClickListener. */
    public GuideHost host;
    private final List<GuideBean> data;

    public GuideAdapter(List<GuideBean> data) {
        this.data = data;
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        public final AdapterItemPagerBinding binding;

        public PageHolder(AdapterItemPagerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        AdapterItemPagerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_item_pager, parent, false);
        return new PageHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        GuideBean bean = data.get(position);
        // A null resId leaves the ImageView untouched, so a reused page view keeps the image it
        // showed before.
        if (bean.getResId() != null) {
            holder.binding.imageView.setImageResource(bean.getResId());
        }
        // Only the last position gets the start label: with three pages, positions 0 and 1 show
        // the next label and position 2 shows the start label.
        holder.binding.textView.setText(position == getItemCount() - 1 ? "立即体验" : "下一步");
        holder.binding.textView.setOnClickListener(new GuideNextClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
