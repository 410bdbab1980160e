/*
 * Orders folders by getFolderTotalNum, largest first, e.g. 30 before 5; a folder whose getData is
 * null compares equal to any other. The shared instance holds no state.
 */
package picture.sort;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Comparator;

/** 文件夹排序比较器
 * 按文件数量排序
 */
public final class FolderComparator implements Comparator<LocalMediaFolder> {

    public static final FolderComparator instance = new FolderComparator();

    @Override
    public int compare(LocalMediaFolder o1, LocalMediaFolder o2) {
        if (o1.getData() == null || o2.getData() == null) {
            return 0;
        }

        int count1 = o1.getFolderTotalNum();
        int count2 = o2.getFolderTotalNum();
        return Integer.compare(count2, count1);
    }
}
