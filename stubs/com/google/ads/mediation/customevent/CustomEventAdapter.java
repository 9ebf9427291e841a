// Stand-in for Google Mobile Ads CustomEventAdapter, which the registry here does not serve; it has only the members the
// residue code calls.
package com.google.ads.mediation.customevent;

public class CustomEventAdapter {
}
