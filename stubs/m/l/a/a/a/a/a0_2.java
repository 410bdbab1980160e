/*
 * Stand-in for an ad network's internal class m.l.a.a.a.a.a0_2 (obfuscated; a log), which can't be had.
 * Only the members app.util.AdSdkUtils calls.
 */
package m.l.a.a.a.a;

public class a0_2 {
    public static void a(String message) {
        android.util.Log.d("a0_2", message);
    }
}
