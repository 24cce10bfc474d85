/*
 * Reads a nested region list from an asset once, in the constructor, and flattens it into three
 * parallel lists in the shape the options picker takes: names by province, by province then city,
 * and by province, city and area. ShowPickerView builds a new picker over those same lists on each
 * call. On confirm, it looks the three chosen indexes up in the lists and hands the listener the
 * province, city and area names. The listener can be set at any time before confirming; with none
 * set, the choice is dropped.
 */
package com.talvofen.reporttool.util;

import android.app.Activity;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择: a three-level picker over the regions in assets/address.json
 * ([{name, city: [{name, area: [..]}]}]). Confirming hands the three names to the listener.
 */
public class AddressUtils {
    private final Activity activity;
    private final List<String> provinces = new ArrayList<>();
    private final List<List<String>> cities = new ArrayList<>();
    private final List<List<List<String>>> areas = new ArrayList<>();
    private OnDoneClickListener onDoneClickListener;

    /**
     * textColor is the colour the caller shows the chosen region in; the picker draws its
     * wheels in the platform's colours.
     */
    public AddressUtils(Activity activity, int textColor) {
        this.activity = activity;
        // The TypeToken carries the generic List<Province> type to Gson, which a plain class
        // literal cannot do.
        List<Province> list = new Gson().fromJson(ResourceUtils.readAssets2String("address.json"),
                new TypeToken<List<Province>>() {
                }.getType());
        for (Province province : list) {
            List<String> cityNames = new ArrayList<>();
            List<List<String>> cityAreas = new ArrayList<>();
            // Index i in cities and areas belongs to provinces.get(i), and index j inside them to
            // that province's j-th city, because all three lists are filled in the same loop
            // order.
            for (City city : province.city) {
                cityNames.add(city.name);
                cityAreas.add(city.area);
            }
            provinces.add(province.name);
            cities.add(cityNames);
            areas.add(cityAreas);
        }
    }

    public void setOnDoneClickListener(OnDoneClickListener onDoneClickListener) {
        this.onDoneClickListener = onDoneClickListener;
    }

    public void ShowPickerView() {
        OptionsPickerView<String> pickerView = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (onDoneClickListener != null) {
                    // The picker's indexes are positions in the lists given to setPicker. For
                    // example, options1=0, options2=1, options3=2 yields the first province, its
                    // second city and that city's third area.
                    onDoneClickListener.onClickListener(new String[]{provinces.get(options1),
                            cities.get(options1).get(options2), areas.get(options1).get(options2).get(options3)});
                }
            }
        }).setTitleText("城市选择").build();
        pickerView.setPicker(provinces, cities, areas);
        pickerView.show(activity.getWindow().getDecorView());
    }

    public interface OnDoneClickListener {
        void onClickListener(String[] address);
    }

    private static class Province {
        String name;
        List<City> city;
    }

    private static class City {
        String name;
        List<String> area;
    }
}
