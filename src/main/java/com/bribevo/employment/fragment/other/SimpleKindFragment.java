/*
 * Placeholder tab page. newInstance stores a title on the instance, then onCreateView inflates
 * fr_simple_kind, puts that title in the card header and switches the stateful layout to its empty
 * state with a "this channel is not open yet" message.
 */
package com.bribevo.employment.fragment.other;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bribevo.employment.R;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class SimpleKindFragment extends Fragment {
    private String title;
    private StatefulLayout statefulLayout; //状态布局


    /**
     * The title lives only in a field, not in the arguments Bundle, so an instance the framework
     * recreates through the no-arg constructor starts with a null title.
     */
    public static SimpleKindFragment newInstance(String title) {
        SimpleKindFragment simpleKindFragment = new SimpleKindFragment();
        simpleKindFragment.title = title;
        return simpleKindFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with a null parent, so the container's layout params are not
        // applied to the root at inflate time.
        View view = inflater.inflate(R.layout.fr_simple_kind, null);
        TextView title = view.findViewById(R.id.card_title_tv);
        title.setText(this.title);
        statefulLayout = view.findViewById(R.id.ll_stateful);
        // The empty state is always shown; nothing here loads content or switches to another
        // state.
        statefulLayout.showEmpty("当前频道暂未开放");
        return view;
    }
}
