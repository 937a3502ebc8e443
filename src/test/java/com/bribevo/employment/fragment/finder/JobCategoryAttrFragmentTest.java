/*
 * Checks that the category attribute page, opened by a signed-in worker for category id 111, lists
 * the attribute groups the backend returns for that category and leaves out a group it does not
 * carry. The taps show two different selection rules. Within the experience group, a later tap
 * replaces an earlier one. Both skill values stay selected.
 */
package com.bribevo.employment.fragment.finder;

import static com.bribevo.employment.TestViews.click;
import static com.bribevo.employment.TestViews.textView;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobCategoryAttrFragmentTest extends BackendTest {

    @Test
    public void showsTheCategoryAttributesAndKeepsTheTappedValues() {
        signIn("worker01", "123456");
        Bundle args = new Bundle();
        args.putInt("cid", 111);
        BaseActivity<?> activity = openPage(JobCategoryAttrFragment.class, args);
        View list = activity.findViewById(R.id.listview);
        await(() -> textView(list, "工作经验") != null && textView(list, "擅长") != null);
        assertNull(textView(list, "证书"));

        for (String value : new String[]{"1年以下", "5年以上", "模板", "家具"}) {
            click(textView(list, value));
            // Runs any work the click queued on the main thread, so the next tap and the
            // assertions see the updated selection.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the second experience value is still selected, because it replaced the first.
        assertFalse(textView(list, "1年以下").isSelected());
        assertTrue(textView(list, "5年以上").isSelected());
        assertTrue(textView(list, "模板").isSelected());
        assertTrue(textView(list, "家具").isSelected());
        assertFalse(textView(list, "吊顶").isSelected());
    }
}
