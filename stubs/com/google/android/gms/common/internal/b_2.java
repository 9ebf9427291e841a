// Stand-in for play-services-base/basement (Google Play services) IAccountAccessor (R8 name), which the registry here does not serve; it has only the members the
// residue code calls.
package com.google.android.gms.common.internal;

public interface b_2 {
}
