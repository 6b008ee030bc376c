/*
 * Shows a chat history as a RecyclerView with two row kinds chosen per message. getItemViewType
 * reads each ChitChatBean's sendType: 1 gives PASSENGER rows with the right-hand layout, anything
 * else gives DRIVER rows with the left-hand layout. onCreateViewHolder and onBindViewHolder switch
 * on that same type, so the holder class always matches the cast. Message text and the
 * minute-formatted creation time both pass through PreventUtil.whetherNull before display. The
 * list is held by reference, so the caller's changes appear after the adapter is notified.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.mvp.bean.ChitChatBean;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.PreventUtil;

import java.util.ArrayList;

public class ChitChatAdapter extends RecyclerView.Adapter {


    public static final int DRIVER = 0;  //司机端
    public static final int PASSENGER = 1;  //乘客端
    private Context context;
    private ArrayList<ChitChatBean> list;

    public ChitChatAdapter(Context context, ArrayList<ChitChatBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mHolder;
        View view;

        // Only DRIVER is matched explicitly; every other type, PASSENGER included, falls to the
        // right-hand layout.
        switch (viewType) {
            case DRIVER:
                view = LayoutInflater.from(context).inflate(R.layout.item_chit_chat_left, parent, false);
                mHolder = new ChitChatDriverVH(view);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_chit_chat_right, parent, false);
                mHolder = new ChitChatPassengerVH(view);
                break;
        }
        return mHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        int viewType = getItemViewType(position);

        // The type is recomputed from the same bean, so the cast below matches the holder that
        // onCreateViewHolder built for it.
        switch (viewType) {
            case DRIVER:
                ChitChatDriverVH chitChatDriverVH = (ChitChatDriverVH) holder;
                chitChatDriverVH.left.setText(PreventUtil.whetherNull(list.get(position).getMsg()));//接收消息
                chitChatDriverVH.time.setText(PreventUtil.whetherNull(DateUtils.getMinute(list.get(position).getCreateTime())));
                break;

            case PASSENGER:
                ChitChatPassengerVH chitChatPassengerVH = (ChitChatPassengerVH) holder;
                chitChatPassengerVH.right.setText(PreventUtil.whetherNull(list.get(position).getMsg()));// 发出消息
                chitChatPassengerVH.time.setText(PreventUtil.whetherNull(DateUtils.getMinute(list.get(position).getCreateTime())));
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Only sendType 1 counts as the passenger's own message; 0, 2 or any other value is shown
        // on the driver side.
        if (list.get(position).getSendType() == 1) {
            return PASSENGER;  //乘客端发出的信息
        } else {
            return DRIVER;    //接收的司机端消息
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the left-hand bubble's message and time views, looked up once per inflated row.
     */
    public class ChitChatDriverVH extends RecyclerView.ViewHolder{

        TextView left;
        TextView time;
        public ChitChatDriverVH(View itemView) {
            super(itemView);
            left = itemView.findViewById(R.id.left);
            time = itemView.findViewById(R.id.time);
        }
    }

    public class ChitChatPassengerVH extends RecyclerView.ViewHolder{
        TextView right;
        TextView time;
        public ChitChatPassengerVH(View itemView) {
            super(itemView);
            right = itemView.findViewById(R.id.right);
            time = itemView.findViewById(R.id.time);
        }
    }
}
