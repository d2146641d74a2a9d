// Stand-in for AllenVersionChecker's CustomDownloadingDialogListener: creates the progress dialog
// and updates it.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomDownloadingDialogListener {
    /** Creates the dialog; progress is the percentage so far (0 at the start). */
    Dialog getCustomDownloadingDialog(Context context, int progress, UIData data);

    /** Shows a new progress percentage (0..100) in the dialog getCustomDownloadingDialog created. */
    void updateUI(Dialog dialog, int progress, UIData data);
}
