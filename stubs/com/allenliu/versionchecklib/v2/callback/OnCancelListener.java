// Stand-in for AllenVersionChecker's OnCancelListener: told when the user turns down or cancels a
// download mission.
package com.allenliu.versionchecklib.v2.callback;

public interface OnCancelListener {
    void onCancel();
}
