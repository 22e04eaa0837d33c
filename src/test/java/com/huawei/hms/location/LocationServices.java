package com.huawei.hms.location;

/** Test stand-in: puts the HMS location library on the test class path. */
public final class LocationServices {
}
