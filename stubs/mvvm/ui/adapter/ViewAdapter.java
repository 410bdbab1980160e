/*
 * Stand-in for the maker's MVVM binding library, which no registry serves: the binding adapter
 * that runs a command when its view is clicked, at most once a second when throttled.
 */
package mvvm.ui.adapter;

import android.os.SystemClock;
import android.view.View;

import mvvm.core.base.binding.command.BindingCommand;

public class ViewAdapter {
    public static void bindCommand(View view, BindingCommand command, boolean isThrottleFirst) {
        if (command == null) {
            view.setOnClickListener(null);
            return;
        }
        long[] last = {-1000L};
        view.setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            if (isThrottleFirst && now - last[0] < 1000L) {
                return;
            }
            last[0] = now;
            command.execute();
        });
    }
}
