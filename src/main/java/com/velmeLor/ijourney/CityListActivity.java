/*
 * Shows a searchable city list and returns the picked city to the caller. The view model's item
 * list holds mixed objects; the observer feeds it to the adapter, and the search field swaps in a
 * filtered copy or restores the full list when the text is empty. The adapter calls citySelected,
 * which returns the chosen CityModel under SELECTED_CITY and closes the screen.
 */
package com.velmeLor.ijourney;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmeLor.ijourney.adapter.CityAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityCityListBinding;
import com.velmeLor.ijourney.models.CityModel;
import com.velmeLor.ijourney.singleton.UserSingle;
import com.velmeLor.ijourney.viewmodels.CityListViewModel;

import java.util.ArrayList;
import java.util.List;

public class CityListActivity extends BaseActivity implements CityAdapter.CitySelected {

    private ActivityCityListBinding cityListBinding;
    private CityListViewModel cityListViewModel;
    private CityAdapter adapter;

    /**
     * Result extra key carrying the selected CityModel.
     */
    public static final String SELECTED_CITY="SELECTED_CITY";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cityListBinding= ActivityCityListBinding.inflate(LayoutInflater.from(this));
        cityListViewModel = ViewModelProviders.of(this).get(CityListViewModel.class);
        cityListViewModel.setBaseListener(this);

        // The current-city label is hidden, though its text is still filled from the user
        // singleton's position city.
        cityListBinding.currentCity.setVisibility(View.GONE);
        cityListBinding.currentCity.setText(UserSingle.getInstance().getPositionCity());


        cityListBinding.cityList.setLayoutManager(new LinearLayoutManager(this));
        adapter=new CityAdapter(this);
        adapter.setmCitySelected(this);
        cityListBinding.cityList.setAdapter(adapter);
        // Each new list from the view model replaces the adapter's contents, including any
        // filtered list on screen at that moment.
        cityListViewModel.getItemList().observe(this, new Observer<List<Object>>() {
            @Override
            public void onChanged(List<Object> objects) {
                adapter.setmList(objects);
            }
        });

        cityListBinding.clear.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Setting empty text fires onTextChanged with an empty string, which hides this
                // button and restores the full list.
                cityListBinding.citySerchEdit.setText("");
            }
        });

        cityListBinding.citySerchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().isEmpty())
                {
                    cityListBinding.clear.setVisibility(View.GONE);
                    // Both branches read the latest list with getValue(), so the view model's list
                    // must already be set before the user types.
                    adapter.setmList(cityListViewModel.getItemList().getValue());
                }
                else
                {
                    cityListBinding.clear.setVisibility(View.VISIBLE);
                    List<Object> list=new ArrayList<>();
                    // Only CityModel entries whose name contains the typed text are kept; entries
                    // of any other type are dropped while a filter is active. The check is a
                    // case-sensitive substring match, so typing "an" keeps "Xian" but not "Xi'An".
                    for (Object object:cityListViewModel.getItemList().getValue())
                    {
                        if (object instanceof CityModel)
                        {
                          if (((CityModel) object).name.contains(s)) {
                              list.add(object);
                          }
                        }
                    }
                    adapter.setmList(list);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cityListBinding.cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        setContentView(cityListBinding.getRoot());
    }

    @Override
    public void citySelected(CityModel city) {
        Intent intent=new Intent();
        // putExtra with an object requires CityModel to be Parcelable or Serializable.
        intent.putExtra(SELECTED_CITY,city);
        setResult(RESULT_OK,intent);
        finish();
    }
}
