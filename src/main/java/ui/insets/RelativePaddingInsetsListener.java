package ui.insets;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.kongzue.dialogx.util.views.FitSystemBarUtils;

/** Insets 边距监听器 */
@SuppressWarnings("ClassCanBeRecord")
public final class RelativePaddingInsetsListener implements OnApplyWindowInsetsListener {

    public final FitSystemBarUtils utils;
    public final FitSystemBarUtils.RelativePadding padding;

    public RelativePaddingInsetsListener(FitSystemBarUtils utils, FitSystemBarUtils.RelativePadding padding) {
        this.utils = utils;
        this.padding = padding;
    }

    /**
     * Has utils apply the window insets to its view's padding (DialogX's public applyWindowInsets,
     * as its private lambda a(padding, v, insets) can't be called), then returns them unconsumed so
     * dispatch to child views carries on.
     */
    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        utils.applyWindowInsets();
        return insets;
    }

}
