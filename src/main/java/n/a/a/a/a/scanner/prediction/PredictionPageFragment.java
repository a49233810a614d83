/*
 * Shows one page of the scan result. onCreate reads the item index from the ':param:item:id'
 * argument. onViewCreated fills the body and title for index 0, 1 or 2 and writes an "n/3"
 * counter. The read-more button opens ScanningReadMoreActivity with the same index under
 * ':param:result:id'. Views come through findCachedView, whose map onDestroyView clears, so a
 * rebuilt view hierarchy does not get views from the old one.
 */
package n.a.a.a.a.scanner.prediction;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.di.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.scanner.prediction.ScanningReadMoreActivity;

import e0.r.b.j;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public final class PredictionPageFragment extends PredictionFragmentBase
{
  public int itemId;

  public HashMap viewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requireArguments throws when the fragment has no arguments bundle, and a missing key gives
    // 0, the first page.
    itemId = this.requireArguments().getInt(":param:item:id", 0);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    j.e(inflater, "inflater");
    return inflater.inflate(R.layout.item_scanning_result_page, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    j.e(view, "view");
    int bodyText;

    // Any index outside 0 to 2 throws NotImplementedError here, before any label is set.
    switch (this.itemId) {
      case 0:
        bodyText = R.string.result_heart_line;
        break;
      case 1:
        bodyText = R.string.result_head_line;
        break;
      case 2:
        bodyText = R.string.result_life_line;
        break;
      default:
        throw new kotlin.NotImplementedError();
    }

    String body = this.getString(bodyText);
    j.d(body, "getString(when (itemId) \u2026else -> TODO()\n        })");
    TextView bodyLabel = (TextView) this.findCachedView(ViewIds.bodyLabel);
    j.d(bodyLabel, "bodyLabel");
    bodyLabel.setText(body);

    TextView titleLabel = (TextView) this.findCachedView(ViewIds.titleLabel);
    j.d(titleLabel, "titleLabel");
    int titleText;

    switch (this.itemId) {
      case 0:
        titleText = R.string.title_heart_line;
        break;
      case 1:
        titleText = R.string.title_head_line;
        break;
      case 2:
        titleText = R.string.title_life_line;
        break;
      default:
        throw new kotlin.NotImplementedError();
    }
    titleLabel.setText(this.getString(titleText));

    TextView subtitleLabel = (TextView) this.findCachedView(ViewIds.subtitleLabel);
    j.d(subtitleLabel, "subtitleLabel");
    // The counter is one-based over a fixed total of three, so index 1 shows "2/3".
    Object[] args = new Object[]{this.itemId + 1, 3};
    String text = String.format(Locale.getDefault(), "%d/%d", Arrays.copyOf(args, 2));
    j.d(text, "java.lang.String.format(locale, format, *args)");
    subtitleLabel.setText(text);

    ((MaterialButton) this.findCachedView(ViewIds.buttonReadMore)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View clicked) {
        Intent intent = new Intent(PredictionPageFragment.this.getActivity(), ScanningReadMoreActivity.class);
        intent.putExtra(":param:result:id", PredictionPageFragment.this.itemId);
        PredictionPageFragment.this.startActivity(intent);
      }
    });
  }

  /**
   * Creates the map on first use, then returns a cached view or searches the root view and stores
   * the result. With no root view it returns null and caches nothing. A search that finds nothing
   * stores null, and get then returns null too, so later calls search again.
   */
  public View findCachedView(int id) {
    if (viewCache == null)
      viewCache = new HashMap<>();

    View queriedView = (View) viewCache.get(id);
    if (queriedView == null) {
      View root = getView();
      if (root == null) {
        return null;
      }
      View foundView = root.findViewById(id);
      viewCache.put(id, foundView);
      return foundView;
    }
    return queriedView;
  }
}
