// Stand-in for Google Sign-In's GoogleSignInAccount (the stand-in sign-in never yields one).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public abstract class GoogleSignInAccount {
    public abstract String getId();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract String getGivenName();

    public abstract String getFamilyName();

    public abstract Uri getPhotoUrl();
}
