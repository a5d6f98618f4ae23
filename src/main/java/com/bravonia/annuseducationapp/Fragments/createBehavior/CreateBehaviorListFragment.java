/*
 * Lists the behaviour records made by the login user from the "behaviours" collection. The filter
 * map always holds createdBy and, once a range is picked, from and to. The list loads on creation,
 * after each picked range and each time the fragment is shown again. A floating button and the
 * dimmed backdrop toggle a menu whose entries open the range picker or push the add screen. Each
 * reply is shown only if it answers the latest request, which is checked against the map tagged on
 * the RecyclerView.
 */
package com.bravonia.annuseducationapp.Fragments.createBehavior;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * The behaviour records that the login user made, newest first, narrowed by a date range.
 */
public class CreateBehaviorListFragment extends BaseFragment {
  @BindView(R.id.llNoDataFound)
  LinearLayout llNoDataFound;
  @BindView(R.id.rvBehaviourList)
  RecyclerView rvBehaviourList;
  @BindView(R.id.llBlure)
  LinearLayout llBlure;
  @BindView(R.id.llMenuMain)
  LinearLayout llMenuMain;
  @BindView(R.id.llAddBehaviour)
  LinearLayout llAddBehaviour;
  @BindView(R.id.llSearch)
  LinearLayout llSearch;
  @BindView(R.id.fabMenu)
  FloatingActionButton fabMenu;
  @BindView(R.id.llDatePicker)
  LinearLayout llDatePicker;
  @BindView(R.id.txtFromDateToDate)
  AppCompatTextView txtFromDateToDate;
  @BindView(R.id.txtTagName)
  AppCompatTextView txtTagName;
  @BindView(R.id.ivFilter)
  AppCompatImageView ivFilter;

  /**
   * Shared by every load and kept between loads, so a picked range stays applied until another one
   * replaces it.
   */
  final Map<String, String> filter = new HashMap<>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_create_behavior_list, container, false);
    ButterKnife.bind(this, rootView);
    View.OnClickListener toggleMenu = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        toggleMenu();
      }
    };
    fabMenu.setOnClickListener(toggleMenu);
    // The backdrop closes the menu the same way the button does, because toggleMenu flips whatever
    // visibility the menu has now.
    llBlure.setOnClickListener(toggleMenu);
    llSearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        toggleMenu();
        askDateRange();
      }
    });
    ivFilter.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        askDateRange();
      }
    });
    filter.put("createdBy", common_methods.getLoginUser(mActivity).getUserId());
    loadBehaviours();
    return rootView;
  }

  void toggleMenu() {
    // Any visibility other than VISIBLE, whether GONE or INVISIBLE, counts as closed, so this call
    // opens the menu.
    boolean open = llMenuMain.getVisibility() != View.VISIBLE;
    llMenuMain.setVisibility(open ? View.VISIBLE : View.GONE);
    llBlure.setVisibility(open ? View.VISIBLE : View.GONE);
  }

  void askDateRange() {
    pickDateRange(new OnDateRange() {
      @Override
      public void picked(String from, String to) {
        // Putting a new range overwrites the old from and to keys, so only the latest range goes
        // with the request.
        filter.put("from", from);
        filter.put("to", to);
        txtFromDateToDate.setText(from + " to " + to);
        txtTagName.setText("Date");
        llDatePicker.setVisibility(View.VISIBLE);
        loadBehaviours();
      }
    });
  }

  void loadBehaviours() {
    // The list shows the answer to its latest request only.
    final Map<String, String> sent = new HashMap<>(filter);
    rvBehaviourList.setTag(sent);
    api().getRecords("behaviours", sent, new Reply<List<Record>>() {
      @Override
      public void success(List<Record> records, Response response) {
        // The records are reversed in place, so they are shown in the opposite order from the
        // server's answer.
        Collections.reverse(records);
        List<String> rows = new ArrayList<>();
        for (Record record : records) {
          rows.add(record.text("date") + "  " + record.text("studentName") + " (" + record.text("className") + ")\n"
                  + record.text("typeTitle") + ": " + record.text("title"));
        }
        // The tag is compared by reference. If range A is picked and then range B, B's map
        // replaces the tag, so A's reply is dropped even when it arrives last. Replies that arrive
        // after the view is gone are dropped too.
        if (getView() != null && rvBehaviourList.getTag() == sent) showRows(rvBehaviourList, llNoDataFound, rows);
      }
    });
  }

  @OnClick(R.id.llAddBehaviour)
  public void onCreateBehaviourClicked(View view) {
    toggleMenu();
    mActivity.pushFragmentDontIgnoreCurrent(new CreateBehaviourAddFragment(), 3);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Reloading each time the fragment is shown again makes the list pick up records added on the
    // add screen.
    if (!hidden) loadBehaviours();
  }

  @Override
  public void setHeader() {
    mActivity.setTitle("Behaviour", 1);
  }
}
