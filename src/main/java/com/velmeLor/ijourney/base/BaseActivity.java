/*
 * Base for the app's activities: it builds a presenter through PresenterProxy, sets the content
 * view, binds views with ButterKnife and then runs the subclass's initView and initData hooks.
 * Each lifecycle callback is forwarded to registered LifeCycleListener objects. onDestroy releases
 * the binding, the presenter, the network watcher and the RxBus subscriptions before dropping the
 * listeners. Paging state in pageNum and page is driven by a SmartRefreshLayout attached with
 * useRefresh, whose refresh and load-more gestures call overridable hooks. Title-bar helpers wire
 * the layout's back and menu views to topBack and topMenu.
 */
package com.velmeLor.ijourney.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.factory.IPresenterFactory;
import com.velmeLor.ijourney.base.factory.PresenterFactory;
import com.velmeLor.ijourney.base.proxy.IPresenterProxy;
import com.velmeLor.ijourney.base.proxy.PresenterProxy;
import com.velmeLor.ijourney.common.Event;
import com.velmeLor.ijourney.event.NetWatchdog;
import com.velmeLor.ijourney.event.NetWorkEvent;
import com.velmeLor.ijourney.http.RxBus;
import com.velmeLor.ijourney.utils.ClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends AppCompatActivity
        implements IPresenterProxy<V, P>, BaseViewInterface {

    /**
     * First page number as set by initPageNum; a refresh resets page to it.
     */
    public int pageNum;
    /**
     * Page to request next, starting at pageNum and advancing by one on each load success. With
     * initPageNum(1), a first load success makes it 2 and a load-more success makes it 3. A
     * pull-to-refresh puts it back to 1.
     */
    public int page;
    protected Activity activity;

    private Context context;

    private static final String PRESENTER_SAVE_KEY = "presenter_save_key";

    /**
     * Created in onCreate before initView and initData run, so listeners added there are kept. It
     * is set to null in onDestroy.
     */
    protected List<LifeCycleListener> mLifeCycleListeners;

    //代理实现类（包含生命周期处理和装载器工厂的管理）
    private PresenterProxy<V, P> mProxy = new PresenterProxy<V, P>(PresenterFactory.createFactory(getClass()));

    /**
     * Call this before the first load, since page and pageNum both start at 0.
     */
    public void initPageNum(int pageNum){
        this.pageNum = pageNum;
        this.page = pageNum;
    }

    /**
     * 获取管理的mDisposables 对象 進行RxBus注册和取消注册等
     */
    private CompositeDisposable mDisposables;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // after super.onCreate, so that a <fragment> in the layout finds its fragment host
        super.onCreate(savedInstanceState);
        // A content id of 0 skips setContentView, so this base sets no layout for the activity.
        if (getContentId() != 0) {
            setContentView(getContentId());
        }
        activity = this;
        context = this;
        mLifeCycleListeners = new ArrayList<>();
        // Presenter state saved by onSaveInstanceState under PRESENTER_SAVE_KEY is handed back to
        // the proxy before the proxy's onCreate runs.
        if (savedInstanceState != null) {
            mProxy.onRestoreInstanceState(savedInstanceState.getBundle(PRESENTER_SAVE_KEY));
        }
        // The activity is cast to the view type V. An exception thrown by the proxy here is
        // swallowed, and setup continues.
        try {
            mProxy.onCreate((V) this);
        } catch (Exception ignore) {
        }

        // Binding comes after setContentView so that ButterKnife can find the views. It also comes
        // before initView and initData, which may use those views.
        initBind();
        initView();
        initData();

        // Listeners get onCreate only after initData has run, so listeners registered during
        // initView or initData are included.
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onCreate();
            }
        }
    }

    private NetWatchdog mNetWatchdog;
    private NetWorkEvent mNetWorkEvent;

    public abstract void initData();

    /**
     * Attaches the refresh layout and routes its gestures to onRefreshData and onLoadMoreData.
     * Passing null leaves mSmartRefresh null, and no listener is set.
     */
    protected void useRefresh(SmartRefreshLayout smartRefresh) {
         mSmartRefresh = smartRefresh;
        if (mSmartRefresh != null) {
            mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // isRefresh is set before the hook runs, so the hook and its load callbacks
                    // can tell a load-more from a refresh.
                    isRefresh = false;
                    onLoadMoreData(refreshlayout);
                    // The indicator is told to finish after COMPLETE_DELAY milliseconds. It
                    // therefore closes within 8 seconds even if no success method ends it sooner.
                    mSmartRefresh.finishLoadMore(COMPLETE_DELAY);
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    isRefresh = true;
                    onRefreshData(refreshLayout);
                    mSmartRefresh.finishRefresh(COMPLETE_DELAY);
                }
            });
            // Each feature is switched off only when its hook returns false, and all three hooks
            // return true by default.
            if (!useToLoadMore()) {
                mSmartRefresh.setEnableLoadMore(false);
            }
            if (!useToRefresh()) {
                mSmartRefresh.setEnableRefresh(false);
            }
            if (!useAutoLoadMore()) {
                mSmartRefresh.setEnableAutoLoadMore(false);
            }
        }
    }

    protected void topMenu() {

    }

    protected boolean useEventBus() {
        return false;
    }

    /**
     * 不覆盖此方法，则表示使用默认布局
     */
    protected int getContentId() {
        return getLayoutId();
    }

    protected void initBind() {
        unbinder = ButterKnife.bind(activity);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The proxy's bundle is nested under a single key so that onCreate can find and restore
        // it.
        outState.putBundle(PRESENTER_SAVE_KEY, mProxy.onSaveInstanceState());
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onStart();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onResume();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onPause();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onReStart();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onStop();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private Unbinder unbinder;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        mProxy.onDestroy();
        // The watchdog exists only after initNetListener has run, hence the null check.
        if (mNetWatchdog != null) {
            mNetWatchdog.stopWatch();
        }
        RxBus.getDefault().unregister(mDisposables);
        // Listeners receive onDestroy, then the list is cleared and set to null. After that,
        // addLifeCycleListener and removeLifeCycleListener do nothing.
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onDestroy();
            }
            mLifeCycleListeners.clear();
            mLifeCycleListeners = null;
        }
    }

    @Override
    public void setPresenterFactory(IPresenterFactory<V, P> presenterfactory) {
        mProxy.setPresenterFactory(presenterfactory);
    }

    @Override
    public IPresenterFactory<V, P> getPresenterFactory() {
        return mProxy.getPresenterFactory();
    }

    @Override
    public P getPresenter() {
        return mProxy.getPresenter();
    }

    /**
     * Needs back, title and menu views in the layout. A menuId of -1 leaves the menu view's image
     * and click handling untouched.
     */
    public void addTopTitleImg(int back, String title, int menuId) {
        ImageView back_sImageView = findViewById(R.id.back);
        back_sImageView.setImageResource(back);
        back_sImageView.setOnClickListener(v -> topBack());
        TextView textView = findViewById(R.id.title);
        textView.setText(title);
        if (menuId != -1) {
            ImageView edit = findViewById(R.id.menu);
            edit.setImageResource(menuId);
            edit.setOnClickListener(v -> topMenu());
        }
    }

    /**
     * Here the menu view is used as a TextView, whereas addTopTitleImg uses it as an ImageView. An
     * empty or null title or menu leaves that view as the layout set it.
     */
    public void addTopTitleText(int back, String title, String menu) {
        ImageView back_sImageView = findViewById(R.id.back);
        back_sImageView.setImageResource(back);
        back_sImageView.setOnClickListener(v -> topBack());
        if(!TextUtils.isEmpty(title)) {
            TextView textView = findViewById(R.id.title);
            textView.setText(title);
        }
        if (!TextUtils.isEmpty(menu)) {
            TextView textView = findViewById(R.id.menu);
            textView.setText(menu);
            textView.setOnClickListener(v -> topMenu());
        }
    }

    protected void topBack() {
        finish();
    }

    protected boolean canClick() {
        return ClickUtil.canClick();
    }


    /**
     * Null listeners are ignored. All calls are also ignored before onCreate and after onDestroy,
     * while the list is null.
     */
    public void addLifeCycleListener(LifeCycleListener lifeCycleListener) {
        if (mLifeCycleListeners != null && lifeCycleListener != null)
            mLifeCycleListeners.add(lifeCycleListener);
    }

    public void removeLifeCycleListener(LifeCycleListener lifeCycleListener) {
        if (mLifeCycleListeners != null)
            mLifeCycleListeners.remove(lifeCycleListener);
    }

    public SmartRefreshLayout mSmartRefresh;
    protected boolean isRefresh = true;
    /**
     * Milliseconds the refresh layout waits before finishing an indicator on its own.
     */
    private static final int COMPLETE_DELAY = 8000;

    protected boolean useAutoLoadMore() {
        return true;
    }

    protected boolean useToLoadMore() {
        return true;
    }

    protected boolean useToRefresh() {
        return true;
    }

    /**
     * The default refresh restarts paging at pageNum and runs initData again.
     */
    protected void onRefreshData(RefreshLayout refreshLayout) {
        page = pageNum;
        initData();
    }

    protected void onLoadMoreData(RefreshLayout refreshLayout) {

    }


    /**
     * Ends the refresh indicator and moves page on by one.
     */
    protected void onLoadSuccess(){
        mSmartRefresh.finishRefresh();
        page++;
    }
    /**
     * page advances even for a null list, and in that case the load-more indicator is left to the
     * delayed finish. An empty list marks no more data, and a non-empty list just ends the
     * indicator. Starting at page 2, an empty result sets page to 3 and reports no more data.
     */
    protected void onLoadMoreSuccess(List list){
        page++;
        if (mSmartRefresh != null) {
            if (list==null){
                return;
            }else if (list.size() ==0) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            }else{
                mSmartRefresh.finishLoadMore();
            }
        };

    }
    /**
     * RxJava添加无法手动解除的订阅方法
     *
     * @param disposable 订阅
     */
    protected void addDispose(Disposable disposable) {
        // The composite is created on first use, so an activity that never adds a subscription
        // keeps mDisposables null.
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(disposable);
    }

    /**
     * 动态注册网络广播
     */
    private void initNetListener() {
        // All listeners below post the same NetWorkEvent instance, updated in place. Code 10016
        // carries the wifi flag after a network type change or a disconnect, and code 10017
        // carries the connected flag.
        mNetWatchdog = new NetWatchdog(this);
        mNetWorkEvent = new NetWorkEvent();

        mNetWatchdog.setNetChangeListener(new NetWatchdog.NetChangeListener() {
            @Override
            public void onWifiTo4G() {
                mNetWorkEvent.setWifi(false);
                RxBus.getDefault().post(new Event<NetWorkEvent>(10016, mNetWorkEvent));
            }

            @Override
            public void on4GToWifi() {
                mNetWorkEvent.setWifi(true);
                RxBus.getDefault().post(new Event<NetWorkEvent>(10016, mNetWorkEvent));
            }

            @Override
            public void onNetDisconnected() {
                mNetWorkEvent.setWifi(false);
                RxBus.getDefault().post(new Event<NetWorkEvent>(10016, mNetWorkEvent));
            }
        });
        mNetWatchdog.setNetConnectedListener(new NetWatchdog.NetConnectedListener() {
            @Override
            public void onReNetConnected(boolean isReconnect) {
                mNetWorkEvent.setNetConnected(true);
                RxBus.getDefault().post(new Event<NetWorkEvent>(10017, mNetWorkEvent));
            }

            @Override
            public void onNetUnConnected() {
                mNetWorkEvent.setNetConnected(false);
                RxBus.getDefault().post(new Event<NetWorkEvent>(10017, mNetWorkEvent));
            }
        });
        //启动广播
        mNetWatchdog.startWatch();
    }


}
