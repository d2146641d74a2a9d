// Stand-in for AllenVersionChecker's CustomVersionDialogListener: creates the "new version"
// dialog. A view in it with the resource id versionchecklib_version_dialog_commit starts the
// download, one with id versionchecklib_version_dialog_cancel turns it down.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData data);
}
