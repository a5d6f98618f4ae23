/*
 * Hosts two assignment screens, a create form and an assignment queue, in a child frame and swaps
 * between them with a pair of tab buttons. On view creation it shows the create form, loads the
 * user's assignment-queue permission from the local database and asks the server for
 * configuration. The server's reply decides whether the tab row is shown at all. The two flags
 * record which tab is active so that the same screen is rebuilt when the fragment becomes visible
 * again.
 */
package com.bravonia.annuseducationapp.Fragments.Assignment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.annuseducationapp.Fragments.BaseFragment;
import com.bravonia.annuseducationapp.R;
import com.bravonia.annuseducationapp.Utils.Common_Methods;
import com.bravonia.annuseducationapp.Utils.ConnectionUtil;
import com.bravonia.annuseducationapp.api.WebApiClient;
import com.bravonia.annuseducationapp.response.Login_Response_Table;
import com.bravonia.annuseducationapp.response.appPermission.AppPermission_Table;
import com.bravonia.annuseducationapp.response.appPermission.AppPermission_Table_Table;
import com.bravonia.annuseducationapp.response.myLeave.ConfigrationList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateAssignmentMainFragment extends BaseFragment {


  @BindView(R.id.btnCreateAssignment)
  AppCompatTextView btnCreateAssignment;
  @BindView(R.id.btnAssignmentQueue)
  AppCompatTextView btnAssignmentQueue;
  @BindView(R.id.llTopLayout)
  LinearLayout llTopLayout;
  FragmentTransaction fragmentTransaction;
  FragmentManager fm;
  /**
   * Exactly one of these two flags is true; both tab listeners set them together, and only
   * isCreate is read when the fragment is shown again.
   */
  boolean isCreate = true;
  boolean isQueue = false;
  private long userId = 0;
  private Login_Response_Table userBean;

  /**
   * Null when the local table has no row for this user and task, which keeps the tab row hidden.
   */
  private AppPermission_Table permissionBeanForAssignmentQueue;
  /**
   * Stays false until a matching configuration item parses as true, so a failed or empty reply
   * leaves the tabs hidden.
   */
  private boolean listingconfigrationAssignmentQueue = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);


  }

  @Override

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    return inflater.inflate(R.layout.fragment_create_assignment_main, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);

    mActivity.drawerdisable(true);
    // Must run before getConfigrationList, because the request reads the group, organisation and
    // user ids from this object.
    userBean = Common_Methods.getLoginUser(mActivity);

    // The child manager is used so that the swapped screens live inside this fragment's
    // frameLayout and are removed with it.
    fm = getChildFragmentManager();
    fragmentTransaction = fm.beginTransaction();
    fragmentTransaction.replace(R.id.frameLayout, new CreateAssignment());
    fragmentTransaction.commit();

    // Long.parseLong throws NumberFormatException if the stored user id is not numeric, and
    // nothing here catches it.
    userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
    // 30678 is the task id of the assignment queue permission
    permissionBeanForAssignmentQueue = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30678L)).querySingle();

    // Runs after the permission query so that the asynchronous reply can read
    // permissionBeanForAssignmentQueue.
    getConfigrationList();

    btnCreateAssignment.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        isCreate = true;
        isQueue = false;
        // Each tab listener repaints both buttons so the selected one becomes white with
        // primary-colour text and the other becomes an outline with white text.
        btnCreateAssignment.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
        btnAssignmentQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
        btnCreateAssignment.setTextColor(getResources().getColor(R.color.colorPrimary));
        btnAssignmentQueue.setTextColor(getResources().getColor(R.color.white));
        // A new transaction is needed on every click, because a committed FragmentTransaction
        // cannot be committed again.
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new CreateAssignment());
        fragmentTransaction.commit();


      }
    });

    btnAssignmentQueue.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        isCreate = false;
        isQueue = true;
        btnAssignmentQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
        btnCreateAssignment.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
        btnAssignmentQueue.setTextColor(getResources().getColor(R.color.colorPrimary));
        btnCreateAssignment.setTextColor(getResources().getColor(R.color.white));

        AssignmentQueueFragment fragment = new AssignmentQueueFragment();
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.commit();


      }
    });
  }

  /**
   * Fetches configuration for the user's group and organisation and uses one item to show or hide
   * the tab row. With no connection it shows a snackbar and leaves the row as laid out. Any
   * exception while the request is built, such as a non-numeric id, is caught and printed.
   */
  void getConfigrationList() {
    try {
      if (ConnectionUtil.isInternetAvailable(mActivity)) {
        WebApiClient.getInstance(mActivity)
                .getWebApi_gson_With_Header()
                .configurationlist(Long.parseLong(userBean.getOrgGroupId()),
                        Long.parseLong(userBean.getOrgId()),
                        "API_KEY_PLACEHOLDER",
                        userBean.getUserId(),
                        new Callback<ConfigrationList>() {
                          @Override
                          public void success(ConfigrationList list, Response response) {

                            // Only a status code of 1 is read; the first item whose key matches,
                            // ignoring case, wins. Boolean.parseBoolean gives true only for "true"
                            // in any case, so "yes" or "1" leaves the flag false.
                            if (list.statusCode == 1) {
                              if (list.myTimeTableList.size() > 0) {
                                for (int i = 0; i < list.myTimeTableList.size(); i++) {
                                  if (list.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.IsAssignmentBasedOnApproval")) {
                                    listingconfigrationAssignmentQueue = Boolean.parseBoolean(list.myTimeTableList.get(i).ItemValue);
                                    break;
                                  }
                                }
                              }
                            }

                            // The row is visible only when all three hold. For example, a config
                            // value of "true" with a permission row whose update value is 1 shows
                            // it. A value of "false", a missing row or an update value of 0 hides
                            // it.
                            if (listingconfigrationAssignmentQueue) {

                              if (permissionBeanForAssignmentQueue != null) {

                                if (permissionBeanForAssignmentQueue.getUpdate() == 1) {
                                  llTopLayout.setVisibility(View.VISIBLE);
                                } else {
                                  llTopLayout.setVisibility(View.GONE);
                                }

                              } else {
                                llTopLayout.setVisibility(View.GONE);
                              }
                            } else {
                              llTopLayout.setVisibility(View.GONE);

                            }

                          }

                          @Override
                          public void failure(RetrofitError error) {
                            // Errors are handed to the activity, and the tab row keeps its layout
                            // visibility.
                            mActivity.errorType(error);
                          }
                        });
      } else {
        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

  }

  public void setHeader() {
    mActivity.setTitle("Create Assignment", 2);
  }

  /**
   * Each time the fragment is shown again, a fresh instance of the active tab's screen replaces
   * the old one, so that screen starts from a new state.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      Log.e("###", "Here");
      if (isCreate) {
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new CreateAssignment());
        fragmentTransaction.commit();
      } else {

        AssignmentQueueFragment fragment = new AssignmentQueueFragment();
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.commit();
      }

    }
  }


}
