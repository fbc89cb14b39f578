// Stand-in for the floating view's click event (not served by any registry): a() is the clicked action's type.
package com.imuxuan.floatingview.a;

public class a_2 {
    private final int type;

    public a_2(int type) {
        this.type = type;
    }

    public int a() {
        return type;
    }
}
