// Stand-in for play-services-base/basement (Google Play services) com.google.android.gms.common.Feature, which the registry here does not serve; it has only the members the
// residue code calls.
package com.google.android.gms.common;

public class Feature {
}
