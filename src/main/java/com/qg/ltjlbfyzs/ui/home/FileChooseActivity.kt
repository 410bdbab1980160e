package com.qg.ltjlbfyzs.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.db.VideoRecord
import app.filechooser.async.copyFiles
import app.filechooser.async.DeleteFileRunnable
import app.filechooser.async.FileScanCoroutine
import app.filechooser.async.LoadingDialogBinder
import app.filechooser.async.MessageDialogClickListener
import app.filechooser.async.SelectionStateObserver
import com.google.android.material.tabs.TabLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.qg.ltjlbfyzs.BR
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.adapter.FileChooseAdapter
import com.qg.ltjlbfyzs.bean.FileBean
import com.qg.ltjlbfyzs.databinding.ActivityFileChooseBinding
import com.svkj.basemvvm.base.MvvmActivity
import lib.permission.ToastUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 文件选择页面
 */
class FileChooseActivity : MvvmActivity<ActivityFileChooseBinding, FileChooseViewModel>() {

    /**
     * Set in initView, so getFileAdapter and filterByType must not be called before initView has
     * run.
     */
    lateinit var mFileAdapter: FileChooseAdapter // 文件适配器
    /**
     * Picks the title here and, in copyFilesToLocal, which member of each folder-name pair is
     * used.
     */
    var isWx: Boolean = true // 是否是微信
    /**
     * Only 0 shows the backup layout and triggers copyFiles, and only 1 routes copies into
     * "private". Any other value, for example 2, gets the "next" label, per-type folders and no
     * copyFiles call.
     */
    @JvmField var chooseType = DEFAULT_TYPE // 选择类型，0 为备份，1 为私密
    /**
     * Exposed through getFiles and read directly by showSelectedDialog, so checks set here are
     * what every selection reader sees.
     */
    @JvmField var files = mutableListOf<FileBean>() // 文件列表

    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        // 观察 ViewModel 的状态变化
        mViewModel.action.observe(this, SelectionStateObserver(this))
    }

    override fun initView() {
        // 获取传入的参数
        isWx = intent.getBooleanExtra("isWx", true)
        chooseType = intent.getIntExtra("chooseType", DEFAULT_TYPE)
        if (isWx) {
            mBinding.tvTitle.text = "微信文件"
        } else {
            mBinding.tvTitle.text = "QQ文件"
        }
        if (chooseType == 0) {
            mBinding.backupLayout.visibility = android.view.View.VISIBLE
            mBinding.tvAction.text = "立即备份"
        } else {
            mBinding.backupLayout.visibility = android.view.View.GONE
            mBinding.tvAction.text = "下一步"
        }
        // 初始化
        mFileAdapter = FileChooseAdapter(this, files)
        // Starts at three columns; filterByType replaces this manager on each tab change.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = mFileAdapter
        // 添加 Tab 监听
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab position is used directly as the fileType code (0 image, 1 video, 2
                // music, other file), so tab order must match those codes. A null tab falls back
                // to type 0.
                filterByType(tab?.position ?: DEFAULT_TYPE)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // 加载文件列表
        WaitDialog.show(this, "扫描中...")
        // Tied to lifecycleScope, so the scan is cancelled if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { FileScanCoroutine(this@FileChooseActivity).scan() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_file_choose
    }

    override fun initData() {}

    override fun getVariableId(): Int {
        return BR.fileChooseViewModel
    }

    // 供其他类访问
    fun getChooseType(): Int {
        return chooseType
    }

    fun setChooseType(type: Int) {
        chooseType = type
    }

    fun getFileAdapter(): FileChooseAdapter {
        return mFileAdapter
    }

    fun getIsWx(): Boolean {
        return isWx
    }

    fun getFiles(): MutableList<FileBean> {
        return files
    }

    override fun createViewModel(): FileChooseViewModel {
        return provideViewModel(FileChooseViewModel::class.java)
    }

    /**
     * 根据文件类型过滤文件
     */
    fun filterByType(type: Int) {
        // 将所有的复选框取消
        files.forEach { it.isCheck = false }
        // Every file is unchecked, not just the visible ones, so after a tab switch no selection
        // remains. The select-all label is reset to match.
        mBinding.tvSelectAll.setSelected(false)
        mBinding.tvSelectAll.setText("全选")
        // 音乐类型（2）和其他文件类型（3）的列表设置为1列
        val layoutManager = if (type == 2 || type == 3) {
            GridLayoutManager(this, 1)
        } else {
            GridLayoutManager(this, 3)
        }
        // Example: type 2 or 3 gives one column, and type 1 gives three. The adapter is set again
        // after swapping the manager.
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = mFileAdapter
        // A new list is built, so files itself keeps every type.
        val filtered = files.filter { it.fileType == type }
        // 如果是空列表就显示空列表的提示
        if (filtered.isEmpty()) {
            mBinding.emptyView.visibility = android.view.View.VISIBLE
        } else {
            mBinding.emptyView.visibility = android.view.View.GONE
        }
        // 过滤并更新适配器
        mFileAdapter.setList(filtered)
    }

    /**
     * 显示确认删除对话框
     */
    fun confirmDelete() {
        // Reads checks from the full list, not only the current tab.
        val selectFiles = files.filter { it.isCheck }
        if (selectFiles.isEmpty()) {
            ToastUtils.showToast(this, "请先选择文件")
            return
        }
        MessageDialog.show(
            "确认删除？",
            "删除后无法恢复，确认删除吗？",
            "确定",
            "取消"
        ).setOkButton(MessageDialogClickListener(this))
    }

    /**
     * 删除文件
     */
    fun deleteFiles(isNeedToast: Boolean) {
        // Runs on the caller's thread and handles each checked file in turn.
        val selectFiles = files.filter { it.isCheck }
        for (file in selectFiles) {
            val path = file.filePath ?: ""

            // This becomes true only on a confirmed removal. Either way, it is handed to
            // DeleteFileRunnable on the UI thread once per file.
            var deleted = false

            try {
                if (path.startsWith("content://") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10+ 通过 ContentResolver 删除 content:// 文件
                    val uri = Uri.parse(path)
                    try {
                        // A result of zero rows leaves deleted false.
                        val rows = contentResolver.delete(uri, null, null)
                        if (rows > 0) {
                            deleted = true
                        }
                    } catch (e: RecoverableSecurityException) {
                        // 需要用户确认才能删除时，请求用户确认；确认后 onActivityResult 再次删除
                        val intentSender = e.userAction.actionIntent.intentSender
                        // Until the user agrees, the file stays on disk and deleted stays false.
                        startIntentSenderForResult(intentSender, DELETE_REQUEST, null, 0, 0, 0)
                    }
                } else {
                    // 使用传统方式删除文件
                    val targetFile = File(path)

                    if (targetFile.exists() && targetFile.delete()) {
                        deleted = true
                    }
                }
            } catch (e: Exception) {
                // Any other failure is logged, and the loop carries on with the next file.
                e.printStackTrace()
            }

            // 在主线程更新UI
            runOnUiThread(DeleteFileRunnable(deleted, isNeedToast, this, file))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled result or any other request code triggers nothing here.
        super.onActivityResult(requestCode, resultCode, data)
        // The user agreed to delete: the files still checked are deleted again.
        if (requestCode == DELETE_REQUEST && resultCode == RESULT_OK) deleteFiles(true)
    }

    /**
     * 复制文件到本地存储
     */
    fun copyFilesToLocal(files: List<FileBean>) {
        // Each record keeps the source path, not the copy. It is added before copying and taken
        // out again if the copy fails; that file is also unchecked, so a move keeps its original.
        val records = mutableListOf<VideoRecord>()
        // The parameter files shadows the field, so only the passed list is copied.
        for (file in files) {
            val record = VideoRecord()
            record.videoName = file.fileName ?: ""
            record.videoPath = file.filePath ?: ""
            // Each record is stamped in milliseconds when it is created.
            record.time = System.currentTimeMillis()
            records.add(record)
            // 0 图片，1 视频，2 音乐，其他为文件
            val folderName = when (file.fileType) {
                // Codes 0, 1 and 2 each get a folder pair, and any other code, 3 included, falls
                // to else.
                0 -> {
                    if (isWx) "MyWxImage" else "MyQQImage"
                }

                1 -> {
                    if (isWx) "MyWxVideo" else "MyQQVideo"
                }

                2 -> {
                    if (isWx) "MyWxMusic" else "MyQQMusic"
                }

                else -> {
                    if (isWx) "MyWxFile" else "MyQQFile"
                }
            }

            // 私密模式统一保存到 private 目录
            val localDir = if (chooseType == 1) {
                // In private mode, files of every type share one folder.
                File(getExternalFilesDir(null), "private")
            } else {
                File(getExternalFilesDir(null), folderName)
            }

            if (!localDir.exists()) {
                // If creating the folder fails, opening the output stream below throws, and the
                // catch drops the record.
                localDir.mkdirs()
            }

            // 使用文件路径或URI
            val filePath = file.filePath ?: ""
            val fileName: String
            var sourceFile: File? = null

            if (filePath.startsWith("content://")) {
                // 对于Content URI，需要获取真实文件名
                val uri = Uri.parse(filePath)
                // Kept when the cursor is null, is empty or lacks the DISPLAY_NAME column.
                var displayName = "temp_file"
                val cursor = contentResolver.query(uri, null, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        val displayNameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (displayNameIndex != -1) {
                            displayName = it.getString(displayNameIndex)
                        }
                    }
                }
                fileName = displayName
            } else {
                sourceFile = File(filePath)
                fileName = sourceFile.name
            }

            // Named after the source, so an existing file of that name in the folder is truncated
            // and overwritten by FileOutputStream.
            val targetFile = File(localDir, fileName)

            // 安全地复制文件
            try {
                val inputStream = if (filePath.startsWith("content://")) {
                    contentResolver.openInputStream(Uri.parse(filePath))
                } else {
                    FileInputStream(filePath)
                }

                // use closes both streams even when copyTo throws.
                inputStream?.use { input ->
                    val outputStream = FileOutputStream(targetFile)
                    outputStream.use { output ->
                        input.copyTo(output)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                records.remove(record)
                file.isCheck = false
            }
        }
        if (chooseType == 0) {
            // The records are passed as a new ArrayList on the IO dispatcher.
            lifecycleScope.launch(Dispatchers.IO) { copyFiles(this@FileChooseActivity, ArrayList(records)) }
        }
    }

    companion object {
        /**
         * Serves as the default chooseType and as the fallback tab type, both 0.
         */
        const val DEFAULT_TYPE = 0
        /**
         * Request code matched in onActivityResult to run the deletion again.
         */
        const val DELETE_REQUEST = 1

        /**
         * 启动当前页面
         */
        fun launch(activity: Activity, isWx: Boolean, chooseType: Int) {
            // Sets the two extras that initView reads.
            val intent = Intent(activity, FileChooseActivity::class.java).apply {
                putExtra("isWx", isWx)
                putExtra("chooseType", chooseType)
            }
            activity.startActivity(intent)
        }

        /**
         * 显示已选文件对话框
         */
        fun showSelectedDialog(activity: FileChooseActivity) {
            // Reads the @JvmField files of the given activity. An empty selection shows a toast
            // and opens no dialog.
            val selectFiles = activity.files.filter { it.isCheck }
            if (selectFiles.isEmpty()) {
                ToastUtils.showToast(activity, "请先选择文件")
                return
            }

            // The mask alpha is 0x4D, about 30% opaque black.
            CustomDialog.show(
                LoadingDialogBinder(
                    activity,
                    selectFiles
                )
            ).setMaskColor(Color.parseColor("#4D000000"))
        }
    }
}
