// Stand-in for XPage's page container activity, written from the project's callers. A page is a
// fragment; the activity shows pages in its container, one over the other, and hands a page's
// result back to the page that opened it. An activity whose content is its own layout opens pages
// in a new container activity (PageConfig's container class).
package com.xuexiang.xpage.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.xuexiang.xpage.core.PageConfig;

public class XPageActivity extends AppCompatActivity {
    /** Intent extra: the class name of the page a new container activity opens first. */
    public static final String KEY_PAGE_CLASS = "xpage_class";

    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateContentView());
        String pageClass = getIntent().getStringExtra(KEY_PAGE_CLASS);
        if (pageClass != null && savedInstanceState == null) {
            Bundle args = getIntent().getExtras();
            args.remove(KEY_PAGE_CLASS);
            try {
                openPage(Class.forName(pageClass), args);
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException("no page " + pageClass, e);
            }
        }
    }

    /** The activity's content; by default the page container. */
    protected View onCreateContentView() {
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        return container;
    }

    private boolean hasContainer() {
        return containerId != 0 && findViewById(containerId) != null;
    }

    /** Opens a page in this activity. */
    public Fragment openPage(Class<?> clazz, Bundle bundle) {
        return open(this, null, clazz, bundle, false, -1);
    }

    static Class<?> pageClass(String pageName) {
        Class<?> clazz = PageConfig.getInstance().getPage(pageName);
        if (clazz == null) {
            throw new IllegalArgumentException("no page named " + pageName);
        }
        return clazz;
    }

    /**
     * Opens a page from an activity (and the page {@code source}, or null): in that activity's
     * container, or in a new container activity when newActivity is set or the activity has none.
     * A request code of 0 or more asks for the page's result.
     */
    static Fragment open(Activity from, XPageFragment source, Class<?> clazz, Bundle bundle,
                         boolean newActivity, int requestCode) {
        Bundle args = bundle == null ? new Bundle() : new Bundle(bundle);
        if (!newActivity && from instanceof XPageActivity && ((XPageActivity) from).hasContainer()) {
            XPageActivity activity = (XPageActivity) from;
            Fragment fragment;
            try {
                fragment = (Fragment) clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot open page " + clazz, e);
            }
            fragment.setArguments(args);
            if (fragment instanceof XPageFragment && source != null) {
                ((XPageFragment) fragment).setRequest(requestCode, source.getTag());
            }
            FragmentManager manager = activity.getSupportFragmentManager();
            Fragment current = manager.findFragmentById(activity.containerId);
            // The transaction sets no switch animation, whatever the page's @Page anim is. XPage
            // animates the switch by that CoreAnim.
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction()
                    .add(activity.containerId, fragment, clazz.getName() + "#" + manager.getBackStackEntryCount());
            if (current != null) {
                transaction.hide(current).addToBackStack(clazz.getName());
            }
            transaction.commit();
            manager.executePendingTransactions();
            return fragment;
        }
        Class<? extends Activity> container = PageConfig.getInstance().getContainActivityClazz();
        Intent intent = new Intent(from, container == null ? XPageActivity.class : container);
        intent.putExtras(args);
        intent.putExtra(KEY_PAGE_CLASS, clazz.getName());
        if (requestCode >= 0 && source != null) {
            source.startActivityForResult(intent, requestCode);
        } else {
            from.startActivity(intent);
        }
        return null;
    }

    /** Closes the top page of the container; the last page closes the activity. */
    void popPage(XPageFragment page) {
        FragmentManager manager = getSupportFragmentManager();
        boolean inContainer = hasContainer() && page.getId() == containerId;
        if (inContainer && manager.getBackStackEntryCount() > 0) {
            manager.popBackStackImmediate();
            Fragment source = page.getSourceTag() == null ? null : manager.findFragmentByTag(page.getSourceTag());
            if (source instanceof XPageFragment && page.getRequestCode() >= 0) {
                ((XPageFragment) source).onFragmentResult(page.getRequestCode(), page.getResultCode(), page.getResultData());
            }
        } else {
            if (page.getResultCode() != Activity.RESULT_CANCELED || page.getResultData() != null) {
                setResult(page.getResultCode(), page.getResultData());
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (hasContainer()) {
            Fragment top = getSupportFragmentManager().findFragmentById(containerId);
            if (top instanceof XPageFragment) {
                ((XPageFragment) top).popToBack();
                return;
            }
        }
        super.onBackPressed();
    }
}
