/*
 * Twelve-key PIN pad list; convert only writes each key's text, so a key's meaning comes from its
 * position.
 */
package com.qg.ltjlbfyzs.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.qg.ltjlbfyzs.R;
import com.qg.ltjlbfyzs.base.recyclerviewbase.BaseQuickAdapter;
import com.qg.ltjlbfyzs.base.recyclerviewbase.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

/** 密码键盘：位置 0-8 为 1-9，9 空，10 为 0，11 为删除（见 PinKeypadListener） */
public class KeyboardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public KeyboardAdapter(Context context) {
        // Arrays.asList is fixed-size; copying it into an ArrayList gives the adapter a list that
        // can grow or shrink.
        super(R.layout.item_keyboard, new ArrayList<>(Arrays.asList(
                "1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除")));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.keyText, item);
    }
}
