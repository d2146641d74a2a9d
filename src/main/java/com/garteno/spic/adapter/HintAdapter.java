/*
 * Lists organization name suggestions. Each row shows an OrgsListBean's name and registers the
 * whole row for child clicks, leaving what a tap does to the adapter's child-click listener.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.unity.person.OrgsByKeyWordModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class HintAdapter extends BaseAdapter {

    private Activity activity;

    public HintAdapter(Activity activity) {
        super(R.layout.person_hint_item);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (OrgsByKeyWordModel.OrgsListBean)item);
    }

    protected void bindItem(BaseViewHolder holder, OrgsByKeyWordModel.OrgsListBean item){
        TextView tv = holder.getView(R.id.tv_content_item);
        tv.setText(item.getName());
        holder.addOnClickListener(R.id.ll_item);
    }
}
