/*
 * Message list tab: builds a three-item CommonTabLayout filter bar and a ListView of MessageInfo
 * rows in onCreateView. The rows come from one MessageInfo built in code, bound by a CommonAdapter
 * whose convert fills avatar, name, title, summary, time and unread count and opens the contact
 * chat screen on click. The tab entity and message lists are fields that outlive the view, so both
 * are cleared before being refilled each time the view is created.
 */
package com.bribevo.employment.fragment.message;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.bribevo.employment.R;
import com.bribevo.employment.activity.ContactChatActivity;
import com.bribevo.employment.adapter.bean.OptionBean;
import com.bribevo.employment.adapter.bean.TabEntity;
import com.bribevo.employment.http.bean.MessageInfo;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageListFragment extends Fragment {

    private CommonTabLayout tabLayout = null;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Tab names drive the loop in onCreateView; the icon arrays must have at least as many entries
     * as there are names, and only the first three of their four are read.
     */
    private final String[] tabNames = {"全部", "新招呼", "我发起的"};
    private int[] tabIconRes = {R.drawable.icon_star,R.drawable.icon_star,R.drawable.icon_star,R.drawable.icon_star};
    private int[] tabIconSelectedRes = {R.drawable.icon_star_fill_king,R.drawable.icon_star_fill_king,R.drawable.icon_star_fill_king, R.drawable.icon_star_fill_king};

    private String param1;
    private String param2;
    private ListView listView;
    private List<OptionBean> options;
    private List<MessageInfo> messages = new ArrayList<>();
    private CommonAdapter<MessageInfo> adapter;

    /**
     * Called by MessageFragment with "title" and the tab title; onCreate reads both back from the
     * Bundle.
     */
    public static MessageListFragment newInstance(String param1, String param2) {
        MessageListFragment fragment = new MessageListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_list, container, false);
        // A fresh option list is built on each view creation, with ids 0 to 2 paired in order with
        // the three tab names.
        options = new ArrayList<>();
        options.add(new OptionBean("0", "全部"));
        options.add(new OptionBean("1", "新招呼"));
        options.add(new OptionBean("2", "我发起的"));
        tabLayout = view.findViewById(R.id.tl_message_nav);
        // Cleared first because the fragment instance can outlive its view; without this a second
        // onCreateView would append three more tabs.
        tabEntities.clear();
        for (int i = 0; i < tabNames.length; i++) {
            // Each entity takes the name plus the filled and outline icons found at the same index
            // i.
            tabEntities.add(new TabEntity(tabNames[i], tabIconSelectedRes[i], tabIconRes[i]));
        }
        tabLayout.setTabData(tabEntities);
        // Index 0 selects the first tab, the all-messages filter.
        tabLayout.setCurrentTab(0);

        listView = view.findViewById(R.id.listview);
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setId(1);
        messageInfo.setName("系统消息");
        messageInfo.setTitle("");
        messageInfo.setSummary("提醒您尽快进行实名认证提醒您尽快进行实名认证提醒您尽快进行实名认证提醒您尽快进行实名认证提醒您尽快进行实名认证提醒您尽快进行实名认证提醒您尽快进行实名认证提醒您尽快进行实名认证");
        messageInfo.setMsgNum(5);
        messageInfo.setMsgTime("2024-01-11");
        // Cleared for the same reason as the tab list, so exactly one row remains after the view
        // is recreated.
        messages.clear();
        messages.add(messageInfo);
        // The adapter wraps the messages field's list with the item_message_list row layout;
        // convert runs once per shown row to bind one MessageInfo.
        adapter = new CommonAdapter<MessageInfo>(getContext(), R.layout.item_message_list, messages) {


            @Override
            protected void convert(ViewHolder viewHolder, MessageInfo item, int position) {

                ImageView imageView = viewHolder.getView(R.id.tv_avatar);
                // The avatar loads only when its string is non-empty; the request asks Glide for a
                // bitmap sized 36 dp square, with rounded corners of radius 10 and disk caching of
                // all versions.
                if(!StringUtils.isEmpty(item.getAvatar())){
                    Glide.with(getContext())
                            .asBitmap()
                            .load(item.getAvatar())
                            .placeholder(R.drawable.icon_img_loading)
                            .override(DensityUtils.dp2px(getContext(),36),DensityUtils.dp2px(getContext(),36))
                            .transform(new RoundedCorners(10))
                            .apply(new RequestOptions().centerCrop()
                                    .placeholder(R.color.color_f4)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(imageView);
                }
                viewHolder.setText(R.id.tv_name, item.getName());
                // Title is set only when non-empty; otherwise tv_title keeps whatever text the row
                // view already holds.
                if(!StringUtils.isEmpty(item.getTitle())){
                    viewHolder.setText(R.id.tv_title, item.getTitle());
                }
                viewHolder.setText(R.id.tv_summary, item.getSummary());
                viewHolder.setText(R.id.tv_msg_time, item.getMsgTime());
                // The count shows only above one: the built-in message with 5 displays "5", while
                // null or 1 leaves tv_msg_num untouched.
                if(item.getMsgNum()!=null&&item.getMsgNum()>1){
                    viewHolder.setText(R.id.tv_msg_num, String.valueOf(item.getMsgNum()));
                }
                // Every row opens the same ContactChatActivity with no extras attached, whichever
                // message was tapped.
                viewHolder.setOnClickListener(R.id.fl_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().startActivity(new Intent(getContext(), ContactChatActivity.class));
                    }
                });
            }
        };
        listView.setAdapter(adapter);

        return view;
    }




}
