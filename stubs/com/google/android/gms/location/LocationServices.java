package com.google.android.gms.location;

// Stand-in for Google Play services' location library (not served here): its presence on the
// class path is what LibraryChecker looks for when the push SDK chooses its location controller.
public final class LocationServices {
}
