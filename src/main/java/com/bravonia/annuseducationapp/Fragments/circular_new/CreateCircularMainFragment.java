/*
 * Hosts a two-tab screen whose child frame shows either a new CircularDesignNewFragment or a new
 * CircularQueueFragment, starting with the design tab. The isCreate and isQueue flags record the
 * last tab the user chose, and onHiddenChanged reads isCreate to put that tab's child back when
 * the fragment is shown again. The tab bar llTopLayout stays hidden unless two checks pass. The
 * first is a configuration value fetched from the server in getConfigrationList. The second is the
 * current user's locally stored permission row for the queue task, which onViewCreated loads
 * before it starts the request.
 */
package com.bravonia.annuseducationapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.annuseducationapp.Fragments.BaseFragment;
import com.bravonia.annuseducationapp.Fragments.Circular.CircularQueueFragment;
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

public class CreateCircularMainFragment extends BaseFragment {

    @BindView(R.id.btnCreateCircular)
    AppCompatTextView btnCreateCircular;
    @BindView(R.id.btnCircularQueue)
    AppCompatTextView btnCircularQueue;
    @BindView(R.id.llTopLayout)
    LinearLayout llTopLayout;
    /**
     * Child fragment manager that owns the frame's content; each tab switch starts a fresh
     * transaction from it, because a committed FragmentTransaction cannot be committed again.
     */
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    /**
     * Logged-in user whose org group, org and user ids are sent with the configuration request.
     */
    private Login_Response_Table userBean;
     private long userId = 0;
    private AppPermission_Table permissionBeanForCircularQueue;
    /**
     * Starts false, so the tab bar stays hidden unless the server response explicitly sets it;
     * Boolean.parseBoolean gives true only for the text "true" in any letter case.
     */
    private boolean listingconfigrationCircularQueue = false;
    /**
     * Starts true to match the design child installed in onViewCreated, so the first reshow after
     * hiding also rebuilds the design tab.
     */
    boolean isCreate = true;
    boolean isQueue = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_circular_main, container, false);

}

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before the listeners below are attached, since the button and layout fields are
        // null until bound.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        userBean = Common_Methods.getLoginUser(mActivity);

        // The design tab is the default child; its button styling is taken from the layout as
        // inflated.
        fm = getChildFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new CircularDesignNewFragment());
        fragmentTransaction.commit();



        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // permission entry of the circular queue task
        permissionBeanForCircularQueue = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30585L))
                .querySingle();

        // The request is asynchronous, so the tab bar's visibility is only decided once success
        // runs, after this method returns.
        getConfigrationList();


        // Each tap restyles both buttons so only the chosen one is white with primary-colour text,
        // records the choice, and installs a brand new child, so the previous child's state is not
        // kept.
        btnCreateCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCreate = true;

                isQueue = false;

                btnCreateCircular.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnCircularQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));

                btnCreateCircular.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnCircularQueue.setTextColor(getResources().getColor(R.color.white));



                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new CircularDesignNewFragment());
                fragmentTransaction.commit();
            }
        });

        // Mirror of the design tab handler, with the roles of the two buttons swapped.
        btnCircularQueue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isCreate = false;
                isQueue = true;

                btnCircularQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnCreateCircular.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));

                 btnCircularQueue.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnCreateCircular.setTextColor(getResources().getColor(R.color.white));


                CircularQueueFragment circularQueueFragment = new CircularQueueFragment();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, circularQueueFragment);
                fragmentTransaction.commit();

            }
        });
    }

    /**
     * Fetches the organisation's configuration list and shows the tab bar only when approval-based
     * circulars are on and the user may update the queue task. With no connection it shows a
     * snackbar, sends nothing and leaves llTopLayout as inflated.
     */
    void getConfigrationList(){
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // The ids are parsed from the user's strings before the call; a
                // NumberFormatException here is caught below and only printed, so no request is
                // made.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlist(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()),
                        "API_PASSWORD_PLACEHOLDER", userBean.getUserId(), new Callback<ConfigrationList>() {

                            @Override
                            public void success(ConfigrationList list, Response response) {

                                // Only statusCode 1 reads the list; any other code leaves the flag
                                // unchanged and falls through to the visibility check, which then
                                // hides the bar while the flag is false.
                                if (list.statusCode == 1) {
                                    if (list.myTimeTableList.size() > 0) {
                                        for (int i = 0; i < list.myTimeTableList.size(); i++) {
                                            // The key is matched ignoring case, and the break
                                            // keeps the first matching entry if the key appears
                                            // more than once.
                                            if (list.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.IsCircularBasedOnApproval")) {


                                                // For example, an ItemValue of "True" sets the flag
                                                // to true, while "1" or "yes" set it to false.
                                                listingconfigrationCircularQueue = Boolean.parseBoolean(list.myTimeTableList.get(i).ItemValue);

                                                break;
                                            }
                                        }

                                    }
                                }
                                // Visible only if all three hold: flag true, permission row found,
                                // getUpdate() equal to 1. For instance, flag true with an update
                                // value of 0 hides the bar, as does a missing row.
                                if (listingconfigrationCircularQueue) {
                                    if (null != permissionBeanForCircularQueue) {
                                        if (permissionBeanForCircularQueue.getUpdate() == 1) {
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
                                // Errors are handed to the activity; the bar's visibility is not
                                // changed on failure.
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


    /**
     * When the fragment becomes visible again, it replaces the child with a new instance of the
     * last chosen tab, so that tab's content is rebuilt. The button styling is left as the last
     * click set it, which already matches isCreate.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            if (isCreate) {
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new CircularDesignNewFragment());
                fragmentTransaction.commit();
            } else {
                CircularQueueFragment circularQueueFragment = new CircularQueueFragment();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, circularQueueFragment);
                fragmentTransaction.commit();

            }
        }
    }

    public void setHeader() {
        mActivity.setTitle("Create Circular", 2);
    }

}
