/*
 * Hosts the four-tab home screen and receives real-time call invitation callbacks. It also runs
 * two countdowns that lead to an anchor being shown, either as a full-screen simulated call or as
 * a side ringing bar. Incoming invitations are routed by CallStateManager's state, and outcomes of
 * local invitations are posted on EventBus under string tags for other screens. For the
 * countdowns, matchConfig feeds applyMainConfig and applySideConfig, which start once-per-second
 * runnables; at zero these ask the presenter for coins, and onGetUserCoin then requests a type 2
 * match that lands in matchAnchorSuccess. The responseLaunched flag holds back the onRestart
 * refresh until a foreground event clears it.
 */
package com.zenbelia.android.sara.lite.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbelia.android.sara.lite.R;
import com.zenbelia.android.sara.lite.app.call.manager.CallManager;
import com.zenbelia.android.sara.lite.app.call.manager.CallStateManager;
import com.zenbelia.android.sara.lite.app.call.manager.LocalInvitationHolder;
import com.zenbelia.android.sara.lite.app.call.manager.RemoteInvitationHolder;
import com.zenbelia.android.sara.lite.app.call.rtm.RtmClientManager;
import com.zenbelia.android.sara.lite.app.count.EventCounter;
import com.zenbelia.android.sara.lite.app.event.AppBackgroundEvent;
import com.zenbelia.android.sara.lite.app.event.AppForegroundEvent;
import com.zenbelia.android.sara.lite.app.event.BannerEvent;
import com.zenbelia.android.sara.lite.app.event.DisplayTimeCompleteEvent;
import com.zenbelia.android.sara.lite.app.event.VideoTimeCompleteEvent;
import com.zenbelia.android.sara.lite.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.lite.app.noti.NotificationHelper;
import com.zenbelia.android.sara.lite.app.pay.PayTask;
import com.zenbelia.android.sara.lite.app.utils.AccountUtils;
import com.zenbelia.android.sara.lite.app.utils.MessageUtils;
import com.zenbelia.android.sara.lite.di.component.DaggerHomeComponent;
import com.zenbelia.android.sara.lite.mvp.contract.HomeContract;
import com.zenbelia.android.sara.lite.mvp.model.entity.CheckUpdateEntity;
import com.zenbelia.android.sara.lite.mvp.model.entity.ConfigEntity;
import com.zenbelia.android.sara.lite.mvp.model.entity.MatchEntity;
import com.zenbelia.android.sara.lite.mvp.model.entity.NotificationInfo;
import com.zenbelia.android.sara.lite.mvp.presenter.HomePresenter;
import com.zenbelia.android.sara.lite.mvp.ui.adapter.HomeFragmentAdapter;
import com.zenbelia.android.sara.lite.mvp.ui.dailog.DialogUtils;
import com.zenbelia.android.sara.lite.mvp.ui.dailog.VideoInvitationDialog;
import com.zenbelia.android.sara.lite.mvp.ui.fragment.LangAnchorsFragment;
import com.zenbelia.android.sara.lite.mvp.ui.fragment.MeFragment;
import com.zenbelia.android.sara.lite.mvp.ui.fragment.MessageCallFragment;
import com.zenbelia.android.sara.lite.mvp.ui.fragment.RankTabFragment;
import com.zenbelia.android.sara.lite.mvp.ui.widget.sidebar.manager.SideBarManager;
import com.zenbelia.android.sara.lite.mvp.ui.widget.util.net.MyBRReceiver;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.facebook.appevents.AppEventsLogger;
import com.imuxuan.floatingview.h;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeActivity extends BaseV2Activity<HomePresenter>
        implements HomeContract.View, RtmCallEventListener {

    /**
     * Filled by ButterKnife.bind in onCreate, so these fields are null until that call has run.
     */
    @BindView(R.id.bottom_navView)
    BottomNavigationView bottomNavView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_news_point)
    ImageView ivNewsPoint;
    @BindView(R.id.cl_side_bar)
    ConstraintLayout cl_side_bar;
    @BindView(R.id.iv_call_answer)
    ImageView iv_call_answer_side;
    @BindView(R.id.iv_call_end)
    ImageView iv_call_end_side;
    @BindView(R.id.iv_head_img)
    ImageView iv_side_head_img;

    Application application;
    private DialogFragment loadingDialog;
    private int screenWidth;
    private float sideBarX;
    /**
     * Set when the response screen is launched or the app goes to the background; while true,
     * onRestart skips its refresh, and AppForegroundEvent clears it after requesting both configs.
     */
    private boolean responseLaunched = false;
    private MatchEntity matchedAnchor;
    private MyBRReceiver receiver;
    /**
     * Starts at 1 and rises on every applyMainConfig pass that reaches the display branch, even
     * when neither range is present and nothing is scheduled.
     */
    private int displayCount = 1;
    /**
     * Read from preferences at construction, refreshed by applySideConfig and by each type 2
     * match, then handed to SideBarManager.show as the side bar's duration.
     */
    private int sideDurTime = SPStaticUtils.getInt("sideDurTime");
    private final int typeDisplay = 1;
    private final int typeAccept = 2;
    private int userCoin = 0;

    private VideoInvitationDialog invitationDialog = null;
    AlertDialog updateDialog;
    boolean sideShown = false, dialogShown = false;

    /**
     * Used only by logFacebookEvent and built from the application context when the activity is
     * constructed.
     */
    private AppEventsLogger facebookLogger = AppEventsLogger.newLogger(Utils.getApp());

    /**
     * Injection assigns mPresenter, which initData, onResume and the event handlers dereference,
     * so it has to run before them.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registers the @Subscriber methods of this instance; onDestroy unregisters them, so each
        // instance is registered once for its lifetime.
        EventBus.getDefault().register(this);

        mPresenter.loadData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate, which sets the layout returned by initView, lets the
        // @BindView fields used below resolve.
        ButterKnife.bind(this);

        // Page order must match the tab mapping below (tab_1 to tab_4 select pages 0 to 3), and
        // onPageSelected indexes menu items by the same position.
        List<Fragment> list = new ArrayList<>();
        list.add(LangAnchorsFragment.newInstance(0));
        list.add(RankTabFragment.newInstance());
        list.add(MessageCallFragment.newInstance());
        list.add(MeFragment.newInstance());

        HomeFragmentAdapter adapter = new HomeFragmentAdapter(list, getSupportFragmentManager());
        // A limit equal to the page count keeps all four fragments alive while switching tabs.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setAdapter(adapter);

        bottomNavView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.tab_1:
                    viewPager.setCurrentItem(0, false);
                    break;

                case R.id.tab_2:
                    viewPager.setCurrentItem(1, false);
                    break;

                case R.id.tab_3:
                    viewPager.setCurrentItem(2, false);
                    break;

                case R.id.tab_4:
                    viewPager.setCurrentItem(3, false);
                    break;

                default:
                    break;
            }
            // Returning false stops the navigation view from checking the item itself; the check
            // mark is set in onPageSelected once the pager has moved.
            return false;
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page position is used directly as the menu index, so the menu needs at least as
                // many items as there are pages.
                MenuItem item = bottomNavView.getMenu().getItem(position);
                item.setCheckable(true);
                item.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        sideBarX = cl_side_bar.getTranslationX();

        screenWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();

        receiver = new MyBRReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Connectivity broadcasts reach the receiver until onDestroy unregisters it.
        registerReceiver(receiver, filter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(receiver);
        // Removing pending ticks keeps the runnables from calling mPresenter after the activity is
        // destroyed.
        mainHandler.removeCallbacks(displayRunnable);
        sideHandler.removeCallbacks(sideRunnable);
    }

    @Override
    public void onGetUserCoin(int coin) {
        userCoin = coin;

        // Every coin result requests a type 2 match, so both countdowns, BannerEvent and a type 1
        // match all end in a side bar match.
        mPresenter.matchAnchor(2);
    }

    @Override
    public void onGetUserCoinFail(String msg) {

        mPresenter.handleUserCoinFailure();
    }


    @Override
    public void onResume() {
        super.onResume();

        mPresenter.loadUnreadMessages();
        LogUtils.e("messageReceivedRes:" + mPresenter.hasUnreadMessage());
        ivNewsPoint.setVisibility(mPresenter.hasUnreadMessage() ? View.VISIBLE : View.GONE);

        // Cancels the incoming-call notification that onRemoteInvitationReceived posts with id
        // 9999 while the app is in the background.
        NotificationHelper.getInstance(this).cancel(9999);


        // A pending invitation is refused when the simulated call screen is on top; otherwise the
        // response screen opens and responseLaunched holds back the next onRestart refresh.
        if (CallStateManager.getInstance().hasPendingInvitation()) {

            if (ActivityUtils.getTopActivity().getClass().getName().equals(AutoVideoInvitationActivity.class.getName())) {
                resetCallState();

            } else {
                responseLaunched = true;
                ActivityUtils.startActivity(VideoResponseActivity.class);
            }


        } else {
            CallStateManager.getInstance().reset();
        }
    }


    @SuppressLint("CheckResult")
    @Override
    public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {

        EventCounter.getInstance().track("call_invitaion_received_event");

        d.a.b_2.b("6,%s",
                remoteInvitation.getContent() + ", current thread name:" + Thread.currentThread().getName() +
                        ", top act name:" + ActivityUtils.getTopActivity());
        // The state check and all UI work are posted through viewPager so they run on the main
        // thread.
        viewPager.post(() -> {
            switch (CallStateManager.getInstance().getState()) {
                case IN_CALL:
                case INVITING:
                    // Busy states decline the new caller with response "1", and subscribe() starts
                    // the refusal without handling its result.
                    remoteInvitation.setResponse("1");
                    CallManager
                            .getInstance()
                            .refuseRemoteInvitation(remoteInvitation)
                            .subscribe();
                    break;

                case IDLE:
                    // In the idle state the invitation is accepted for handling: the caller
                    // becomes the peer, the invitation is stored for later screens, and ringing
                    // starts before the code decides where to show it.
                    CallStateManager.getInstance().setPeerId(remoteInvitation.getCallerId());
                    RemoteInvitationHolder.set(remoteInvitation);
                    CallStateManager.getInstance().markInvitationReceived();

                    CallManager.getInstance().startRing();

                    LogUtils.e("isAppForeground:is:" + ActivityUtils.getTopActivity().getClass().getName() + "\n" + AutoVideoInvitationActivity.class.getName());

                    // While the simulated call screen is on top, resetCallState stops the ringing
                    // just started and refuses the real invitation.
                    if(ActivityUtils.getTopActivity().getClass().getName().equals(AutoVideoInvitationActivity.class.getName())){
                        resetCallState();
                        return;
                    }

                    if(SideBarManager.getInstance().isShowing()){
                        SideBarManager.getInstance().dismiss(false);
                    }

                    LogUtils.eTag(TAG, "isAppForeground : " + AppUtils.isAppForeground());

                    // In the foreground the response screen opens directly; in the background
                    // notification 9999 is shown instead, and onResume, cancel and failure clear
                    // it.
                    if (AppUtils.isAppForeground()) {
                        responseLaunched = true;
                        ActivityUtils.startActivity(VideoResponseActivity.class);

                    } else {


                        NotificationInfo notificationInfo = new NotificationInfo(
                                9999,
                                getResources().getString(com.jess.arms.R.string.app_name),
                                getResources().getString(R.string.current_incoming_call)
                        );

                        NotificationHelper.getInstance(HomeActivity.this).show(notificationInfo, true);
                    }


                    break;

                case RECEIVE_INVITE:
                    // A repeat invitation from the current peer replaces the stored one, while any
                    // other caller is refused during a pending invitation.
                    if (TextUtils.equals(remoteInvitation.getCallerId(), CallStateManager.getInstance().getPeerId())) {

                        RemoteInvitationHolder.set(remoteInvitation);

                    } else {
                        remoteInvitation.setResponse("1");
                        CallManager
                                .getInstance()
                                .refuseRemoteInvitation(remoteInvitation)
                                .subscribe();
                    }

                    break;

                default:
                    break;
            }
        });


    }

    /**
     * State is reset before the refusal, but RemoteInvitationHolder still holds the invitation;
     * the presenter's answer comes back through onRefuseRemoteInviteSuccess or
     * onRefuseRemoteInviteFail, and both reset again.
     */
    private void resetCallState() {
        CallManager.getInstance().stopRing();
        CallStateManager.getInstance().reset();
        if (mPresenter != null) {
            mPresenter.refuseRemoteInvite(RemoteInvitationHolder.get());
        }
    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
        d.a.b_2.b("7");

        // The match is against the stored invitation, so this relies on RemoteInvitationHolder
        // already holding one.
        if (!RemoteInvitationHolder.get().getCallerId().equals(remoteInvitation.getCallerId())) {
            return;
        }

        RemoteInvitationHolder.set(remoteInvitation);

        // Subscribers elsewhere listen by this tag string, so the text must stay in step with
        // them; the same holds for every tag posted below.
        EventBus.getDefault().post(remoteInvitation, "remote_invitation_accepted");
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
        d.a.b_2.b("8");
        // Refusal, cancel and failure compare against the peer id in CallStateManager, not against
        // the stored invitation.
        if (!CallStateManager.getInstance().getPeerId().equals(remoteInvitation.getCallerId())) {
            return;
        }

        RemoteInvitationHolder.set(remoteInvitation);

        EventBus.getDefault().post(remoteInvitation, "remote_invitation_refused");
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
        d.a.b_2.b("9");
        if (!CallStateManager.getInstance().getPeerId().equals(remoteInvitation.getCallerId())) {
            return;
        }

        RemoteInvitationHolder.set(remoteInvitation);

        // A cancel by the caller undoes what the idle branch set up: the state, notification 9999,
        // the response screen and the ringtone.
        ToastUtils.showShort(R.string.other_cancel_call);
        CallStateManager.getInstance().reset();
        NotificationHelper.getInstance(this).cancel(9999);

        ActivityUtils.finishActivity(VideoResponseActivity.class);
        CallManager.getInstance().stopRing();

    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {
        d.a.b_2.b("10," + errorCode);
        if (!CallStateManager.getInstance().getPeerId().equals(remoteInvitation.getCallerId())) {
            return;
        }

        RemoteInvitationHolder.set(remoteInvitation);

        // Failure clears the same things as a cancel but shows no toast.
        ActivityUtils.finishActivity(VideoResponseActivity.class);
        CallManager.getInstance().stopRing();
        CallStateManager.getInstance().reset();

        NotificationHelper.getInstance(this).cancel(9999);

    }


    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String response) {
        // Storing the invitation before posting lets subscribers read it from
        // LocalInvitationHolder as well as from the event.
        LocalInvitationHolder.set(localInvitation);
        d.a.b_2.b("3,%s", localInvitation.getResponse());

        EventBus.getDefault().post(localInvitation, "local_invitation_refused");
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        // Unlike the other local callbacks, this one does not update LocalInvitationHolder.
        EventBus.getDefault().post(localInvitation, "local_invitation_canceled");

        d.a.b_2.b("4");
    }


    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode) {
        d.a.b_2.b("5,%s", errorCode);

        // A failure is forwarded only when no call is in progress, so a late failure cannot end an
        // active call.
        if (!CallStateManager.getInstance().isInCall()) {
            LocalInvitationHolder.set(localInvitation);

            EventBus.getDefault().post(localInvitation, "local_invitation_failure");
        }


    }

    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {
        LocalInvitationHolder.set(localInvitation);
        // Records the callee as the current peer in CallStateManager.
        CallStateManager.getInstance().setPeerId(localInvitation.getCalleeId());

        d.a.b_2.b("1");

    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String response) {
        LocalInvitationHolder.set(localInvitation);

        d.a.b_2.b("2,%s", response);

        EventBus.getDefault().post(localInvitation, "local_invitation_accepted");
    }

    @Override
    public void onRefuseRemoteInviteFail() {
        // Both outcomes reset the state, so a failed refusal still leaves the line free for new
        // invitations.
        CallStateManager.getInstance().reset();
    }

    @Override
    public void onRefuseRemoteInviteSuccess() {
        CallStateManager.getInstance().reset();
    }

    @Override
    public void loginAgoraSuccess() {
        // From here on the call manager reports invitation events to this activity's callbacks.
        RtmClientManager.getInstance().getRtmClient().getRtmCallManager().setEventListener(this);
    }

    @Override
    public void matchAnchorSuccess(int type, MatchEntity entity) {

        String topName = ActivityUtils.getTopActivity().getClass().getName();
        // 其它页面时 不显示侧边栏，不显示模拟或主播页
        LogUtils.e("随机数：请求匹配主播：" + displayRandom + "，type：" + type + "，name：" + topName);
        String videoName = VideoChatReceiverActivity.class.getName();
        String videoInviteName = VideoInvitationActivity.class.getName();
        String videoResponseName = VideoResponseActivity.class.getName();
        String textChatName = TextChatActivity.class.getName();
        String autoInviteName = AutoVideoInvitationActivity.class.getName();
        // With a null entity the config for that type is requested again, and its answer arrives
        // in matchConfig.
        if (entity != null) {
            switch (type) {
                case 1:
                    // Type 1 opens the simulated call only when no video, response or text chat
                    // screen is on top; otherwise the countdown restarts from its last range.
                    if (!topName.equals(videoName)
                            && !topName.equals(videoInviteName)
                            && !topName.equals(videoResponseName)
                            && !topName.equals(textChatName)) {

                        // This coin request leads through onGetUserCoin to a type 2 match, so a
                        // simulated call is followed by a side bar request.
                        if (mPresenter != null) {
                            mPresenter.getUserCoin();
                        }

                        if (mainHandler != null) {
                            mainHandler.removeCallbacks(displayRunnable);
                        }

                        // SideBarManager is cleared when a view is present, before the simulated
                        // call screen starts.
                        if (h.a().getView() != null) {
                            h.a().remove(false);

                            SideBarManager.getInstance().clear();
                        }


                        LogUtils.e("随机数：请求匹配主播-模拟视频通话：" + displayRandom);
                        AutoVideoInvitationActivity.start(this, entity.getId(), entity.getNick_name(), entity.getPortrait());
                    } else {
                        mainHandler.removeCallbacks(displayRunnable);
                        // Reuses the last stored range; for example [30,60] gives a new countdown
                        // of 30 to 59 seconds.
                        scheduleDisplay(displayRangeMin, displayRangeMax);
                    }
                    break;

                case 2:
                    // Kept for the side bar's accept event, which starts the video invitation with
                    // this anchor.
                    matchedAnchor = entity;

                    // Re-read so the side bar gets the duration saved by the latest
                    // applySideConfig.
                    sideDurTime = SPStaticUtils.getInt("sideDurTime");

                    // The side bar also stays hidden while the simulated call screen is on top,
                    // unlike the type 1 check.
                    if (!topName.equals(videoName)
                            && !topName.equals(videoInviteName)
                            && !topName.equals(videoResponseName)
                            && !topName.equals(textChatName)
                            && !topName.equals(autoInviteName)) {

                        //显示侧边侧
                        logFacebookEvent(typeShow);

                        if (mPresenter != null) {
                            mPresenter.reportSideDisplay();
                        }

                        SideBarManager.getInstance().show(entity, sideDurTime);
                    } else {
                        sideHandler.removeCallbacks(sideRunnable);

                        scheduleSideAd(sideRangeMin, sideRangeMax);
                    }
                    break;
                default:
                    break;
            }
        } else {
            mPresenter.requestMatchConfig(type);
        }
    }

    /**
     * While a call or chat screen is on top, the requested type is dropped and type 3 config is
     * requested, which applies both schedules.
     */
    @Override
    public void matchConfig(int type, ConfigEntity entity) {

        if (mPresenter == null) {
            return;
        }

        String topName = ActivityUtils.getTopActivity().getClass().getName();

        if (topName.equals(VideoChatReceiverActivity.class.getName())
                || topName.equals(VideoInvitationActivity.class.getName())
                || topName.equals(VideoResponseActivity.class.getName())
                || topName.equals(TextChatActivity.class.getName())) {

            mPresenter.requestMatchConfig(3);
            return;
        }

        switch (type) {
            case 1:

                applyMainConfig(entity);

                break;

            case 2:

                //刷新侧边
                applySideConfig(entity);

                break;

            case 3:

                applyMainConfig(entity);
                applySideConfig(entity);

                break;

            default:
                break;
        }
    }

    /**
     * Stores the display switch and duration, then restarts the display countdown when display is
     * enabled. The first three schedules (displayCount 1 to 3) use the "lt" range; later ones use
     * "other". If "lt" is missing, "other" is used even early. The count lives only in this
     * activity instance.
     */
    private void applyMainConfig(ConfigEntity entity) {

        if (entity.getScc() == null) {
            return;
        }

        // The switch and duration are saved even when no frequency arrives, so later reads of
        // "display" and "durTime" see the newest values.
        SPStaticUtils.put("display", entity.getScc().isDisplay());
        SPStaticUtils.put("durTime", entity.getScc().getDur());

        if(entity.getScc().getFrequency() == null){
            return;
        }

        // The decision reads back the flag just stored rather than the entity.
        if (SPStaticUtils.getBoolean("display")) {

            // Saved under "number" only for the log line in scheduleDisplay.
            SPStaticUtils.put("number", displayCount);

            if (displayCount < 4 && entity.getScc().getFrequency().getLt() != null) {
                scheduleDisplay(entity.getScc().getFrequency().getLt().getMin(),
                        entity.getScc().getFrequency().getLt().getMax());
            } else if (entity.getScc().getFrequency().getOther() != null) {
                scheduleDisplay(entity.getScc().getFrequency().getOther().getMin(),
                        entity.getScc().getFrequency().getOther().getMax());
            }

            displayCount++;
        }
    }

    /**
     * Works like applyMainConfig but with only the "other" range, and schedules only while the
     * side bar is not showing; sideDurTime is updated in preferences and in the field.
     */
    private void applySideConfig(ConfigEntity entity) {
        if (entity.getSdcc() == null) {
            return;
        }

        SPStaticUtils.put("side_display", entity.getSdcc().isDisplay());
        SPStaticUtils.put("sideDurTime", entity.getSdcc().getDur());
        sideDurTime = entity.getSdcc().getDur();
        if (entity.getSdcc().getFrequency() == null) {
            return;
        }

        if (entity.getSdcc().isDisplay() && !SideBarManager.getInstance().isShowing()) {
            if (entity.getSdcc().getFrequency().getOther() == null) {
                return;
            }

            scheduleSideAd(entity.getSdcc().getFrequency().getOther().getMin(),
                    entity.getSdcc().getFrequency().getOther().getMax());
        }
    }


    /**
     * Side countdown state: the last range, the seconds remaining, and a Handler created on the
     * main thread that runs sideRunnable.
     */
    private int sideRangeMin;
    private int sideRangeMax;
    int sideRandom;
    Handler sideHandler = new Handler();
    Runnable sideRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick takes one second off; at zero the chain stops rescheduling and asks for
            // coins, which leads to a side match.
            sideRandom--;
            LogUtils.e("side随机数：side" + sideRandom);
            if (sideRandom <= 0) {
                mPresenter.getUserCoin();
                return;
            }

            sideHandler.postDelayed(this, 1000);
        }
    };

    private void scheduleSideAd(int min, int max) {

        // A [0,0] range means no schedule, and nothing is posted.
        if (min == 0 && max == 0) {
            return;
        }

        this.sideRangeMin = min;
        this.sideRangeMax = max;
        // nextInt gives min to max-1, e.g. [20,40] yields 20 to 39 one-second ticks; it throws
        // IllegalArgumentException unless max is greater than min.
        sideRandom = new Random().nextInt(this.sideRangeMax - this.sideRangeMin) + this.sideRangeMin;

        LogUtils.e("side随机数：区间：[" + sideRangeMin + "," + sideRangeMax + "]"
                + sideRandom + "，display：" + SPStaticUtils.getBoolean("side_display"));


        sideHandler.postDelayed(sideRunnable, 1000);
    }


    /**
     * Main countdown state, mirroring the side fields, with displayRunnable driven by mainHandler.
     */
    private int displayRangeMin;
    private int displayRangeMax;
    int displayRandom;
    Handler mainHandler = new Handler();
    Runnable displayRunnable = new Runnable() {
        @Override
        public void run() {

            // Counts down like sideRunnable: a value of 30 fires after 30 ticks, about 30 seconds.
            displayRandom--;
            if (displayRandom <= 0) {

                mPresenter.getUserCoin();
                return;
            }

            mainHandler.postDelayed(this, 1000);
        }
    };


    private void scheduleDisplay(int min, int max) {

        if (min == 0 && max == 0) {
            return;
        }

        this.displayRangeMin = min;
        this.displayRangeMax = max;
        // Same range rule as scheduleSideAd: min to max-1 seconds, and max must exceed min.
        displayRandom = new Random().nextInt(this.displayRangeMax - this.displayRangeMin) + this.displayRangeMin;

        LogUtils.e("随机数：区间：[" + displayRangeMin + "," + displayRangeMax + "]"
                + SPStaticUtils.getInt("number") +
                "，display：" + SPStaticUtils.getBoolean("display"));

        LogUtils.e("随机数：" + displayRandom);

        mainHandler.postDelayed(displayRunnable, 1000);
    }

    /**
     * Only for a logged-in user (non-empty user_token): stops the side countdown and requests side
     * config (type 2), which schedules the next round.
     */
    @Subscriber
    public void onEvent(com.imuxuan.floatingview.a.b_2 event) {

        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return;
        }

        LogUtils.e("side随机数：SideTimeCompleteEvent");
        sideHandler.removeCallbacks(sideRunnable);
        if (mPresenter == null) {
            return;
        }
        mPresenter.requestMatchConfig(2);
    }

    /**
     * Switches on a(), compared against typeAcceptCall (2) and typeRefuse (3); any other value
     * does nothing.
     */
    @Subscriber
    public void onEvent(com.imuxuan.floatingview.a.a_2 sideClickEvent) {

        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return;
        }

        if(sideClickEvent == null){
            return;
        }

        switch (sideClickEvent.a()) {
            case typeAcceptCall: //接听
                logFacebookEvent(typeAcceptCall);

                if (matchedAnchor == null) {
                    return;
                }
                // An anchor of type 0 cannot be invited by a user whose stored user_type is 0,
                // which is also the default when unset.
                if (matchedAnchor.getType() == 0 && SPStaticUtils.getInt("user_type", 0) == 0) {
                    Toast.makeText(HomeActivity.this, "cannot invite", Toast.LENGTH_SHORT).show();
                    return;
                }


                SideBarManager.getInstance().dismiss(false);

                VideoInvitationActivity.start(ActivityUtils.getTopActivity(),
                        matchedAnchor.getId(), 30, matchedAnchor.getNick_name(), matchedAnchor.getPortrait());

                break;

            case typeRefuse: //拒绝

                logFacebookEvent(typeRefuse);
                // Refusal dismisses with true, while the accept path above dismisses with false.
                SideBarManager.getInstance().dismiss(true);

                break;
        }
    }

    /**
     * Maps the three type constants to event names and attaches the stored user_id; any other
     * value logs nothing.
     */
    private void logFacebookEvent(int type) {

        LogUtils.e("facebook event:" + type);
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", SPStaticUtils.getInt("user_id"));

        switch (type) {
            case typeShow:
                facebookLogger.logEvent("side_ringing_display", bundle);
                break;

            case typeAcceptCall:
                facebookLogger.logEvent("side_ringing_accept", bundle);
                break;

            case typeRefuse:
                facebookLogger.logEvent("side_ringing_refuse", bundle);
                break;
        }
    }

    /**
     * The end of the full-screen display stops the main countdown and requests main config, which
     * schedules the next display.
     */
    @Subscriber
    public void onEvent(VideoTimeCompleteEvent event) {

        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return;
        }

        if (mainHandler != null) {
            mainHandler.removeCallbacks(displayRunnable);
        }
        if (mPresenter == null) {
            return;
        }
        mPresenter.requestMatchConfig(1);
    }


    @Subscriber
    public void onEvent(DisplayTimeCompleteEvent event) {

        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return;
        }

        if (mainHandler != null) {
            mainHandler.removeCallbacks(displayRunnable);
        }
        if (mPresenter == null) {
            return;
        }
        mPresenter.requestMatchConfig(1);

    }


    /**
     * Runs only for events posted with this tag, refreshing the news dot from the presenter's
     * unread state.
     */
    @Subscriber(tag = "on_message_received")
    private void onMessageReceived(TextMessageEntity messageEntity) {
        LogUtils.e("messageReceived:" + mPresenter.hasUnreadMessage());
        ivNewsPoint.setVisibility(mPresenter.hasUnreadMessage() ? View.VISIBLE : View.GONE);
    }


    @Subscriber(tag = "token_Expired")
    private void onTokenExpired(String msg) {
        AccountUtils.logout();
    }


    /**
     * Coming back from another screen restarts the main countdown with fresh config, unless
     * responseLaunched leaves that to the foreground event.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        if (responseLaunched) {
            return;
        }


        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return;
        }

        mainHandler.removeCallbacks(displayRunnable);
        mPresenter.requestMatchConfig(1);

    }

    @Override
    public void checkUpdateResponse(CheckUpdateEntity entity) {
        // The update dialog appears only for a non-null entity whose getUpdate() is true.
        if (entity != null) {
            if (entity.getUpdate()) {
                showUpdateDialog(entity);
            }
        }
    }

    @Subscriber
    public void onEvent(AppForegroundEvent event) {
        LogUtils.e("lifeActivityEvent 从后台切换到前台:" + responseLaunched);
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return;
        }

        // Acts only after responseLaunched was set: it stops both countdowns, requests both
        // configs (type 3) and clears the flag so later onRestart calls refresh again.
        if (responseLaunched) {

            if (mainHandler != null) {
                mainHandler.removeCallbacks(displayRunnable);//结束定时显示
            }

            if (sideHandler != null) {
                sideHandler.removeCallbacks(sideRunnable);
            }

            mPresenter.requestMatchConfig(3);

            responseLaunched = false;
        }
    }


    @Subscriber
    public void onEvent(AppBackgroundEvent event) {
        LogUtils.e("lifeActivityEvent 从前台切换到后台:" + responseLaunched);
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return;
        }

        // Setting the flag stops onRestart from refreshing on return, so AppForegroundEvent alone
        // restarts the schedules.
        responseLaunched = true;

        if (mainHandler != null) {
            mainHandler.removeCallbacks(displayRunnable);//结束定时显示
        }

        if (sideHandler != null) {
            sideHandler.removeCallbacks(sideRunnable);
        }

        SideBarManager.getInstance().dismiss(false);

    }

    @Subscriber
    public void onEvent(BannerEvent bannerEvent) {
        // A banner event asks for coins, which leads to a type 2 match.
        mPresenter.getUserCoin();
    }

    /**
     * Being final and set from constants, these are constant variables, which lets them serve as
     * case labels above.
     */
    private final int typeShow = 1, typeAcceptCall = 2, typeRefuse = 3;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key stops both countdowns; the activity itself survives because onBackPressed
        // only moves the task back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mainHandler != null) {
                mainHandler.removeCallbacks(displayRunnable);//结束定时显示
            }

            if (sideHandler != null) {
                sideHandler.removeCallbacks(sideRunnable);
            }

        }

        return super.onKeyDown(keyCode, event);
    }




    @Override
    public void onBackPressed() {
        // With true the task moves back even when this is not the root activity, and the activity
        // is not finished.
        moveTaskToBack(true);
    }


    @Override
    public void showLoading() {
        // Keeps the dialog so hideLoading can dismiss it; a second call replaces the reference.
        loadingDialog = DialogUtils.showLoadingDialog(this);
    }


    @Override
    public void hideLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MessageUtils.show(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void payFailure(PayTask payTask) {
        com.qmuiteam.qmui.widget.dialog.a_2.a_3 builder = new com.qmuiteam.qmui.widget.dialog.a_2.a_3(this);
        builder.b(R.string.pay_failure_title);
        builder.c(R.string.pay_failure_msg);
        builder.a(R.string.ok, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.a(true);

        DialogUtils.showDialog(this, builder.a(R.style.QMUI_Dialog), true, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Fields that HomeActivity$ViewHolder_ViewBinding fills from a source view and nulls on
     * unbind.
     */
    static class ViewHolder {
        @BindView(R.id.iv_close_dialog)
        ImageView ivCloseDialog;
        @BindView(R.id.recListPermissions)
        RecyclerView recListPermissions;
        @BindView(R.id.btDone)
        Button btDone;
    }

    private void showUpdateDialog(CheckUpdateEntity entity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.TransparentDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_update_layout, null);
        TextView tv_msg = view.findViewById(R.id.tv_msg);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        tv_msg.setText(entity.getMsg());
        // Type 2 hides the cancel button, leaving only close and confirm, and setCancelable(false)
        // below also blocks back and outside taps.
        if (entity.getType() != 2) {
            tv_cancel.setVisibility(View.VISIBLE);
        } else {
            tv_cancel.setVisibility(View.GONE);
        }

        // These listeners read updateDialog when clicked, after it is assigned below, so building
        // the dialog before any click is enough.
        iv_close.setOnClickListener(v -> {
            updateDialog.dismiss();
        });

        tv_cancel.setOnClickListener(v -> {
            updateDialog.dismiss();
        });

        tv_confirm.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppUtils.getAppPackageName()));
            ActivityUtils.startActivity(intent);
            updateDialog.dismiss();
        });

        builder.setView(view);
        updateDialog = builder.create();
        updateDialog.setCancelable(false);
        updateDialog.show();
        Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高

        WindowManager.LayoutParams p = updateDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // On a 1080-pixel-wide display the dialog becomes 918 pixels wide.
        p.width = (int) (d.getWidth() * 0.85); // 宽度设置为屏幕的0.85
        updateDialog.getWindow().setAttributes(p); // 设置生效

    }

}
