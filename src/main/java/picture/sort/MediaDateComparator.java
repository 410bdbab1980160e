/*
 * Orders media newest first by getDateAddedTime, e.g. 200 sorts before 100. Long.compare avoids
 * the overflow that a subtraction could hit.
 */
package picture.sort;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.Comparator;

/** 图片排序 按创建时间 比较器
 * 按创建时间排序
 */
public final class MediaDateComparator implements Comparator<LocalMedia> {

    public static final MediaDateComparator instance = new MediaDateComparator();

    @Override
    public int compare(LocalMedia o1, LocalMedia o2) {
        long time1 = o1.getDateAddedTime();
        long time2 = o2.getDateAddedTime();
        return Long.compare(time2, time1);
    }
}
