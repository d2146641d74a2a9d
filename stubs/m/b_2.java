// Stand-in for the version-check/download library's custom downloading-dialog provider
// (obfuscated name kept as the code uses it): creates the progress dialog and updates it.
package m;

import android.app.Dialog;
import android.content.Context;

import l.d_2;

public interface b_2 {
    /** Creates the dialog; progress is the percentage so far (0 at the start). */
    Dialog a(Context context, int progress, d_2 data);

    /** Shows a new progress percentage (0..100) in the dialog a(Context, int, d_2) created. */
    void a(Dialog dialog, int progress, d_2 data);
}
