/*
 * Hosts the assign-task screen: two tabs with child fragments for tasks assigned to and by the
 * login user, an organisation spinner, and a floating menu that filters the current tab by status
 * or opens task creation. onCreateView binds the views, loads the user's permission object, shows
 * the add-task entry if the dashboard table allows it, builds the tabs and then requests the
 * organisation list. curTab is shared between the pager listener and the status menu handlers, so
 * a status tap always reloads the tab the user last selected. createTab rebuilds both child
 * fragments on creation, on every spinner selection and each time the fragment is shown again.
 */
package com.bravonia.annuseducationapp.Fragments.assignTask;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.annuseducationapp.Fragments.BaseFragment;
import com.bravonia.annuseducationapp.Fragments.ViewPagerAdapter;
import com.bravonia.annuseducationapp.R;
import com.bravonia.annuseducationapp.Utils.Common_Methods;
import com.bravonia.annuseducationapp.Utils.ConnectionUtil;
import com.bravonia.annuseducationapp.api.WebApiClient;
import com.bravonia.annuseducationapp.response.DashBoardResponse_Table;
import com.bravonia.annuseducationapp.response.DashBoardResponse_Table_Table;
import com.bravonia.annuseducationapp.response.circular_new.OrganisationListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignTaskFragment extends BaseFragment {

    @BindView(R.id.tbAssign)
    TabLayout tbAssign;
    @BindView(R.id.vpAssign)
    ViewPager vpAssign;

    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.llClosed)
    LinearLayout llClosed;
    @BindView(R.id.llAddTask)
    LinearLayout llAddTask;
    @BindView(R.id.fabCreateTask)
    FloatingActionButton fabCreateTask;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;


    /**
     * Status codes passed straight to the child fragments' loadToMeTasks and loadByMeTasks;
     * STATUS_DEFAULT is not passed anywhere in this class.
     */
    final int STATUS_PENDING = 1;
    final int STATUS_COMPLETED = 2;
    final int STATUS_CLOSED = 3;
    final int STATUS_DEFAULT = 4;
    Animation fab_open;
    /**
     * Tracks whether the floating menu is shown; animateFAB flips it on every call, so every
     * handler that calls it toggles the menu.
     */
    boolean isFabOpen = false;
    int curTab = 0; //Current Tab of Assign Task - 0 : To Me ; 1 : By Me
    AssignToMeFragment assignToMeFragment;
    AssignByMeFragment assignByMeFragment;
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();

    public AssignTaskFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_assign_task, container, false);
        ButterKnife.bind(this, rootView);

        tbAssign.addTab(tbAssign.newTab().setText(R.string.actv_toMe));
        tbAssign.addTab(tbAssign.newTab().setText(R.string.actv_byMe));
        tbAssign.setTabGravity(TabLayout.GRAVITY_FILL);

        // The permission bean loaded here is the one onAddTaskClicked checks before opening task
        // creation.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), 20171L);

        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        //Show the add-task option if the dashboard grants the assign-task entry
        List<DashBoardResponse_Table> dashBoardlist = new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                .queryList();

        // Rows are limited to the current user; if none has id "20171", llAddTask keeps whatever
        // visibility the layout gives it.
        for (int i = 0; i < dashBoardlist.size(); i++) {
            if (dashBoardlist.get(i).getId().equals("20171")) {
                llAddTask.setVisibility(View.VISIBLE);
                break;
            }
        }

        // createTab runs before getOrganisationList, so the tabs exist even when the organisation
        // request fails or the device is offline.
        createTab();
        getOrganisationList();
        return rootView;
    }


    @OnClick(R.id.fabCreateTask)
    public void onCreateTaskClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.llAddTask)
    public void onAddTaskClicked(View view) {
        animateFAB();
        // A missing permission bean, or a create flag other than 1, shows the permission dialog
        // instead of opening CreateTaskFragment.
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            CreateTaskFragment createTask = new CreateTaskFragment();
            createTask.setArguments(common_methods.getLoginUser(mActivity).getOrgId());
            mActivity.pushFragmentDontIgnoreCurrent(createTask, 3);
        } else {
            showAppPermissionDialog();
        }
    }

    @OnClick(R.id.llClosed)
    public void onClosedClicked(View view) {
        animateFAB();

        // curTab 0 means the to-me tab; any other value goes to the by-me fragment, which
        // createTab always creates first, so the field is non-null here.
        if (curTab == 0) {
            //Assigned to me
            assignToMeFragment.loadToMeTasks(STATUS_CLOSED);
        } else {
            //Assigned by me
            assignByMeFragment.loadByMeTasks(STATUS_CLOSED);
        }
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        animateFAB();
        if (curTab == 0) {
            //Assigned to me
            assignToMeFragment.loadToMeTasks(STATUS_COMPLETED);
        } else {
            //Assigned by me
            assignByMeFragment.loadByMeTasks(STATUS_COMPLETED);
        }
    }

    @OnClick(R.id.llPending)
    public void onPendingClicked(View view) {
        animateFAB();
        if (curTab == 0) {
            //Assigned to me
            assignToMeFragment.loadToMeTasks(STATUS_PENDING);
        } else {
            //Assigned by me
            assignByMeFragment.loadByMeTasks(STATUS_PENDING);
        }
    }

    /**
     * Opening shows the menu and overlay, runs the slide-in animation and makes the four entries
     * clickable; closing hides them and disables clicks, so hidden entries cannot be tapped.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            // The overlay is GONE rather than INVISIBLE, so when closed it takes no touches and
            // the list underneath stays usable.
            llBlure.setVisibility(View.GONE);
            llPending.setClickable(false);
            llCompleted.setClickable(false);
            llClosed.setClickable(false);
            llAddTask.setClickable(false);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llBlure.setVisibility(View.VISIBLE);
            llPending.setClickable(true);
            llCompleted.setClickable(true);
            llClosed.setClickable(true);
            llAddTask.setClickable(true);
            isFabOpen = true;
        }
    }

    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    /**
     * Each call makes a fresh adapter and new child fragments, so earlier child instances are
     * dropped; both get the login user's org id, parsed as a long, as arguments.
     */
    void createTab() {

        setTitle(R.string.header_assignTask);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        tbAssign.setupWithViewPager(vpAssign);
        //Fragment for tasks assigned to me
        assignToMeFragment = new AssignToMeFragment();
        assignToMeFragment.setArguments(Long.parseLong(common_methods.getLoginUser(mActivity).getOrgId()));
        //Fragment for tasks assigned by me
        assignByMeFragment = new AssignByMeFragment();
        assignByMeFragment.setArguments(Long.parseLong(common_methods.getLoginUser(mActivity).getOrgId()));
        // An exception while adding a page is only printed, and the pager still receives the
        // adapter with whatever pages were added.
        try {
            adapter.addFragment(assignToMeFragment, getString(R.string.actv_toMe));
            adapter.addFragment(assignByMeFragment, getString(R.string.actv_byMe));
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpAssign.setAdapter(adapter);
        //Open tab as per curTab
        vpAssign.setCurrentItem(curTab);
        vpAssign.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps curTab in step with swipes and tab taps, which the status menu handlers
                // read.
                curTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * When offline it shows a snackbar and sends no request; otherwise it shows progress and fills
     * the spinner asynchronously.
     */
    void getOrganisationList() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                // Both ids are parsed with Long.parseLong, so a non-numeric id throws before any
                // call is made; the outer catch only prints it.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(List<OrganisationListResponse> organisationListResponses, Response response) {


                        // Only status 200 refreshes the lists; any other status leaves the spinner
                        // unchanged but still hides the progress below.
                        if (response.getStatus() == 200) {

                            // Both lists are cleared first so a repeated call does not append
                            // duplicates.
                            organisationListResponseArrayList.clear();
                            orgNameList.clear();

                            // A synthetic "All" entry with ids 0 goes in first, so spinner
                            // position 0 is "All" and position n matches entry n of
                            // organisationListResponseArrayList.
                            OrganisationListResponse organisationListResponse = new OrganisationListResponse();
                            organisationListResponse.sourceId = 0L;
                            organisationListResponse.sourceTitle = "All";
                            organisationListResponse.sourceTypeId = 0L;
                            organisationListResponse.sourceTypeTitle = "All";
                            organisationListResponseArrayList.add(organisationListResponse);

                            organisationListResponseArrayList.addAll(organisationListResponses);

                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                            }

                            ArrayAdapter<String> s = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, orgNameList);
                            s.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            sp_org.setAdapter(s);
                            // The listener rebuilds the tabs on each selection; the selected
                            // position is not passed to createTab.
                            sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    createTab();

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity handles the Retrofit error, and progress is hidden on this
                        // path as well.
                        mActivity.errorType(error);

                        methods.isProgressHide();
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Rebuilds the tabs whenever the fragment becomes visible again after being hidden.
        if (!hidden) {
            createTab();
        }
    }
}
