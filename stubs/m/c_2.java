// Stand-in for the version-check/download library's custom version-dialog provider (name chosen
// to sit beside m.b_2): creates the "new version" dialog. A view in it with the resource id
// versionchecklib_version_dialog_commit starts the download, one with id
// versionchecklib_version_dialog_cancel turns it down.
package m;

import android.app.Dialog;
import android.content.Context;

import l.d_2;

public interface c_2 {
    Dialog a(Context context, d_2 data);
}
