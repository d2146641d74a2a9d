/*
 * Wrapper around an AlertDialog that replaces its window content with a custom layout. Callers can
 * add text, list rows or any view to a content area, plus OK and cancel buttons. The view fields
 * are looked up only inside show(), so callers must call setTitle before show(). They must call
 * show() before hideButtons, applyBrownTheme, setLogoResource, the content adders or the button
 * setters, since those fields are null until then. Each show() sets the window content again,
 * which drops rows added earlier. A width or height of zero keeps the window's own size.
 */
package com.garteno.spic.view.dialog;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garteno.spic.R;

import java.util.List;

import org.json.JSONArray;

public class PopAlertDialog
{
    private Context context;
    private AlertDialog dialog;
    private Window window;

    /**
     * Applied in show() once the dialog is visible. False leaves the AlertDialog's default cancel
     * behaviour.
     */
    private boolean notCancelable = false;

    private LinearLayout contentLayout;
    private LinearLayout buttonLayout;
    private LinearLayout popBackground;
    private LinearLayout popBackgroundTop;

    private TextView titleView;
    private TextView okButton;
    private TextView cancelButton;
    private ImageView logoView;
    private View spView;

    private String title;
    /**
     * Zero means the window's layout width or height is left unchanged. Only the size constructor
     * sets these.
     */
    private int widthPx;
    private int heightPx;

    @TargetApi(11)
    public PopAlertDialog(Context context)
    {
        this.context = context;
        dialog = new AlertDialog.Builder(context).create();
    }

