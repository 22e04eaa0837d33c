/*
 * g does nothing: the switch on B has only a default branch, so every B returns at once and obj is
 * ignored.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements an0 {
    public final int B;

    public ll1(int i) {
        this.B = i;
    }

    @Override
    public final void g(Object obj) {
        switch (this.B) {
            default:
                return;
        }
    }
}
