package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.classcast.studymantra.R;

/**
 * The version check's answer (CustomFragment.checkResult): its title and message, and an update
 * button that opens the given download link.
 */
public class CheckActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        LinearLayout layout = newColumn();
        TextView title = new TextView(this);
        title.setTextSize(20);
        title.setText(intent.getStringExtra("title"));
        TextView message = new TextView(this);
        message.setText(intent.getStringExtra("message"));
        Button update = new Button(this);
        update.setText(R.string.update);
        String url = intent.getStringExtra("apkurl");
        update.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        update.setEnabled(url != null && !url.isEmpty());
        layout.addView(title);
        layout.addView(message);
        layout.addView(update);
        setContentView(layout);
    }
}