    @TargetApi(11)
    public PopAlertDialog(Context context, int widthPx, int heightPx)
    {
        this.context = context;
        dialog = new AlertDialog.Builder(context).create();
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    public PopAlertDialog(Context context, boolean notCancelable)
    {
        this.context = context;
        dialog = new AlertDialog.Builder(context).create();
        this.notCancelable = notCancelable;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void dismiss()
    {
        // cancel() also fires any cancel listener set on the AlertDialog as it closes.
        dialog.cancel();
        dialog.dismiss();
    }

    public void show()
    {
        // A visible dialog is closed and reopened, so repeated show() calls rebuild the layout
        // instead of stacking.
        if (dialog.isShowing())
        {
            dialog.dismiss();
        }

        // The window must be showing before its content and attributes are replaced below, so
        // show() comes first.
        dialog.show();

        if (notCancelable)
        {
            dialog.setCancelable(false);
        }

        window = dialog.getWindow();
        // Clearing this flag lets text fields in added content bring up the soft keyboard.
        // Otherwise AlertDialog can block it when its own content has no text field.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        window.setContentView(R.layout.dialog_pop_alert);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.dimAmount = 0.6f;
        // For example, widthPx 600 gives a 600-pixel-wide window, while 0 keeps the default.
        if (widthPx != 0)
        {
            lp.width = widthPx;
        }
        if (heightPx != 0)
        {
            lp.height = heightPx;
        }
       lp.gravity = Gravity.CENTER_HORIZONTAL;
        // Requests portrait orientation while this window is in front.
        lp.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        window.setAttributes(lp);


        titleView = (TextView) window.findViewById(R.id.txtTitle);
        contentLayout = (LinearLayout) window.findViewById(R.id.content);
        buttonLayout = (LinearLayout) window.findViewById(R.id.ButtonLinearLayout);
        popBackground = (LinearLayout) window.findViewById(R.id.popBackground);
        popBackgroundTop = (LinearLayout) window.findViewById(R.id.popBackgroundTop);
        spView = window.findViewById(R.id.spview);
        // title is read only here, so calling setTitle after show() does not change the text.
        titleView.setText(title);
        okButton = (TextView) window.findViewById(R.id.btnOK);
        cancelButton = (TextView) window.findViewById(R.id.btnCancel);
        logoView = (ImageView) window.findViewById(R.id.imgLogo);
    }

    public void hideButtons(boolean hideButtons)
    {
        // GONE removes the button row from the layout entirely. Requires show() first.
        buttonLayout.setVisibility(hideButtons ? View.GONE : View.VISIBLE);
    }

    public void applyBrownTheme()
    {
        // Swaps both background drawables and the divider colour. Call it after show(), and again
        // after any later show(), because show() reinflates the layout.
        popBackground.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_pop_alert_background_brown));
        popBackgroundTop.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_pop_alert_background_top_brown));
        spView.setBackgroundColor(Color.rgb(174, 125, 129));
    }

    public void setLogoResource(int resourceId)
    {
        logoView.setImageResource(resourceId);
    }

    /**
     * Wraps plain text in a centred TextView and appends it through setContent(View).
     */
    public void setContent(String content)
    {
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextColor(Color.parseColor("#474747"));
        contentView.setGravity(Gravity.CENTER);

        setContent(contentView);
    }

    /**
     * Each row's tag is its list index, so one shared listener can read v.getTag() to tell which
     * row was tapped. A one-pixel white divider goes between rows but not after the last. For 3
     * items the content area gains 5 children: row, line, row, line, row. An empty list adds
     * nothing.
     */
    public void addTextItems(List<String> items, View.OnClickListener itemsClickListener)
    {

        for (int i = 0; i < items.size(); i++)
        {
            TextView contentView = new TextView(context);
            contentView.setText(items.get(i));
            contentView.setTextColor(context.getResources().getColor(R.color.back));
            contentView.setSingleLine(false);
            contentView.setOnClickListener(itemsClickListener);
            contentView.setTag(i);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixels, not dp.
            linearParams.setMargins(5, 10, 5, 10);
            contentView.setLayoutParams(linearParams);
            contentView.setTextSize(17.0f);
            setContent(contentView);

            if (i != items.size() - 1)
            {
                View view = new View(context);
                view.setBackgroundColor(Color.WHITE);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                view.setLayoutParams(params);

                setContent(view);
            }
        }
    }

    /**
     * Like addTextItems, but each row shows an object's DisplayName and is tagged with its UserID
     * string instead of an index. If reading an object throws, the stack trace is printed and the
     * row is still added, with whatever text and tag were set before the failure.
     */
    public void addJsonItems(JSONArray items, View.OnClickListener itemsClickListener)
    {

        for (int i = 0; i < items.length(); i++)
        {
            TextView contentView = new TextView(context);
            try
            {
                contentView.setText(items.getJSONObject(i).getString("DisplayName"));
                contentView.setTag(items.getJSONObject(i).getString("UserID"));

                contentView.setTextColor(context.getResources().getColor(R.color.gray));
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            contentView.setSingleLine(false);
            contentView.setOnClickListener(itemsClickListener);

            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.setMargins(5, 10, 5, 10);
            contentView.setLayoutParams(linearParams);
            contentView.setTextSize(17.0f);
            setContent(contentView);

            if (i != items.length() - 1)
            {
                View view = new View(context);
                view.setBackgroundColor(Color.WHITE);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                view.setLayoutParams(params);

                setContent(view);
            }
        }
    }


    /**
     * Each call appends to the content area and then calls the AlertDialog's own show(), not this
     * class's show(). This keeps the dialog visible without rebuilding the layout.
     */
    public void setContent(View contentView)
    {
        contentLayout.addView(contentView);
        dialog.show();
    }

    /**
     * Replaces any earlier OK listener. The OK button does not close the dialog unless the
     * listener does.
     */
    public void setOkButton(CharSequence text, View.OnClickListener listener)
    {
        okButton.setText(text);
        okButton.setOnClickListener(listener);
    }

    public void setCancelButton(CharSequence text, View.OnClickListener listener)
    {
        cancelButton.setText(text);
        // A null listener gives the cancel button a default action that closes the dialog through
        // dismiss().
        if (listener == null)
        {
            cancelButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dismiss();
                }
            });
        } else
        {
            cancelButton.setOnClickListener(listener);
        }
    }

    public boolean isShowing()
    {
        return dialog.isShowing();
    }

}
