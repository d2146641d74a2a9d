/*
 * Builds and fills the chat bubble for a file card. onInflateView places an icon beside a column
 * holding a name line and a size line, and onSetUpView fills them from the message's ext
 * attributes through the inherited ext and text helpers. iconFor picks the icon from the file
 * name's extension. The view fields are created during inflation and only read in set-up.
 */
package com.hyphenate.chatuidemo.widget.customPresenter.chatRow;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.hyphenate.chat.EMMessage;

import java.util.Locale;

/**
 * Row of a file sent as a text message (ext "key" = CustomMessageCellIdentifierFile): an icon by
 * file type, the ext "fileName" and "fileSize". A click (EaseChatTextFilePresenter) opens or
 * downloads the file at ext "fileUrl".
 */
public class EaseChatRowTextFile extends EaseChatRow2 {
    // built in onInflateView, which runs inside the super constructor: no initialisers here
    private ImageView fileIconView;
    private TextView fileNameView;
    private TextView fileSizeView;

    public EaseChatRowTextFile(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.HORIZONTAL);
        box.setGravity(Gravity.CENTER_VERTICAL);
        fileIconView = new ImageView(context);
        // The icon is a fixed square; the left padding on the text column keeps the name and size
        // off the icon.
        box.addView(fileIconView, new LinearLayout.LayoutParams(dp(40), dp(40)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(dp(8), 0, 0, 0);
        fileNameView = new TextView(context);
        fileNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        fileNameView.setMaxWidth(dp(180));
        // Long names wrap to at most two lines within the maximum width instead of widening the
        // bubble.
        fileNameView.setMaxLines(2);
        fileSizeView = new TextView(context);
        fileSizeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        fileSizeView.setTextColor(Color.GRAY);
        texts.addView(fileNameView);
        texts.addView(fileSizeView);
        box.addView(texts);
        bubbleLayout.addView(box);
    }

    @Override
    protected void onFindViewById() {
    }

    @Override
    protected void onSetUpView() {
        String fileName = ext("fileName");
        // Falls back to the message text when ext fileName is missing, but the icon below still
        // uses the raw ext value, so a missing name gets the unknown icon.
        fileNameView.setText(fileName != null ? fileName : text());
        String size = ext("fileSize");
        // Using "" instead of null leaves the size line blank for messages without fileSize.
        fileSizeView.setText(size != null ? size : "");
        fileIconView.setImageResource(iconFor(fileName));
    }

    /**
     * Suffix checks run on a lower-cased copy. "Report.PDF" becomes "report.pdf" and gets the pdf
     * icon. "a.tar.gz" matches no listed suffix but has a dot, so it gets the generic file icon.
     * "README" or null gets the unknown icon.
     */
    static int iconFor(String fileName) {
        String name = fileName == null ? "" : fileName.toLowerCase(Locale.ROOT);
        if (name.endsWith(".pdf")) {
            return R.drawable.ic_file_pdf;
        } else if (name.endsWith(".doc") || name.endsWith(".docx")) {
            return R.drawable.ic_file_word;
        } else if (name.endsWith(".xls") || name.endsWith(".xlsx")) {
            return R.drawable.ic_file_xls;
        } else if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
            return R.drawable.ic_file_ppt;
        } else if (name.contains(".")) {
            return R.drawable.ic_file_file;
        }
        return R.drawable.ic_file_unknown;
    }
}
