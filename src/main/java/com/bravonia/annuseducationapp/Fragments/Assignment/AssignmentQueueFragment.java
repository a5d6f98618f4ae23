/*
 * Lists the records of one server collection for the login user's organisation, one title-and-date
 * row each, and narrows them by a date range and a search text. The filter map is shared state:
 * onCreateView seeds it with the organisation, and each confirmed search adds or overwrites from,
 * to and search. Every load sends a copy of that map, and a reply is drawn only if the list is
 * still tagged with that copy. Subclasses change only collection(), so loading, search and the
 * filter card work the same for each.
 */
package com.bravonia.annuseducationapp.Fragments.Assignment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.annuseducationapp.Fragments.BaseFragment;
import com.bravonia.annuseducationapp.R;
import com.bravonia.annuseducationapp.response.Record;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.client.Response;

/**
 * The queue of the organisation's assignments, newest first, narrowed by a date range and a text
 * search. The circular and homework queues are this screen over their own records.
 */
public class AssignmentQueueFragment extends BaseFragment {
  @BindView(R.id.rv_circular)
  RecyclerView rv_circular;
  @BindView(R.id.cvFilter)
  CardView cvFilter;
  @BindView(R.id.tvNoData)
  TextView tvNoData;
  @BindView(R.id.txtFromDateToDate)
  AppCompatTextView txtFromDateToDate;
  @BindView(R.id.txtTagName)
  AppCompatTextView txtTagName;
  @BindView(R.id.fabSearch)
  FloatingActionButton fabSearch;

  /**
   * The keys sent with every load. orgId is set once when the view is made, and from, to and
   * search hold the last confirmed search, each new search replacing them.
   */
  final Map<String, String> filter = new HashMap<>();

  /** The server collection that this queue lists. */
  protected String collection() {
    return "assignments";
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_queue, container, false);
    ButterKnife.bind(this, rootView);
    // Must be set before the first load, which runs right after.
    filter.put("orgId", common_methods.getLoginUser(mActivity).getOrgId());
    loadQueue();
    return rootView;
  }

  void loadQueue() {
    // The list shows the answer to its latest search only.
    final Map<String, String> sent = new HashMap<>(filter);
    // The tag is compared by identity below, so even two identical searches each get their own map
    // and only the newest reply reaches the list.
    rv_circular.setTag(sent);
    api().getRecords(collection(), sent, new Reply<List<Record>>() {
      @Override
      public void success(List<Record> records, Response response) {
        // Reverses the server's order in place, so the record the server sent last heads the list.
        Collections.reverse(records);
        List<String> rows = new ArrayList<>();
        for (Record record : records) rows.add(record.text("title") + "\n" + record.text("date"));
        // getView() is null once the view is gone, and the bound views must not be touched then.
        if (getView() != null && rv_circular.getTag() == sent) showRows(rv_circular, tvNoData, rows);
      }
    });
  }

  @OnClick(R.id.fabSearch)
  public void onSearchClicked(View view) {
    pickDateRange(new OnDateRange() {
      @Override
      public void picked(final String from, final String to) {
        final EditText search = new EditText(mActivity);
        new AlertDialog.Builder(mActivity).setTitle("Search").setView(search)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    // The filter changes only on OK: cancelling either date dialog or the search
                    // dialog keeps the previous filter and list. An empty search is still sent, as
                    // an empty string.
                    filter.put("from", from);
                    filter.put("to", to);
                    filter.put("search", search.getText().toString().trim());
                    txtFromDateToDate.setText(from + " to " + to);
                    txtTagName.setText(search.getText().toString().trim());
                    cvFilter.setVisibility(View.VISIBLE);
                    loadQueue();
                  }
                }).show();
      }
    });
  }
}
