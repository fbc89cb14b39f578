// Stand-in for the call-event log of an obfuscated library (not served by any registry): writes one log line.
package d.a;

import android.util.Log;

public class b_2 {
    public static void b(String format, Object... args) {
        Log.i("CallEvent", String.format(format, args));
    }
}
