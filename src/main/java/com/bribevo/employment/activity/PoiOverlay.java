/*
 * Shows AMap POI search results as map markers and moves the camera to frame them. Build it with a
 * map and a POI list, call addMarkers to place one marker per POI, and call moveCameraToFit to
 * show them all; removeMarkers takes off what addMarkers placed. Subclasses can override
 * createIcon, titleOf and snippetOf to change each marker.
 */
package com.bribevo.employment.activity;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiOverlay {
	private AMap map = null;
	private List<PoiItem> poiItems;
	private ArrayList<Marker> markers = new ArrayList<Marker>();


	public PoiOverlay(AMap map, List<PoiItem> pois) {
		this.map = map;
		poiItems = pois;
	}

	/**
	 * 添加Marker到地图中。
	 *
	 */
	public void addMarkers() {
		try {
			for (int i = 0; i < poiItems.size(); i++) {
				Marker marker = map.addMarker(createMarkerOptions(i));
				// The POI index is stored on the marker so a marker-click handler can map it back
				// to poiItems.get(index).
				marker.setObject(i);
				markers.add(marker);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 自动定义marker的图标如果不重写此方法，使用的是默认的水滴
	 *
	 * @param index poi的下标
	 * @return 返回图标 BitmapDescriptor对象
	 */
	protected BitmapDescriptor createIcon(int index){
		// Null leaves the icon unset, so the default drop pin is used.
		return null;
	}

	private MarkerOptions createMarkerOptions(int index){
		return new MarkerOptions()
				.position(
						new LatLng(poiItems.get(index).getLatLonPoint()
								.getLatitude(), poiItems.get(index)
								.getLatLonPoint().getLongitude()))
				.title(titleOf(index))
				.snippet(snippetOf(index)).icon(createIcon(index));
	}

	protected String snippetOf(int index){
		return poiItems.get(index).getSnippet();
	}

	protected String titleOf(int index){
		return  poiItems.get(index).getTitle();
	}

	/**
	 * 删除Marker点
	 *
	 */
	public void removeMarkers() {
		for (Marker marker : markers) {
			// Markers leave the map, but the list is not cleared.
			marker.remove();
		}
	}

	private LatLngBounds buildBounds(){
		LatLngBounds.Builder b = LatLngBounds.builder();
		for (int i = 0; i < poiItems.size(); i++) {
			b.include(new LatLng(poiItems.get(i).getLatLonPoint()
					.getLatitude(), poiItems.get(i).getLatLonPoint()
					.getLongitude()));
		}
		return b.build();
	}

	/**
	 * 移动镜头到当前的视角。
	 *
	 */
	public void moveCameraToFit() {
		try {
			// A null or empty list, or a null map, leaves the camera untouched.
			if (this.poiItems != null && this.poiItems.size() > 0) {
				if (map == null) {
					return ;
				}
				// A single POI has no extent to fit, so the camera centres on it at zoom 18; two
				// or more POIs are fitted to their bounds with 5 px of padding.
				if (this.poiItems.size() == 1) {
					map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
							poiItems.get(0).getLatLonPoint().getLatitude(),
							poiItems.get(0).getLatLonPoint()
									.getLongitude()), 18.0F));
				} else {
					LatLngBounds bounds = buildBounds();
					map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 5));
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

}
