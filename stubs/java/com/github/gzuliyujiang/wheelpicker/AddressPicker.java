// Stand-in for AndroidPicker's AddressPicker: a picker dialog with province, city and county wheels
// over the bundled list stubs/res/raw/jd_city_list.json; address mode 1 shows province and city
// only. 确定 calls the OnAddressPickedListener with the chosen entities.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.WheelView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AddressPicker extends BasePicker {
    private final LinkageWheelLayout wheelLayout;
    private final List<ProvinceEntity> provinces;
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
        provinces = readProvinces(activity);
        wheelLayout = new LinkageWheelLayout(activity);
        setBody(wheelLayout);
        setAddressMode(0);
    }

    private LinkageWheelLayout.Provider provider() {
        return new LinkageWheelLayout.Provider() {
            @Override
            public List<?> first() {
                return provinces;
            }

            @Override
            public List<?> second(int firstPosition) {
                return provinces.isEmpty() ? new ArrayList<>() : provinces.get(firstPosition).getCityList();
            }

            @Override
            public List<?> third(int firstPosition, int secondPosition) {
                List<CityEntity> cities = (List<CityEntity>) second(firstPosition);
                return cities.isEmpty() ? new ArrayList<>() : cities.get(secondPosition).getCountyList();
            }
        };
    }

    /** 1: province and city; otherwise province, city and county. */
    public void setAddressMode(int mode) {
        // Here any mode other than 1 shows all three wheels, so mode 2, which in AndroidPicker
        // shows only the city and county wheels, still shows the province wheel as well.
        wheelLayout.setData(provider(), mode != 1);
    }

    /** Chooses the province, city and county with these codes or names; an unknown one keeps the first row. */
    public void setDefaultValue(String province, String city, String county) {
        int p = indexOf(provinces, province);
        List<CityEntity> cities = p < 0 ? new ArrayList<>() : provinces.get(p).getCityList();
        int c = indexOf(cities, city);
        int d = indexOf(c < 0 ? new ArrayList<>() : cities.get(c).getCountyList(), county);
        wheelLayout.setDefaultPosition(Math.max(p, 0), Math.max(c, 0), Math.max(d, 0));
    }

    private static int indexOf(List<?> entities, String value) {
        for (int i = 0; i < entities.size(); i++) {
            Object e = entities.get(i);
            String code = e instanceof ProvinceEntity ? ((ProvinceEntity) e).getCode()
                    : e instanceof CityEntity ? ((CityEntity) e).getCode() : ((CountyEntity) e).getCode();
            if (code.equals(value) || e.toString().equals(value)) {
                return i;
            }
        }
        return -1;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        onAddressPickedListener = listener;
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getFirstWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public WheelView getSecondWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    public WheelView getThirdWheelView() {
        return wheelLayout.getThirdWheelView();
    }

    @Override
    protected void onOk() {
        if (onAddressPickedListener != null) {
            onAddressPickedListener.onAddressPicked((ProvinceEntity) getFirstWheelView().getCurrentItem(),
                    (CityEntity) getSecondWheelView().getCurrentItem(), (CountyEntity) wheelLayout.getThirdItem());
        }
    }

    private static List<ProvinceEntity> readProvinces(Context context) {
        int id = context.getResources().getIdentifier("jd_city_list", "raw", context.getPackageName());
        List<ProvinceEntity> list = new ArrayList<>();
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                ProvinceEntity province = new ProvinceEntity(p.optString("id"), p.optString("name"));
                JSONArray cities = p.optJSONArray("cityList");
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityEntity city = new CityEntity(c.optString("id"), c.optString("name"));
                    JSONArray counties = c.optJSONArray("cityList");
                    for (int k = 0; counties != null && k < counties.length(); k++) {
                        JSONObject d = counties.getJSONObject(k);
                        city.getCountyList().add(new CountyEntity(d.optString("id"), d.optString("name")));
                    }
                    province.getCityList().add(city);
                }
                list.add(province);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read the city list res/raw/jd_city_list.json", e);
        }
        return list;
    }
}
