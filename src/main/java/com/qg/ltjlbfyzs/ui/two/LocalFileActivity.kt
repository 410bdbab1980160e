/*
 * Lists files kept in app-specific external storage, either the private folder or a per-app type
 * folder for WeChat or QQ, in a grid with select mode on. start passes isWx, chooseType and index
 * as extras, and initView reads them to set the title and buttons. selectCurrentTab picks the
 * starting tab, and selecting a tab calls loadFiles. loadFiles scans the chosen folder on an IO
 * coroutine into the shared fileList and then posts IndexTask to the UI thread. filterByType shows
 * one file type from that list.
 */
package com.qg.ltjlbfyzs.ui.two

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.db.VideoRecord
import app.file.task.IndexTask
import app.file.task.loadCopyListCoroutine
import app.file.task.ModeObserver
import app.ads.AdManager
import app.ads.formatFileSize
import app.ads.getFileType
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.MediaUtils
import com.qg.ltjlbfyzs.BR
import com.qg.ltjlbfyzs.R
import com.qg.ltjlbfyzs.adapter.FileChooseAdapter
import com.qg.ltjlbfyzs.bean.FileBean
import com.qg.ltjlbfyzs.databinding.ActivityLocalFileBinding
import com.svkj.basemvvm.base.MvvmActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class LocalFileActivity : MvvmActivity<ActivityLocalFileBinding, LocalViewModel>() {
    override fun initListener() {
        // Each value set on the view model's action reaches ModeObserver while this activity is at
        // least started.
        viewModel.action.observe(this, ModeObserver(this))
    }

    override fun initView() {
        AdManager.getInstance().loadInnerAd(this, 8, "查看备份记录插屏", null)
        AdManager.getInstance().loadFeedAd(context, binding.flLocalAd, 3, "私密空间文件信息流", null)
        // Missing extras fall back to WeChat, chooseType 0 (private space) and tab 0.
        this.isWx = intent.getBooleanExtra("isWx", true)
        chooseType = intent.getIntExtra("chooseType", 0)
        index = intent.getIntExtra("index", 0)

        // chooseType 0 shows the private space with the export button, and hides select-all. Any
        // other value shows the WeChat or QQ title, depending on isWx.
        if (chooseType == 0) {
            binding.tvLocalTitle.setText("私密空间")
            binding.tvLocalExport.visibility = View.VISIBLE
            binding.tvLocalSelectAll.visibility = View.GONE
        } else {
            binding.tvLocalExport.visibility = View.GONE
            binding.tvLocalSelectAll.visibility = View.VISIBLE
            if (isWx) {
                binding.tvLocalTitle.setText("微信文件")
            } else {
                binding.tvLocalTitle.setText("QQ文件")
            }
        }

        // Initialize adapter
        fileAdapter = FileChooseAdapter(this, fileList)
        binding.rvLocal.setLayoutManager(GridLayoutManager(this, 3))

        binding.rvLocal.setAdapter(fileAdapter)
        fileAdapter.isSelectMode = true

        // Only onTabSelected loads, so tapping the current tab again does not rescan.
        binding.tabLocal.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to defaultTab, which is position 0.
                loadFiles(tab?.position ?: defaultTab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

    }

    override fun selectCurrentTab() {
        // If the tab at index is already selected, TabLayout reports a reselection, which the
        // listener ignores, so the load then comes only from onResume.
        binding.tabLocal.selectTab(binding.tabLocal.getTabAt(index))
    }

    override fun onResume() {
        super.onResume()
        // Runs alongside the file load below and is not awaited by it.
        lifecycleScope.launch(Dispatchers.IO) { loadCopyListCoroutine(this@LocalFileActivity) }
        // Reloads on every resume, so files changed while the activity was paused show up.
        loadFiles(binding.tabLocal.selectedTabPosition)
    }

    override fun createViewModel(): LocalViewModel {
        return provideViewModel(LocalViewModel::class.java)
    }

    fun loadFiles(tabPosition: Int) {
        fileList.clear()
        // Picks the per-app folder name; for example, tab 1 with isWx false gives MyQQVideo, and
        // every position above 2 maps to the File folder.
        val fileType = when (tabPosition) {
            0 -> if (isWx) "MyWxImage" else "MyQQImage"
            1 -> if (isWx) "MyWxVideo" else "MyQQVideo"
            2 -> if (isWx) "MyWxMusic" else "MyQQMusic"
            else -> if (isWx) "MyWxFile" else "MyQQFile"
        }

        // In private mode the folder does not depend on the tab, so every tab scans the same
        // private folder.
        val path = if (chooseType == 0) {
            File(getExternalFilesDir(null), "private")
        } else {
            File(getExternalFilesDir(null), fileType)
        }

        // The list is cleared and refilled inside the coroutine, one load at a time (the tab from
        // the index extra and onResume both load at start). A newer load cancels this one, so a
        // load still waiting for the list skips its scan. The result goes to IndexTask on the UI
        // thread, because it touches views, and is posted before the next load takes the list.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            synchronized(fileList) {
                ensureActive()
                fileList.clear()
                scanDirectory(path)
                runOnUiThread(IndexTask(this@LocalFileActivity, tabPosition))
            }
        }



    }

    /**
     * Walks the tree depth first and appends each file to fileList; a folder that is missing or
     * unreadable makes listFiles return null and adds nothing. loadFiles calls it while holding
     * the fileList lock.
     */
    fun scanDirectory(directory: File) {
        val files = directory.listFiles()
        if (files != null) {
            for (file in files) {
                if (file.isDirectory) {
                    scanDirectory(file)
                } else {
                    val fileType = getFileType(file.absolutePath)
                    var durationTime = ""
                    // Only type 1 gets a duration, read from the video metadata; every other entry
                    // keeps an empty string.
                    if (fileType==1){
                        val videoSize = MediaUtils.getVideoSize(context, file.absolutePath)
                        durationTime = DateUtils.formatDurationTime(videoSize.duration)
                    }
                    if (fileType!=4){
                        fileList.add(
                            FileBean(
                                file.name,
                                file.absolutePath,
                                formatFileSize(file.length()),
                                fileType,
                                SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date(file.lastModified())),
                                durationTime
                            )
                        )
                    }

                }
            }
        }
    }

    /**
     * Clears every check and resets the select-all label, so a selection never carries over
     * between types, then uses one column for types 2 and 3 and three columns for the rest.
     */
    fun filterByType(fileType: Int) {
        for (bean in fileList) {
            bean.isCheck = false
        }
        binding.tvLocalSelectAll.setText("全选")
        if (fileType == 2 || fileType == 3) {
            binding.rvLocal.setLayoutManager(GridLayoutManager(this, 1))
        } else {
            binding.rvLocal.setLayoutManager(GridLayoutManager(this, 3))
        }
        binding.rvLocal.setAdapter(fileAdapter)

        // The filter reads the full fileList, so the other types stay available for later calls.
        val filteredList = fileList.filter { it.fileType == fileType }
        // The empty view is shown only when no file of this type was found.
        if (filteredList.isEmpty()) {
            binding.tvLocalEmpty.setVisibility(View.VISIBLE)
        } else {
            binding.tvLocalEmpty.setVisibility(View.GONE)
        }
        fileAdapter.setList(filteredList)
    }


    /**
     * 0 means private space; any other value is the WeChat or QQ chooser.
     */
    var chooseType = 0
    var index = 0

    lateinit var fileAdapter: FileChooseAdapter
    var isWx: Boolean=true
    /**
     * A copy-on-write list lets the UI thread iterate over it in filterByType while the IO
     * coroutine adds entries, without a ConcurrentModificationException.
     */
    var fileList: MutableList<FileBean> = CopyOnWriteArrayList()
    /**
     * Holds the running scan, which each new loadFiles call cancels.
     */
    private var loadJob: Job? = null

    var selectedItems: MutableList<VideoRecord> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_local_file
    }

    override fun getVariableId(): Int {
        return BR.localViewModel
    }

    companion object {
        const val defaultTab = 0
        /**
         * The extra keys must match the ones read in initView.
         */
        fun start(activity: Activity, isWx: Boolean, chooseType: Int, index: Int) {
            val intent = Intent(activity, LocalFileActivity::class.java)
            intent.putExtra("isWx", isWx)
            intent.putExtra("chooseType", chooseType)
            intent.putExtra("index", index)
            activity.startActivity(intent)
        }
    }
}
