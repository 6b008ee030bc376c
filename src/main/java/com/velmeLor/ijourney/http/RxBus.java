/*
 * Provides an app-wide publish/subscribe channel built on one serialized PublishSubject. post
 * pushes any object into the subject, and register filters it by class for each subscriber. A
 * subscriber receives only events posted after it registered.
 */
package com.velmeLor.ijourney.http;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：post发送，register按类型订阅，回调在发送线程
 */
public class RxBus {

    /**
     * volatile is needed for the double-checked locking in getDefault, so other threads never see
     * a half-built instance.
     */
    private static volatile RxBus mDefaultInstance;

    private final Subject<Object> mBus;

    private RxBus() {
        // toSerialized makes concurrent post calls from several threads safe for the subject.
        mBus = PublishSubject.create().toSerialized();
    }

    public static RxBus getDefault() {
        if (mDefaultInstance == null) {
            synchronized (RxBus.class) {
                if (mDefaultInstance == null) {
                    mDefaultInstance = new RxBus();
                }
            }
        }
        return mDefaultInstance;
    }

    /**
     * 发送事件
     */
    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * 订阅eventType类型的事件
     */
    public <T> Disposable register(Class<T> eventType, Consumer<T> onNext) {
        // ofType uses an instanceof test, so registering for a supertype also receives its
        // subclasses' events.
        return mBus.ofType(eventType).subscribe(onNext);
    }

    /**
     * 取消订阅；null时不做处理
     */
    public void unregister(CompositeDisposable disposables) {
        if (disposables != null) {
            // Once disposed, a CompositeDisposable also disposes anything added to it afterwards.
            disposables.dispose();
        }
    }
}
