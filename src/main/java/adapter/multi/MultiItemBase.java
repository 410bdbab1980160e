package adapter.multi;

/**数据项mulItem基类
 */
public abstract class MultiItemBase<T> {
}
