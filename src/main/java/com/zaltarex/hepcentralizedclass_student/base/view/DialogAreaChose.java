/*
 * Builds its whole layout in code: a title over three side-by-side lists, each fed by an
 * ArrayAdapter that is cleared and refilled as the choices cascade. The area data is an array of
 * provinces, each with a "name" and a "city" array whose entries have a "name" and an "area" array
 * of district strings. Selecting a province refills the cities and empties the districts, and
 * selecting a city refills the districts. provinceName and cityName record the choices that are
 * reported with the district that is finally picked.
 */
package com.zaltarex.hepcentralizedclass_student.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择: province, city and district in three lists, read from assets/area.json. Picking a
 * district calls the listener and closes the dialog. The given province starts selected; with
 * fixProvince true and that province in the data, only its cities and districts are offered.
 */
public class DialogAreaChose extends Dialog {

    public interface AreaChoseListener {
        void onClick(String province, String city, String district);
    }

    private final AreaChoseListener listener;
    private JSONArray provinces;
    /**
     * Holds the selected province's city objects; positions in the city list index straight into
     * it.
     */
    private JSONArray cities = new JSONArray();
    /**
     * Both names stay null until a list item is picked. Since selecting a province empties the
     * districts, a new city has to be picked before any district, so the reported cityName always
     * matches the districts shown.
     */
    private String provinceName;
    private String cityName;

    private final ArrayAdapter<String> provinceAdapter;
    private final ArrayAdapter<String> cityAdapter;
    private final ArrayAdapter<String> districtAdapter;

    public DialogAreaChose(Context context, AreaChoseListener listener, String province, boolean fixProvince) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.listener = listener;
        // A missing or unreadable file gives an empty array, so the dialog opens with empty lists.
        provinces = readAreas(context);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        title.setText("请选择地区");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(16);
        layout.addView(title);
        LinearLayout lists = new LinearLayout(context);
        // Height 0 with weight 1 lets the lists fill whatever the fixed window height leaves below
        // the title.
        layout.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        provinceAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names(provinces));
        cityAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        districtAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView provinceList = addList(lists, provinceAdapter);
        ListView cityList = addList(lists, cityAdapter);
        ListView districtList = addList(lists, districtAdapter);

        provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectProvince(position);
            }
        });
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectCity(position);
            }
        });
        districtList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DialogAreaChose.this.listener.onClick(provinceName, cityName, districtAdapter.getItem(position));
                dismiss();
            }
        });

        // Matches by exact name; a province not in the data, or null, leaves all provinces shown,
        // none selected, and fixProvince without effect.
        int index = names(provinces).indexOf(province);
        if (index >= 0) {
            selectProvince(index);
            if (fixProvince) {
                // Only the list is hidden; the province is already selected above, so its cities
                // are showing.
                provinceList.setVisibility(View.GONE);
            }
        }
        setContentView(layout);
        // The height is 30 times 12dp, that is 360dp, at full screen width.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, pad * 30);
    }

    private ListView addList(LinearLayout parent, ArrayAdapter<String> adapter) {
        ListView listView = new ListView(getContext());
        listView.setAdapter(adapter);
        // Width 0 with weight 1 gives each of the three lists a third of the row.
        parent.addView(listView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return listView;
    }

    private void selectProvince(int position) {
        try {
            provinceName = provinces.getJSONObject(position).getString("name");
            // A province without a "city" array falls to the catch and gets an empty city list.
            cities = provinces.getJSONObject(position).getJSONArray("city");
        } catch (JSONException e) {
            cities = new JSONArray();
        }
        refill(cityAdapter, names(cities));
        refill(districtAdapter, new ArrayList<String>());
    }

    private void selectCity(int position) {
        List<String> districts = new ArrayList<>();
        try {
            cityName = cities.getJSONObject(position).getString("name");
            // If the city has no "area" array, the exception skips the loop, and the district list
            // is refilled empty.
            JSONArray area = cities.getJSONObject(position).getJSONArray("area");
            for (int i = 0; i < area.length(); i++) {
                districts.add(area.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        refill(districtAdapter, districts);
    }

    /**
     * Clears and refills the adapter's own list, as the adapters were built with mutable
     * ArrayLists.
     */
    private static void refill(ArrayAdapter<String> adapter, List<String> items) {
        adapter.clear();
        adapter.addAll(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps the array's order, so a list position equals the JSON index that selectProvince and
     * selectCity read.
     */
    private static List<String> names(JSONArray array) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            names.add(array.optJSONObject(i).optString("name"));
        }
        return names;
    }

    private static JSONArray readAreas(Context context) {
        try {
            InputStream in = context.getAssets().open("area.json");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Collects all bytes before decoding, so a UTF-8 character split across two 4096-byte
            // reads is still decoded whole.
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            in.close();
            return new JSONArray(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }
}
