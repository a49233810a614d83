package com.jalmevik.daily.horoscope.activity.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.jalmevik.daily.horoscope.R;

import app.di.help.HelpBaseActivity;

/**
 * The help screen, opened from the navigation's help action (NavigationAction.HelpAction). It
 * shows the help text in the chosen language and lets the user write to support by mail, the way
 * the rating screen does.
 */
public final class HelpActivity extends HelpBaseActivity {

    public HelpViewModel getViewModel() {
        return new ViewModelProvider(this).get(HelpViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        HelpViewModel viewModel = getViewModel();
        ((TextView) findViewById(R.id.helpTitle)).setText(viewModel.getLabel(R.string.help_title));
        ((TextView) findViewById(R.id.helpText)).setText(viewModel.getLabel(R.string.help_text));
        Button contactButton = findViewById(R.id.contactSupportButton);
        contactButton.setText(viewModel.getLabel(R.string.help_contact_support));
        contactButton.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + Uri.encode("support@app.example")
                    + "?subject=" + Uri.encode(viewModel.getLabel(R.string.hint_msg_support))));
            startActivity(Intent.createChooser(intent, viewModel.getLabel(R.string.help_contact_support)));
        });
        ((ImageButton) findViewById(R.id.closeButton)).setOnClickListener(view -> finish());
    }
}
