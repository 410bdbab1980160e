package adapter.entry;

/**adapter数据项类型
 */
public class AdapterDataEntry {
}
