package b1;

import android.content.Context;

/** A provider made from a context and the kind of what it provides. */
public final class e_2 {
    public final Context context;
    public final int kind;

    public e_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
