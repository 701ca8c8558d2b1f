/* Stand-in for a Firebase registrar: Firebase services are not rebuilt here (see README). */
package com.google.firebase.installations;

import android.content.Context;

import b1.u_2;

/** Its component is the installations service of the container's context. */
public final class FirebaseInstallationsRegistrar {
    public final Context context;

    private FirebaseInstallationsRegistrar(Context context) {
        this.context = context;
    }

    public static Object a(u_2 container) {
        return new FirebaseInstallationsRegistrar((Context) container.a(Context.class));
    }
}
