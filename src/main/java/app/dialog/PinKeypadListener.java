/*
 * Maps keypad grid positions to PIN input on the shared FullPasswordDialog. Positions 0 to 8 type
 * digits 1 to 9, position 10 types 0 and position 11 deletes; position 9 or anything above 11 does
 * nothing.
 */
package app.dialog;

import android.view.View;

import com.qg.ltjlbfyzs.base.recyclerviewbase.BaseQuickAdapter;

public final class PinKeypadListener implements BaseQuickAdapter.OnItemClickListener {
    public final FullPasswordDialog dialog;
    public final FullPasswordDialog.PasswordCallback callback;

    public PinKeypadListener(FullPasswordDialog dialog, FullPasswordDialog.PasswordCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position <= 8){ //按下 1-9 的任意按键
            if (dialog.input.length() < 4) { //最多输入四个数字
                // Appends position + 1 as text, e.g. position 4 adds "5".
                dialog.input.append(position+1);
                dialog.updateDigitViews(); //更新好输入的密码长度
                // The fourth digit triggers checkPassword, and further digits are ignored until
                // input is shortened.
                if (dialog.input.length() == 4){ //如果长度等于 4 则检测密码
                    dialog.checkPassword(callback);
                }
            }
        } else if (position == 10) { //按了数字0
            if (dialog.input.length() < 4) {
                dialog.input.append(0);
                dialog.updateDigitViews();
                if (dialog.input.length() == 4) {
                    dialog.checkPassword(callback);
                }
            }
        } else if (position == 11){ //按了 del
            // A delete on an empty input is ignored.
            if (dialog.input.length() > 0) {
                dialog.input.deleteCharAt(dialog.input.length() - 1);
                dialog.updateDigitViews();
            }
        }
    }
}
