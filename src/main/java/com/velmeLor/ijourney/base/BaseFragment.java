/*
 * Abstract fragment base that wires a presenter proxy, ButterKnife binding, an optional RxBus
 * event subscription and SmartRefreshLayout paging into the fragment lifecycle. onCreateView
 * inflates the subclass layout, resets paging, hands this fragment to the proxy and binds views
 * before calling initView. onActivityCreated and setUserVisibleHint both lead into
 * prepareRequestData, which calls initData once the fragment is visible and has a view. Refresh
 * and load-more gestures call overridable hooks, and the subclass reports results through
 * onLoadSuccess, onLoadMoreSuccess or onLoadMoreFail, which advance page and close the indicators.
 * Every subscription passed to addDispose goes into one shared CompositeDisposable.
 */
package com.velmeLor.ijourney.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velmeLor.ijourney.base.factory.IPresenterFactory;
import com.velmeLor.ijourney.base.factory.PresenterFactory;
import com.velmeLor.ijourney.base.proxy.IPresenterProxy;
import com.velmeLor.ijourney.base.proxy.PresenterProxy;
import com.velmeLor.ijourney.common.Event;
import com.velmeLor.ijourney.http.RxBus;
import com.velmeLor.ijourney.utils.ClickUtil;
import com.velmeLor.ijourney.utils.L;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment implements IPresenterProxy<V,P>, BaseFailView {

    private static final String TAG = "BaseFragment";
    /**
     * Built at construction with getClass(), so the factory receives the concrete subclass rather
     * than BaseFragment itself.
     */
    private PresenterProxy<V, P> mProxy = new PresenterProxy<>(PresenterFactory.createFactory(getClass()));
    private static final String PRESENTER_SAVE_KEY_FRAGMENT = "presenter_save_key_fragment";
    protected Context mContext;
    protected Activity mActivity;
    private boolean isViewCreated = false; // 当前Fragment的视图是否已创建
    private boolean isDataLoaded = false; // 当前Fragment 中的数据是否已经加载
    /**
     * Milliseconds SmartRefreshLayout waits before closing a refresh or load-more indicator that
     * no success or fail callback has already closed.
     */
    private static final int COMPLETE_DELAY = 8000;
    private Unbinder unbinder;
    /**
     * pageNum is the first page number and page is the next page to request; page is reset to
     * pageNum on refresh and incremented on each success.
     */
    public int pageNum;
    public int page;
    public SmartRefreshLayout mSmartRefresh;
    public boolean isRefresh = true;//刷新还是加载更多
    private CompositeDisposable mDisposables;
    private RxPermissions rxPermissions;
    private View view;
    private Disposable mEventDisposable;


    public abstract int getViewLayoutId();

    /**
     * @param init 初始页码
     */
    public void initPageNum(int init) {
        // Both counters start equal, so for example initPageNum(1) makes a refresh request page 1
        // and, after onLoadSuccess, the next load-more request page 2.
        this.pageNum = init;
        this.page = init;
    }


    // 只有用在ViewPager中懒加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the hint turns true after the view exists and before any load; a hint
        // that arrives before onActivityCreated is picked up there instead.
        if (getUserVisibleHint() && isViewCreated && !isDataLoaded) {
            prepareRequestData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getViewLayoutId(), container, false);
        mContext = getContext();
        mActivity = getActivity();
        // The reset happens before initView, so a subclass that calls initPageNum inside initView
        // keeps its own start page.
        pageNum = 0;
        page = 0;
        // The unchecked cast requires the subclass to implement its V view interface; the proxy
        // receives this fragment before any views are bound.
        mProxy.onCreate((V) this);
        // Binding precedes initView so that @BindView fields are already populated when initView
        // reads them.
        unbinder = ButterKnife.bind(this, view);
        // Created once per fragment instance and kept when the view is recreated.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(getActivity());
        }
        initView();
        L.e(TAG,"-------> onCreateView");

        if (useEventBus()) {
            // This subscription is held in mDisposables and released in onDestroyView, or in
            // onDestroy at the latest.
            mEventDisposable = RxBus.getDefault().register(Event.class, new Consumer<Event>() {
                @Override
                public void accept(Event event) {
                    // 事件码 10001 不分发给 onEvent
                    if (event.getCode() == 10001) return;
                    onEvent(event);
                }
            });
            addDispose(mEventDisposable);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Once isViewCreated is set, a fragment outside a ViewPager, whose visible hint defaults
        // to true, loads here; an invisible ViewPager page waits for setUserVisibleHint(true).
        isViewCreated = true;
        prepareRequestData();
    }

    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     * 加载数据
     */
    public abstract void initData();

    public boolean prepareRequestData() {
        return prepareRequestData(false);
    }

    /**
     * @param forceUpdate 是否强制加载数据
     * @return 是否执行了数据加载操作
     */
    public boolean prepareRequestData(boolean forceUpdate) {
        // && binds tighter than ||, so this skips when not visible, when there is no view yet, or
        // when data is already loaded and forceUpdate is false; visible, created, loaded and
        // forceUpdate true loads again.
        if (!getUserVisibleHint() || !isViewCreated || isDataLoaded && !forceUpdate) {
            return false;
        }
        initData();
        // Set only after initData returns, so an exception thrown from initData leaves the
        // fragment eligible for another attempt.
        isDataLoaded = true;
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mProxy.onDestroy();
        L.e(TAG,"-------> onDestroy");
        RxBus.getDefault().unregister(mDisposables);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // CompositeDisposable.remove also disposes the event subscription, and nulling the field
        // lets a recreated view register a fresh one.
        if (mEventDisposable != null) {
            mDisposables.remove(mEventDisposable);
            mEventDisposable = null;
        }
        L.e(TAG,"-------> onDestroyView");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The proxy's presenter state is nested as its own Bundle under
        // PRESENTER_SAVE_KEY_FRAGMENT.
        outState.putBundle(PRESENTER_SAVE_KEY_FRAGMENT, mProxy.onSaveInstanceState());
    }

    @Override
    public void setPresenterFactory(IPresenterFactory<V,P> presenterFactory) {
        mProxy.setPresenterFactory(presenterFactory);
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
     * 添加订阅
     */
    protected void addDispose(Disposable disposable) {
        if (mDisposables == null) {
            // Created lazily on first use, so mDisposables stays null until some subscription is
            // added.
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(disposable);
    }


    /**
     * 使用刷新功能
     */
    protected void useRefresh(SmartRefreshLayout sm) {
        // Stored even when null; the listener callbacks below use mSmartRefresh rather than their
        // refreshLayout argument.
        this.mSmartRefresh = sm;

        if (sm != null) {
            sm.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // isRefresh lets subclass result handlers tell a load-more response apart from
                    // a refresh response.
                    isRefresh = false;
                    onLoadMoreData(refreshLayout);
                    // After the hook starts its request, this delayed finish closes the footer
                    // after COMPLETE_DELAY unless a result callback closes it sooner.
                    mSmartRefresh.finishLoadMore(COMPLETE_DELAY);
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    isRefresh = true;
                    onRefreshData(refreshLayout);
                    mSmartRefresh.finishRefresh(COMPLETE_DELAY);
                }
            });

            // Each use* hook is read once here, so overrides must already return their final value
            // when useRefresh is called; the defaults leave every feature enabled.
            if (!useRefreshData()) {
                sm.setEnableRefresh(false);
            }

            if (!useLoadMore()) {
                sm.setEnableLoadMore(false);
            }

            if (!useAutoLoadMore()) {
                sm.setEnableAutoLoadMore(false);
            }

        }
    }

    /**
     * 刷新时重置页码并重新加载数据
     */
    protected void onRefreshData(RefreshLayout refreshLayout) {
        // With pageNum 1 and page 4 after three loads, a refresh sets page back to 1 before
        // initData runs, so the first page is fetched again.
        page = pageNum;
        initData();
    }

    /**
     * 刷新成功后调用
     */
    protected void onLoadSuccess() {
        // Closes the header immediately and advances page so that the next load-more asks for the
        // following page.
        this.mSmartRefresh.finishRefresh();
        page++;
    }

    protected void onLoadMoreData(RefreshLayout refreshLayout) {

    }


    protected void onLoadMoreSuccess(List data) {
        // page advances even for null or empty data; null returns and leaves the footer to the
        // delayed finish, while an empty list marks no more data so further load-more stops.
        page++;
        if (mSmartRefresh != null) {
            if (data == null) {
                return;
            }
            if (data.size() == 0) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefresh.finishLoadMore();
            }
        }
    }


    protected boolean useRefreshData() {
        return true;
    }

    protected boolean useLoadMore() {
        return true;
    }

    protected boolean useAutoLoadMore() {
        return true;
    }


    protected boolean useEventBus() {
        return false;
    }


    protected void onEvent(Event event) {
    }

    @Override
    public void onLoadMoreFail(String msg) {
        // page is not advanced here, so a retried load-more requests the same page again.
        mSmartRefresh.finishLoadMore();
        loadMoreFail(msg);
    }

    protected void loadMoreFail(String msg) {

    }

    protected boolean canClick() {
        return ClickUtil.canClick();
    }

}
