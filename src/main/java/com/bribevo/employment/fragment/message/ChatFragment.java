/*
 * Chat screen fragment that inflates its layout through view binding, tints the host activity's
 * status bar in initTitleBar, and wires the back text to close the activity. initViews and onClick
 * have empty bodies, so the back control is the only interaction.
 */
package com.bribevo.employment.fragment.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.leaf.library.StatusBarUtil;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentChatBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(anim = CoreAnim.none)
public class ChatFragment extends BaseFragment<FragmentChatBinding> implements View.OnClickListener {
    

    @Override
    protected void initViews() {
    }

    @Override
    protected TitleBar initTitleBar() {
        // Switches the status bar to dark mode and then sets the light config color on the host
        // activity's window, so the change stays after this fragment leaves until something else
        // resets it; returning null hands no TitleBar back.
        StatusBarUtil.setDarkMode(getActivity());
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.xui_config_color_light));
        return null;
    }

    @NonNull
    @Override
    protected FragmentChatBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentChatBinding.inflate(inflater,container,attachToParent);
    }

    @Override
    public void onClick(View view) {
    }


    @Override
    protected void initListeners() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the whole host activity rather than popping this fragment, so every
                // page in that activity closes with it.
                getActivity().finish();
            }
        });
    }

}
