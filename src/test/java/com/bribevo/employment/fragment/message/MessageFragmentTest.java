/*
 * Tests the message page without the backend base class, so no one signs in. MessageFragment is
 * hosted in BaseActivity through the page class extra. The test checks the two tabs and the single
 * system-message row with its count of 5. It then follows the row into ContactChatActivity, which
 * shows ChatFragment, and switches to the second tab, which shows a not-yet-open channel message.
 * The second test detaches and reattaches the list fragment to check that its row and tabs appear
 * once.
 */
package com.bribevo.employment.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.bribevo.employment.R;
import static com.bribevo.employment.TestViews.textView;
import com.bribevo.employment.activity.ContactChatActivity;
import com.bribevo.employment.core.BaseActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    @Test
    public void messagesTabsListAndChat() {
        Intent page = new Intent().putExtra(XPageActivity.KEY_PAGE_CLASS, MessageFragment.class.getName());
        // setup runs create, start and resume, and visible attaches the window so clicks and
        // isShown behave. The idle then runs work the page posted.
        BaseActivity<?> activity = Robolectric.buildActivity(BaseActivity.class, page).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        View tabs = activity.findViewById(R.id.tablayout);
        assertNotNull(textView(tabs, "消息"));
        assertNotNull(textView(tabs, "互动"));

        ListView list = activity.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertEquals("系统消息", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The unread count shows as text on the row.
        assertEquals("5", ((TextView) row.findViewById(R.id.tv_msg_num)).getText().toString());

        row.findViewById(R.id.fl_item).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactChatActivity.class.getName(), chat.getComponent().getClassName());
        // The started intent is built into a real activity to confirm that its first fragment is
        // ChatFragment.
        ContactChatActivity chatActivity = Robolectric.buildActivity(ContactChatActivity.class, chat).setup().get();
        Fragment shown = chatActivity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof ChatFragment);

        // Tapping the second tab moves the pager to index 1; that page shows the closed-channel
        // message.
        textView(tabs, "互动").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
        StatefulLayout state = activity.findViewById(R.id.ll_stateful);
        assertEquals("当前频道暂未开放", state.getStateMessage().toString());
    }

    @Test
    public void aRecreatedMessageListShowsItsRowAndTabsOnce() {
        Intent page = new Intent().putExtra(XPageActivity.KEY_PAGE_CLASS, MessageFragment.class.getName());
        BaseActivity<?> activity = Robolectric.buildActivity(BaseActivity.class, page).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // findFragment walks up from the list view to the fragment that owns it.
        MessageListFragment messages = FragmentManager.findFragment(activity.findViewById(R.id.listview));
        FragmentManager manager = messages.getParentFragmentManager();
        // Detaching and reattaching destroys and rebuilds the fragment's view while keeping the
        // fragment. commitNow applies each step at once, so the checks see the new view.
        manager.beginTransaction().detach(messages).commitNow();
        manager.beginTransaction().attach(messages).commitNow();
        // After the rebuild the counts must match a first creation, one row and three tabs, not
        // more.
        assertEquals(1, ((ListView) messages.requireView().findViewById(R.id.listview)).getAdapter().getCount());
        assertEquals(3, ((CommonTabLayout) messages.requireView().findViewById(R.id.tl_message_nav)).getTabCount());
    }
}
