package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.classcast.studymantra.R;
import com.tornevo.core.model.ShareDetailsModel;
import com.tornevo.core.viewmodel.SensexDataViewModel;

import app.callback.ShareView;

/** One share's details (its company, ticker id and price), for the share of the TICKER_ID extra. */
public class ShareDetailPageActivity extends CustomAppCompatActivity implements ShareView {

    private TextView nameText;
    private TextView tickerText;
    private TextView priceText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.share_detail_title);
        LinearLayout column = newColumn();
        nameText = new TextView(this);
        nameText.setTextSize(20);
        tickerText = new TextView(this);
        priceText = new TextView(this);
        priceText.setTextSize(18);
        column.addView(nameText);
        column.addView(tickerText);
        column.addView(priceText);
        setContentView(column);
        String tickerId = getIntent().getStringExtra("TICKER_ID");
        tickerText.setText(tickerId);
        new ViewModelProvider(this).get(SensexDataViewModel.class).getShareDetails(tickerId, this);
    }

    @Override
    public void setShareData(ShareDetailsModel model) {
        nameText.setText(model.getName());
        if (model.getTicker_id() != null) {
            tickerText.setText(model.getTicker_id());
        }
        priceText.setText(model.getPrice() == null ? "" : getString(R.string.share_detail_price, model.getPrice()));
    }

    @Override
    public void emptyDataSet(String message) {
        nameText.setText(message == null || message.isEmpty() ? getString(R.string.no_data_available) : message);
    }
}
