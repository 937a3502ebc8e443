/*
 * Social tab page: a plain androidx Fragment that keeps two string arguments and, each time its
 * view is created, puts its stateful layout into the empty state with a message that the current
 * channel is not open yet.
 */
package com.bribevo.employment.fragment.message;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bribevo.employment.R;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

/**
 * 社交
 */
public class InteractFragment extends Fragment {

    StatefulLayout statefulLayout;

    private String param1;
    private String param2;

    /**
     * Factory used by MessageFragment; passing values through a Bundle lets them survive fragment
     * recreation, when onCreate reads them back.
     */
    public static InteractFragment newInstance(String param1, String param2) {
        InteractFragment fragment = new InteractFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment was built without newInstance, and then both
        // params stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interact, container, false);
        statefulLayout = view.findViewById(R.id.ll_stateful);
        // The empty state is shown right after inflation on every view creation, so this tab never
        // shows other content.
        statefulLayout.showEmpty("当前频道暂未开放");
        return view;
    }


}
