/*
 * Shows one layout resource in a dialog with the given theme that stays open when touched outside;
 * layoutId is only stored.
 */
package com.garteno.spic.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

public class LayoutDialog extends Dialog {

    private int layoutId;

    public LayoutDialog(@NonNull Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        setContentView(layoutId);
        this.layoutId = layoutId;
        setCanceledOnTouchOutside(false);
    }

}
