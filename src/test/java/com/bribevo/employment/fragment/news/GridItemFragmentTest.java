/*
 * Checks that the grid item page shows the text passed in its title_name argument, with no one
 * signed in.
 */
package com.bribevo.employment.fragment.news;

import static com.bribevo.employment.TestViews.textView;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.core.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridItemFragmentTest extends BackendTest {

    @Test
    public void titleComesFromTheTitleNameArgument() {
        Bundle args = new Bundle();
        args.putString("title_name", "工厂普工");
        BaseActivity<?> activity = openPage(GridItemFragment.class, args);
        // The whole decor view is searched, so the text counts wherever the page places it.
        assertNotNull(textView(activity.getWindow().getDecorView(), "工厂普工"));
    }
}
