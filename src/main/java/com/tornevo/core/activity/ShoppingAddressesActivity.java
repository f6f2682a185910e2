package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import helpers.PreferenceUtils;

/**
 * The user's delivery addresses for store orders, kept on the device ("SHOPPING_ADDRESSES"): the
 * list, and a field to add one.
 */
public class ShoppingAddressesActivity extends CustomAppCompatActivity {
    private static final String KEY_ADDRESSES = "SHOPPING_ADDRESSES";

    private SharedPreferences preferences;
    private List<String> addresses;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.shopping_addresses_title);
        preferences = AppUtils.getSharedPreferences(this);
        List<String> saved = new Gson().fromJson(preferences.getString(KEY_ADDRESSES, null),
                new TypeToken<ArrayList<String>>() { }.getType());
        addresses = saved == null ? new ArrayList<>() : saved;

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText field = new EditText(this);
        field.setHint(R.string.please_enter_your_address);
        Button add = new Button(this);
        add.setText(R.string.add_address);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, addresses);
        list.setAdapter(adapter);
        layout.addView(field);
        layout.addView(add);
        layout.addView(list);
        setContentView(layout);

        add.setOnClickListener(v -> {
            String address = field.getText().toString().trim();
            if (address.isEmpty()) {
                field.setError(getString(R.string.please_enter_your_address));
                return;
            }
            addresses.add(address);
            PreferenceUtils.saveList(addresses, preferences.edit(), KEY_ADDRESSES);
            adapter.notifyDataSetChanged();
            field.setText("");
        });
    }
}
