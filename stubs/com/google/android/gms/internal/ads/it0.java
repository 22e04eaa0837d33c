package com.google.android.gms.internal.ads;

// Stand-in for extra data handed to the ads SDK's engine.
public final class it0 {
}
