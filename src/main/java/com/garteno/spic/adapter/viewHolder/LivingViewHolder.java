/*
 * Holds the name text, email text and color view of a RecyclerView row. ButterKnife fills them
 * from the @BindView ids when the holder is constructed.
 */
package com.garteno.spic.adapter.viewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;

public class LivingViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_name)
    TextView nameTextView;

    @BindView(R.id.text_email)
    TextView emailTextView;

    @BindView(R.id.view_hex_color)
    View hexColorView;

    public LivingViewHolder(View view) {
        super(view);
        // Binding runs after super(view), so the fields are set before any adapter reads them.
        ButterKnife.bind(this, view);
    }
}
