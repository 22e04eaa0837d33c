/*
 * Each response passed to z has its j field handed to the stored target's a.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements db_2 {
    public final gr B;

    @Override
    public final void z(cb_2 response) {
        this.B.a(response.j);
    }

    public o00(gr target) {
        this.B = target;
    }
}
