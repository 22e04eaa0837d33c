package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import card.CompatCard;

/**
 * Stand-in holder under a measurement short name. As a small view binding it keeps a root (C) and
 * one view (D) with a kind tag; as a card's delegate it keeps the background (C) and the card (D);
 * as an analytics listener it receives messages through a(id, extras), which subclasses override.
 */
public class m4_2 {
    public final Object C;
    public final Object D;
    public final int kind;

    public m4_2(Object root, int kind, Object view) {
        this.C = root;
        this.kind = kind;
        this.D = view;
    }

    /** Whether the card (D) keeps its content out of the rounded corners. */
    public boolean v() {
        return ((CompatCard) D).getPreventCornerOverlap();
    }

    /** Hands the shadow padding to the card (D). */
    public void E(int left, int top, int right, int bottom) {
        ((CompatCard) D).setShadowPadding(left, top, right, bottom);
    }

    /** Receives an analytics message (id: 2 watched event, 3 logged event); no-op here. */
    public void a(int id, Bundle extras) {
    }
}
