/*
 * Lets each data item report an integer type through getItemType.
 */
package adapter.multi;

/**多种数据类型的adapter需要实现的内容
 * 数据类型
 */
public interface MultiItemEntity {
    int getItemType();
}
