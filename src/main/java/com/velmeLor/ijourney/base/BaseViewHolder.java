/*
 * Abstract holder that inflates a layout into a detached View, binds it with ButterKnife, and lets
 * callers attach it to or detach it from a parent ViewGroup. Construction runs, in order, optional
 * argument processing, the RxBus subscription, inflation with binding, then init. The holder can
 * register itself as a lifecycle listener with a BaseActivity. It offers the same
 * SmartRefreshLayout paging helpers as BaseFragment, driven by loadData instead of initData.
 * onDestroy unbinds the views and passes the collected disposables to RxBus.
 */
package com.velmeLor.ijourney.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velmeLor.ijourney.common.Event;
import com.velmeLor.ijourney.http.RxBus;
import com.velmeLor.ijourney.utils.ClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public abstract class BaseViewHolder implements LifeCycleListener, BaseFailView {

    protected Unbinder mBinder;

    protected View mContentView;
    protected Context mContext;
    protected ViewGroup mParentView;

    private CompositeDisposable mDisposables;

    private static final int COMPLETE_DELAY = 8000;
    public int pageNum;
    public int page;
    public SmartRefreshLayout mSmartRefresh;
    public boolean isRefresh = true;//刷新还是加载更多

    /**
     * Because they are called from this constructor, getLayoutId, useEventBus and init run before
     * subclass field initializers, so any subclass field they read still holds its default value.
     */
    public BaseViewHolder(Context context, ViewGroup parent) {
        mContext = context;
        mParentView = parent;
        initEventBus();
        // Passing the parent with attachToRoot false gives the root view its layout params without
        // attaching it; addToParent attaches it later.
        initBind(mContentView = LayoutInflater.from(context).inflate(getLayoutId(), mParentView, false));
        init();
    }

    /**
     * A call with no extra arguments selects the two-argument constructor, so processArguments
     * runs only when params are passed; it runs before mContext and mParentView are set and sees
     * them as null.
     */
    public BaseViewHolder(Context context, ViewGroup parent, Object... params) {
        processArguments(params);
        mContext = context;
        mParentView = parent;
        initEventBus();
        initBind(mContentView = LayoutInflater.from(context).inflate(getLayoutId(), mParentView, false));
        init();
    }

    protected void processArguments(Object... params) {

    }

    protected abstract int getLayoutId();

    protected abstract void init();

    //初始化ButterKnife
    private void initBind(View view) {
        mBinder = ButterKnife.bind(this, view);
    }

    protected View findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public View getContentView() {
        return mContentView;
    }

    protected boolean canClick() {
        return ClickUtil.canClick();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onReStart() {

    }


    private void initEventBus() {
        if (useEventBus()) {
            // The subscription is made before the layout is inflated, so onEvent may fire before
            // the views are bound.
            addDispose(RxBus.getDefault().register(Event.class, new Consumer<Event>() {
                @Override
                public void accept(Event event) {
                    // 事件码 10001 不分发给 onEvent
                    if (event.getCode() == 10001) return;
                    onEvent(event);
                }
            }));
        }
    }

    protected boolean useEventBus() {
        return false;
    }


    protected void onEvent(Event event) {

    }

    /**
     * 添加订阅
     */
    protected void addDispose(Disposable disposable) {
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(disposable);
    }

    /**
     * 加载数据，子类按需重写
     */
    public void loadData() {

    }

    public void addToParent() {
        if (this.mParentView == null || this.mContentView == null) {
            return;
        }
        // Detaching first is needed because addView throws IllegalStateException for a child that
        // already has a parent; it also lets repeated calls move the view instead of failing.
        if (mContentView.getParent() != null) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        }
        mParentView.addView(mContentView);
    }

    public void removeFromParent() {
        ViewParent parent = mContentView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(mContentView);
        }
    }

    /**
     * 订阅Activity生命周期
     */
    public void subscribeActivityLifeCycle() {
        // Only a BaseActivity context registers this holder; any other context leaves it
        // unsubscribed without an error.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).addLifeCycleListener(this);
        }
    }

    /**
     * 取消订阅Activity生命周期
     */
    public void unSubscribeActivityLifeCycle() {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).removeLifeCycleListener(this);
        }
    }


    /**
     * @param init 初始页码
     */
    public void initPageNum(int init) {
        this.pageNum = init;
        this.page = init;
    }

    /**
     * 使用刷新功能
     */
    protected void useRefresh(SmartRefreshLayout sm) {
        this.mSmartRefresh = sm;

        if (sm != null) {
            sm.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    isRefresh = false;
                    onLoadMoreData(refreshLayout);
                    // The delayed finish closes the footer after COMPLETE_DELAY milliseconds
                    // unless a result callback closes it sooner.
                    mSmartRefresh.finishLoadMore(COMPLETE_DELAY);
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    isRefresh = true;
                    onRefreshData(refreshLayout);
                    mSmartRefresh.finishRefresh(COMPLETE_DELAY);
                }
            });

            // These hooks are read once at setup, and by default load-more, refresh and auto
            // load-more all stay enabled.
            if (!toUseLoadMore()) {
                sm.setEnableLoadMore(false);
            }

            if (!toUseRefresh()) {
                sm.setEnableRefresh(false);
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
        // With initPageNum(1) and page 3, a refresh sets page back to 1 and loadData requests that
        // first page.
        page = pageNum;
        loadData();
    }

    /**
     * 刷新成功后调用
     */
    protected void onLoadSuccess() {
        this.mSmartRefresh.finishRefresh();
        page++;
    }

    protected void onLoadMoreData(RefreshLayout refreshLayout) {

    }


    protected void onLoadMoreSuccess(List data) {
        // page is incremented before the null and empty checks; an empty list ends load-more with
        // no more data, and a null list leaves the footer to the delayed finish.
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

    protected boolean useAutoLoadMore() {
        return true;
    }

    protected boolean toUseRefresh() {
        return true;
    }

    protected boolean toUseLoadMore() {
        return true;
    }

    @Override
    public void onLoadMoreFail(String msg) {
        // page is left unchanged, so a retried load-more requests the same page.
        mSmartRefresh.finishLoadMore();
        loadMoreFail(msg);
    }

    protected void loadMoreFail(String msg) {

    }

    @Override
    public void onDestroy() {
        // Views are unbound before the disposables are passed to RxBus; the activity lifecycle
        // registration stays until unSubscribeActivityLifeCycle is called.
        if (mBinder != null) {
            mBinder.unbind();
        }
        RxBus.getDefault().unregister(mDisposables);
    }
}
