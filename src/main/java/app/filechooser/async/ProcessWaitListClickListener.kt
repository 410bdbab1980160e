package app.filechooser.async

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.BottomDialog
import com.qg.ltjlbfyzs.bean.FileBean
import com.qg.ltjlbfyzs.ui.home.FileChooseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 点击按钮后在协程中处理选中的待处理文件
// 自定义 View.OnClickListener 类用于处理该按钮的点击事件
// waitList：选中的文件列表（待处理文件列表）
// dialog：当前对话框
class ProcessWaitListClickListener (
    private val activity: FileChooseActivity,
    private val waitList: List<FileBean>,
    private val dialog: BottomDialog,
) : View.OnClickListener {

    // 当点击事件发生时，会调用 onClick 方法
    override fun onClick(v: View) {
        // 在 IO 协程中处理待处理文件列表
        activity.lifecycleScope.launch(Dispatchers.IO) { FileSelectCoroutine(activity, waitList, dialog).select() }
    }
}
