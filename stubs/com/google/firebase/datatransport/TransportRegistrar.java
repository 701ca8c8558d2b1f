/* Stand-in for a Firebase registrar: Firebase services are not rebuilt here (see README). */
package com.google.firebase.datatransport;

import android.content.Context;

import b1.u_2;

/** Its component is the transport of the container's context. */
public final class TransportRegistrar {
    public final Context context;

    private TransportRegistrar(Context context) {
        this.context = context;
    }

    public static Object a(u_2 container) {
        return new TransportRegistrar((Context) container.a(Context.class));
    }
}
