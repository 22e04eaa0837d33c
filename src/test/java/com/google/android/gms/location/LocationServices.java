package com.google.android.gms.location;

/** Test stand-in: puts the GMS location library on the test class path. */
public final class LocationServices {
}
