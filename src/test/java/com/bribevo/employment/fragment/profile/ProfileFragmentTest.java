/*
 * Tests the profile page's nickname, sex and avatar edits, and the permission prompt shown before
 * an avatar can be picked. The edits use a fresh account from ResumeFragmentTest.signInNew and are
 * checked on the backend's user record, read anew on every poll. The avatar test grants camera and
 * image permissions and checks that the tap starts the PictureSelector activity for a result. It
 * then hands back a LocalMedia pointing at a small file in the cache dir and waits for an upload
 * record for that uid and for the user's avatar to equal its url. Without the grant, the tap
 * starts nothing and a permission message appears.
 */
package com.bribevo.employment.fragment.profile;

import static com.bribevo.employment.TestViews.textView;
import static com.bribevo.employment.TestViews.texts;
import static com.bribevo.employment.fragment.profile.ResumeFragmentTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest extends BackendTest {

    /**
     * This phone differs from the ones ResumeFragmentTest signs in, so these edits touch a user
     * record of their own.
     */
    private static final String PHONE = "13700000103";

    /**
     * The record is re-read on every call, so await conditions see the backend's latest values.
     */
    private static JsonObject user() {
        return ResumeFragmentTest.user(PHONE);
    }

    /**
     * Returns true when textView finds the given text under the view with id row.
     */
    private static boolean shows(BaseActivity<?> activity, int row, String text) {
        return textView(activity.findViewById(row), text) != null;
    }

    /** Taps a row of a DialogX menu as a finger does: DialogX takes the row only after the finger went down on the list. */
    private static void tapMenu(Supplier<View> root, String text) {
        await(() -> textView(root.get(), text) != null);
        View row = textView(root.get(), text);
        // Climbs from the matched text view up to the row that is a direct child of an
        // AdapterView.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        ((View) row.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, row.getTop() + 1, 0));
        tap(root, text);
    }

    @Test
    public void savesTheNicknameSexAndAvatar() throws IOException {
        long uid = ResumeFragmentTest.signInNew(PHONE);
        BaseActivity<?> activity = openPage(ProfileFragment.class, new Bundle());
        Supplier<View> decor = () -> activity.getWindow().getDecorView();
        // Waits until the page has loaded the backend nickname before reading the name it should
        // show.
        await(() -> shows(activity, R.id.st_modify_name, user().get("nickname").getAsString()));
        assertTrue(shows(activity, R.id.st_account, PHONE));

        String name = user().get("nickname").getAsString();
        activity.findViewById(R.id.st_modify_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the nickname dialog opens with the current name",
                texts(decor.get(), new ArrayList<>()).stream().anyMatch(t -> t instanceof EditText && name.contentEquals(t.getText())));
        type(decor.get(), "红姐");
        tap(decor, "确定");
        await(() -> "红姐".equals(user().get("nickname").getAsString()));

        activity.findViewById(R.id.st_modify_sex).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapMenu(decor, "女");
        await(() -> "女".equals(user().get("sexName").getAsString()));
        await(() -> shows(activity, R.id.st_modify_name, "红姐") && shows(activity, R.id.st_modify_sex, "女"));

        // The permissions are granted here so the avatar tap reaches the picker rather than the
        // prompt tested below.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        activity.findViewById(R.id.riv_head_pic).performClick();
        ShadowActivity.IntentForResult picking = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), picking.intent.getComponent().getClassName());
        File image = new File(activity.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        // Builds the result the picker returns for one chosen media and delivers it as RESULT_OK
        // for the recorded request.
        Intent data = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
        shadowOf(activity).receiveResult(picking.intent, Activity.RESULT_OK, data);
        await(() -> server.records("file").stream().anyMatch(f -> f.get("uid").getAsLong() == uid));
        String url = server.records("file").stream().filter(f -> f.get("uid").getAsLong() == uid)
                .reduce((a, b) -> b).get().get("url").getAsString();
        await(() -> url.equals(user().get("avatar").getAsString()));
    }

    @Test
    public void theAvatarAsksForCameraAndAlbumFirst() {
        signIn("worker01", "123456");
        BaseActivity<?> activity = openPage(ProfileFragment.class, new Bundle());
        activity.findViewById(R.id.riv_head_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without granted permissions the tap must start no activity for a result.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        await(() -> textView(activity.getWindow().getDecorView(), "更换头像需要相机和相册权限") != null);
    }
}
