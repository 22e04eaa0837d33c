/*
 * Marker interface: it adds no members to Contract and only tags a type.
 */
package com.google.android.gms.internal.ads;

import contracts.Contract;

public interface l11 extends Contract {
}
