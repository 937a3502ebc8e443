/*
 * Shows a 2D AMap map on a page with a white title bar. initData finds the MapView and creates it,
 * then fetches its AMap once and attaches a camera listener. The fragment's resume, pause and
 * view-destroy callbacks are forwarded to the MapView so the map runs and is released with the
 * page. The title bar and the status bar are both set to white.
 */
package com.bribevo.employment.fragment.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.leaf.library.StatusBarUtil;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentGdMapBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/*
*
*   高德地图
* */
@Page(anim = CoreAnim.none)
public class GdMapFragment extends BaseFragment<FragmentGdMapBinding> implements View.OnClickListener{
    private String tag = "JobCategoryFragment";
    private MapView mapView;
    private AMap aMap;

    private static final LatLng sydneyLatLng = new LatLng(-33.86759, 151.20880);
    private static final LatLng beijingLatLng = new LatLng(39.8965, 116.4074);
    private void initMap(){
        // The null check means the map is fetched and the camera listener registered only on the
        // first call, even if initData runs again.
        if (aMap == null) {
            aMap = mapView.getMap();
            setCameraListener();
        }

    }

    private void setCameraListener() {
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });
    }

    @Override
    protected void initData() {
        mapView = findViewById(R.id.map);
        // The map view is created before initMap gets its map. The page keeps no map state to restore.
        mapView.onCreate(null);
        initMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView does not follow the fragment on its own, so resume and pause are passed
        // through after the fragment's own handling.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed before super.onDestroyView tears down the view hierarchy that
        // contains it.
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("地址选择");
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);
        //设置状态栏
        StatusBarUtil.setDarkMode(getActivity());
        // The status bar is first switched to dark mode, then painted white so it blends with the
        // white title bar set above.
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        return titleBar;
    }

    @NonNull
    @Override
    protected FragmentGdMapBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentGdMapBinding.inflate(inflater,container,attachToRoot);
    }

    @Override
    public void onClick(View view) {

    }
}
