// Stand-in for the floating view's time-over event (not served by any registry).
package com.imuxuan.floatingview.a;

public class b_2 {
}
