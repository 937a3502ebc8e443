// Stand-in for xuexiang's CityPicker (com.xuexiang.citypicker), written from the project's
// callers: a builder that opens a city picker dialog (CityPickerDialogFragment) in the given
// Fragment's child FragmentManager.
package com.xuexiang.citypicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.xuexiang.citypicker.adapter.OnPickListener;
import com.xuexiang.citypicker.model.HotCity;
import com.xuexiang.citypicker.model.LocatedCity;

import java.lang.ref.WeakReference;
import java.util.List;

public class CityPicker {

    static final String TAG = "CityPicker";

    private final WeakReference<Fragment> fragment;

    private boolean enableAnimation;
    private int animationStyle;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities;
    private OnPickListener onPickListener;

    private CityPicker(Fragment fragment) {
        this.fragment = new WeakReference<>(fragment);
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment);
    }

    /** Whether the picker window opens and closes with an animation. */
    public CityPicker enableAnimation(boolean enable) {
        this.enableAnimation = enable;
        return this;
    }

    /** The window animation style used when animation is enabled; 0 keeps the default one. */
    public CityPicker setAnimationStyle(int resId) {
        this.animationStyle = resId;
        return this;
    }

    /** The city shown in the location row; null shows "定位中" and asks onLocate for it. */
    public CityPicker setLocatedCity(LocatedCity location) {
        this.locatedCity = location;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> data) {
        this.hotCities = data;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
        return this;
    }

    /** Opens the picker, replacing one that is already open in the same FragmentManager. */
    public void show() {
        FragmentManager manager = fragmentManager();
        if (manager == null || manager.isStateSaved() || manager.isDestroyed()) {
            return;
        }
        Fragment previous = manager.findFragmentByTag(TAG);
        if (previous != null) {
            manager.beginTransaction().remove(previous).commitNowAllowingStateLoss();
        }
        CityPickerDialogFragment dialog = new CityPickerDialogFragment();
        dialog.setup(enableAnimation, animationStyle, locatedCity, hotCities, onPickListener);
        dialog.showNow(manager, TAG);
    }

    private FragmentManager fragmentManager() {
        Fragment f = fragment.get();
        return f != null && f.isAdded() ? f.getChildFragmentManager() : null;
    }
}
