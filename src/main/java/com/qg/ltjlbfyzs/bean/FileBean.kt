/*
 * Mutable file list entry; getItemType maps fileType 0 or 1 to item type 0 and any other value,
 * such as 2, to 1.
 */
package com.qg.ltjlbfyzs.bean

import adapter.multi.MultiItemEntity

data class FileBean(
    var fileName: String? = "",//名称
    var filePath: String? = "",//路径
    var fileSize: String? = "",//大小
    var fileType: Int = 0,//类型
    var fileModifyTime: String? = "",//修改时间
    var duration: String? = "",//时长
    var isCheck: Boolean = false
) : MultiItemEntity {

    override fun getItemType(): Int {
        return if (fileType == 0 || fileType == 1) {
            0
        } else {
            1
        }
    }
}
