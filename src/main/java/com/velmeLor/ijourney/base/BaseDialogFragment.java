/*
 * Base for dialog fragments that builds its own Dialog from a layout and style given by the
 * subclass. One cancel rule applies to both the back press and outside touches, and views are
 * bound with ButterKnife on the inflated root. When useEventBus returns true, the fragment
 * subscribes to RxBus events and passes them to onEvent. Those subscriptions are released in
 * onDestroy.
 */
package com.velmeLor.ijourney.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.velmeLor.ijourney.common.Event;
import com.velmeLor.ijourney.http.RxBus;
import com.velmeLor.ijourney.utils.ClickUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public abstract class BaseDialogFragment extends DialogFragment {

    protected Context mContext;
    protected View mRootView;

    private CompositeDisposable mDisposables;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = new WeakReference<>(getActivity()).get();
        // The root is inflated with no parent and kept in mRootView, which findViewById searches.
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        initEventBus();

        Dialog dialog =new Dialog(mContext,getDialogStyle());
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        // the DialogFragment sets its dialog's cancelable again from its own setting
        setCancelable(canCancel());

        Window window = dialog.getWindow();
        setWindowAttributes(window);
        // Binding targets mRootView, the same view that was given to the dialog as its content.
        ButterKnife.bind(this, mRootView);
        return dialog;
    }

    private void initEventBus() {
        if (useEventBus()) {
            addDispose(RxBus.getDefault().register(Event.class, new Consumer<Event>() {
                @Override
                public void accept(Event event) {
                    // Events with code 10001 never reach onEvent; all other events do.
                    if (event.getCode() != 10001) {
                        onEvent(event);
                    }
                }
            }));
        };
    }

    protected abstract  int getLayoutId();
    protected abstract  boolean canCancel();
    protected abstract  int getDialogStyle();
    protected abstract  void setWindowAttributes(Window window);

    protected boolean useEventBus() {
        return false;
    }

    protected void  onEvent(Event event) {
    }

    protected void addDispose(Disposable disposable) {
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(disposable);
    }
    /**
     * Returns null until onCreateDialog has inflated the root.
     */
    protected View findViewById(int id) {
        return mRootView != null ? mRootView.findViewById(id) : null;
    }

    protected boolean canClick() {
        return ClickUtil.canClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(mDisposables);
    }
}
