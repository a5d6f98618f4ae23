/*
 * Hosts two tabs in its own child container, R.id.frameLayout, and switches between them: one
 * shows CreateHomeWork and the other shows HomeworkQueueFragment. Each switch replaces the
 * container with a new instance. onViewCreated binds the views, shows the create tab and reads the
 * user's permission row for one task from the local DBFlow table. It then asks the server for
 * configuration. When the reply comes back, the tab bar llTopLayout is shown only if
 * approval-based classwork is enabled and the stored permission grants update. isCreate remembers
 * the chosen tab so onHiddenChanged can rebuild the same tab when the fragment is shown again.
 */
package com.bravonia.annuseducationapp.Fragments.homework;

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

public class CreateClassworkMainFragment extends BaseFragment {

    @BindView(R.id.btnCreateHomework)
    AppCompatTextView btnCreateHomework;
    @BindView(R.id.btnHomeworkQueue)
    AppCompatTextView btnHomeworkQueue;

    /**
     * fm is the child manager, set in onViewCreated, and is shared by every tab switch. Each
     * switch begins a new transaction here because a committed transaction cannot be committed
     * again.
     */
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;

    @BindView(R.id.llTopLayout)
    LinearLayout llTopLayout;
    /**
     * Filled once in onViewCreated. It is null when no row matches the user and task, and null
     * hides the tab bar.
     */
    private AppPermission_Table permissionBeanForClassWorkQueue;
    private Login_Response_Table userBean;
    private long userId = 0;
    /**
     * Stays false until the success callback finds the approval key with a value of "true".
     */
    private boolean listingconfigrationClassworkQueue=false;

    /**
     * onHiddenChanged reads isCreate to decide which tab to rebuild.
     */
    boolean isCreate =true, isQueue=false;

    public CreateClassworkMainFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_classwork_main, container,
                false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen first, because the listeners and the network callback below use the
        // bound views.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        userBean = Common_Methods.getLoginUser(mActivity);

        // A child manager keeps the tab fragments inside this fragment. The create tab is shown
        // until the user picks the queue tab.
        fm = getChildFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new CreateHomeWork());
        fragmentTransaction.commit();


        // The login user's id must be a decimal string. A NumberFormatException here is not caught
        // and would end onViewCreated early, before the permission query or the listeners are set.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // Permission for the classwork approval queue task
        permissionBeanForClassWorkQueue = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30664L)).querySingle();

        // The request is asynchronous, so the permission query above has already finished when the
        // callback reads permissionBeanForClassWorkQueue.
        getConfigrationList();
        // Styles this button as selected and the other as outlined, then shows a fresh
        // CreateHomeWork, so nothing typed in an earlier instance is kept.
        btnCreateHomework.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                isCreate = true;
                isQueue = false;
                btnCreateHomework.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnHomeworkQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnCreateHomework.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnHomeworkQueue.setTextColor(getResources().getColor(R.color.white));

                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,
                        new CreateHomeWork());
                fragmentTransaction.commit();
            }
        });
        // The mirror of the create handler: it marks the queue tab as selected and swaps in a new
        // HomeworkQueueFragment.
        btnHomeworkQueue.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                isCreate = false;
                isQueue = true;
                btnHomeworkQueue.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_white));
                btnCreateHomework.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnHomeworkQueue.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnCreateHomework.setTextColor(getResources().getColor(R.color.white));

                HomeworkQueueFragment homeworkQueueFragment = new HomeworkQueueFragment();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,
                        homeworkQueueFragment);
                fragmentTransaction.commit();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Sends org group id, org id, a key and the user id; both ids are parsed to long. Parsing
     * errors thrown while the request is built reach the catch below, but errors inside the
     * callbacks run later and do not.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .configurationlist(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()), "API_SECRET_PLACEHOLDER", userBean.getUserId(),
                                new Callback<ConfigrationList>() {
                                    public void success(final ConfigrationList listBean, Response response) {
                                        methods.isProgressHide();
                                        // The list is scanned only for a statusCode of 1 and a
                                        // non-empty list. The first matching key wins because of
                                        // the break. Boolean.parseBoolean gives true only for
                                        // "true" in any case, so "yes" or "1" count as false.
                                        if (listBean.statusCode == 1 && listBean.myTimeTableList.size() > 0) {
                                            for (int i = 0; i < listBean.myTimeTableList.size(); i++) {
                                                if (listBean.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Academic.IsClassworkHomeworkBasedOnApproval")) {
                                                    listingconfigrationClassworkQueue = Boolean.parseBoolean(listBean.myTimeTableList.get(i).ItemValue);

                                                    break;
                                                }
                                            }
                                        }
                                        // The tab bar is visible only when all three hold: the
                                        // config flag is true, a permission row exists and
                                        // getUpdate() equals 1. For example, a flag of true with
                                        // an update of 0 gives GONE, and a flag of false gives
                                        // GONE whatever the permission is.
                                        if (listingconfigrationClassworkQueue) {
                                            if (permissionBeanForClassWorkQueue != null) {
                                                if (permissionBeanForClassWorkQueue.getUpdate() == 1)
                                                    llTopLayout.setVisibility(View.VISIBLE);
                                                else
                                                    llTopLayout.setVisibility(View.GONE);
                                            }
                                            else
                                                llTopLayout.setVisibility(View.GONE);
                                        } else {
                                            llTopLayout.setVisibility(View.GONE);
                                        }

                                    }

                                    // On failure the error goes to the activity, and llTopLayout
                                    // keeps whatever visibility it had.
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                    }
                                });
            } else {
                // Offline, no request is sent and the tab bar keeps its layout default.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each time the fragment becomes visible, the container is replaced with a new instance of the
     * tab isCreate names. The child screen therefore reloads on every show, while the button
     * styling set by the last click stays as it was.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Log.e("###", "Here");
            if(isCreate){
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,
                        new CreateHomeWork());
                fragmentTransaction.commit();
            }
            else{
                HomeworkQueueFragment homeworkQueueFragment = new HomeworkQueueFragment();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout,
                        homeworkQueueFragment);
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Sets the host activity's title for this screen.
     */
    public void setHeader() {
        mActivity.setTitle("Create Homework", 2);
    }

}
