/*
 * Fills each message row from a message bean inside an adapter that also supports drag and swipe.
 * The library calls convert for every row, and convert casts the item and passes it to
 * bindMessage. bindMessage sets the time, text and type label, greys the row out once the message
 * is read, and registers child-click ids so the owning screen receives taps on the row content and
 * on the right-hand action area.
 */
package com.garteno.spic.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.unity.message.SysGetMessageByTypeAndStatusModel;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageListAdapter extends BaseItemDraggableAdapter {
    /**
     * Used only to resolve colour resources; the type labels are resolved through the library's
     * mContext instead.
     */
    Context context;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast requires every element of the data list to be a MessageListBean; any other
        // element throws ClassCastException here.
        SysGetMessageByTypeAndStatusModel.MessageListBean messagebean = (SysGetMessageByTypeAndStatusModel.MessageListBean) item;
        bindMessage(helper, messagebean);
    }

    public MessageListAdapter(Context context, List<SysGetMessageByTypeAndStatusModel.MessageListBean> data) {
        super(R.layout.message_normal_item, data);
        this.context = context;

    }


    protected void bindMessage(BaseViewHolder holder, SysGetMessageByTypeAndStatusModel.MessageListBean userListBean) {

        View v_sign = holder.getView(R.id.v_sign);
        //消息的type
        TextView tv_message_name = holder.getView(R.id.tv_message_name);
        //消息的时间
        TextView tv_message_time = holder.getView(R.id.tv_message_time);
        //消息的内容
        TextView tv_message_content = holder.getView(R.id.tv_message_content);


        holder.addOnClickListener(R.id.content);
        // The content view gets both click and long-click handling, while the right-hand area gets
        // click only; the screen tells them apart by view id.
        holder.addOnLongClickListener(R.id.content).addOnClickListener(R.id.right);

        tv_message_time.setText(DateUtils2.formatTimeAgoSimple(userListBean.getCreateDatetime()));//发布时间
        tv_message_content.setText(userListBean.getMessage());//消息内容
        // Read state is compared with "1" ignoring case; any other value, including null, counts
        // as unread, which shows the marker and the darker text colour.
        if("1".equalsIgnoreCase(userListBean.getIsRead())){
            v_sign.setVisibility(View.GONE);
            tv_message_name.setTextColor(context.getResources().getColor(R.color.gray_color_bg_999999));
            tv_message_time.setTextColor(context.getResources().getColor(R.color.gray_color_bg_999999));
            tv_message_content.setTextColor(context.getResources().getColor(R.color.gray_color_bg_999999));
        }else{
            v_sign.setVisibility(View.VISIBLE);
            tv_message_name.setTextColor(context.getResources().getColor(R.color.gray_color_bg_333333));
            tv_message_time.setTextColor(context.getResources().getColor(R.color.gray_color_bg_333333));
            tv_message_content.setTextColor(context.getResources().getColor(R.color.gray_color_bg_333333));
        }

        // Only types "1" and "2" set a label; for any other type the TextView keeps the text it
        // already had, which on a recycled row is the previous item's label.
        if ("1".equals(userListBean.getType())) {
            tv_message_name.setText(mContext.getString(R.string.message_list_type_normal));
        } else if ("2".equals(userListBean.getType())) {
            tv_message_name.setText(mContext.getString(R.string.message_list_type_system));
        }
    }


}
