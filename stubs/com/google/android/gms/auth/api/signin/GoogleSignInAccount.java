// Stand-in for play-services-auth GoogleSignInAccount, which the registry here does not serve; it has only the members the
// residue code calls.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
