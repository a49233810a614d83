/*
 * Shows one palm line chosen by the ':param:result:id' intent extra. The title, body text and hand
 * image are each picked by a separate switch over the same id. A missing extra falls back to 0,
 * the heart line, and an id outside 0 to 2 throws NotImplementedError during onCreate. The
 * toolbar's up arrow finishes the activity, and views come from the same kind of id cache that
 * ScanningPredictionActivity uses.
 */
package com.jalmevik.daily.horoscope.activity.scanner.prediction;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalmevik.daily.horoscope.R;

import kotlin.NotImplementedError;

import app.di.ViewIds;

import java.util.HashMap;

public final class ScanningReadMoreActivity extends AppCompatActivity {
    /**
     * Maps view ids to views; created on the first lookup.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_scanning_read_more);
        // The default of 0 means an intent without this extra shows the heart line.
        int intExtra = getIntent().getIntExtra(":param:result:id", 0);
        setSupportActionBar((Toolbar) findCachedViewById(ViewIds.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Result id: 0 heart line, 1 head line, 2 life line.
        int titleRes;
        switch (intExtra) {
            case 0:
                titleRes = R.string.title_heart_line;
                break;
            case 1:
                titleRes = R.string.title_head_line;
                break;
            case 2:
                titleRes = R.string.title_life_line;
                break;
            default:
                // An unknown id throws here, before the title, body or image is set.
                throw new NotImplementedError();
        }
        setTitle(getString(titleRes));
        TextView textView = (TextView) findCachedViewById(ViewIds.bodyLabel);
        int bodyRes;
        switch (intExtra) {
            case 0:
                bodyRes = R.string.result_heart_line;
                break;
            case 1:
                bodyRes = R.string.result_head_line;
                break;
            case 2:
                bodyRes = R.string.result_life_line;
                break;
            default:
                throw new NotImplementedError();
        }
        // The body text uses the same id mapping as the title: 0 heart, 1 head, 2 life.
        textView.setText(getString(bodyRes));
        ImageView imageView = (ImageView) findCachedViewById(ViewIds.imageView);
        int imageRes;
        switch (intExtra) {
            case 0:
                imageRes = R.drawable.db_hand_heart_line;
                break;
            case 1:
                imageRes = R.drawable.db_hand_head_line;
                break;
            case 2:
                imageRes = R.drawable.db_hand_life_line;
                break;
            default:
                throw new NotImplementedError();
        }
        // The image resources here are the same ones ScanningPredictionActivity shows for the
        // matching page position.
        imageView.setImageResource(imageRes);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    // Looks views up by id once and caches them.
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // A null lookup result is stored but looked up again on the next call, since the cache
        // test checks for null.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
