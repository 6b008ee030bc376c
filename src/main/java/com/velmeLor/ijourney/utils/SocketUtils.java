/*
 * Runs a STOMP-over-WebSocket connection from a plain object that holds a Context, turning
 * per-passenger messages into local broadcasts. connectStomp creates the client if needed, returns
 * early when already connected, resets the subscription set, listens for lifecycle events and
 * connects. OPENED subscribes to four /user/<passengerId>/ topics and CLOSED sends
 * SOCKET_CLOSE_BROADCAST. ERROR or a failed server heartbeat throws the client away and calls
 * connectStomp again on the main thread after three seconds. compositeDisposable holds the
 * lifecycle, topic and timer subscriptions, so disposing it stops all of them.
 */
package com.velmeLor.ijourney.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velmeLor.ijourney.singleton.UserSingle;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;

import java.util.concurrent.TimeUnit;

public class SocketUtils {
  private String PATH_ORDER_RECEIVED;
  private String PATH_ORDER_STATUS;
  private String PATH_PAY;
  /**
   * Holds the lifecycle, topic and reconnect-timer subscriptions of the current attempt;
   * resetSubscriptions and scheduleReconnect replace it with a new set.
   */
  private CompositeDisposable compositeDisposable;
  private Context context;
  /**
   * Null until the first connectStomp, and null again after disconnectStomp, which makes the next
   * connect build a fresh client.
   */
  private StompClient stompClient;
  private String PATH_GET_DRIVER_POSITION;

  public SocketUtils(Context context) {
    this.context = context;
  }

  private void configPaths() {
    PATH_ORDER_RECEIVED = "/user/" + UserSingle
        .getInstance()
        .getPassengerId() + "/receiptOrderMsg";
    PATH_ORDER_STATUS = "/user/" + UserSingle
        .getInstance()
        .getPassengerId() + "/orderStatusMsg";
    PATH_PAY = "/user/" + UserSingle
        .getInstance()
        .getPassengerId() + "/toBePaidOrderMsg";
    PATH_GET_DRIVER_POSITION = "/user/" + UserSingle.getInstance().getPassengerId() + "/getDriverXYMsg";
  }

  public void connectStomp() {
    // A new client with 3000 ms heartbeats is built only when none exists, for example after
    // disconnectStomp has dropped the old one.
    if (null == stompClient) {
      stompClient = Stomp.over(
          Stomp.ConnectionProvider.OKHTTP,
          System.getProperty("ijourney.stomp", "ws://203.0.113.10:4014/ws/websocket"));
      stompClient.withServerHeartbeat(3 * 1000);
      stompClient.withClientHeartbeat(3 * 1000);
    }

    // Returning here keeps repeated calls from adding a second lifecycle listener to a live
    // connection.
    if (stompClient.isConnected()) {
      return;
    }

    // The old set is disposed first, which also stops a listener from an earlier client and the
    // finished reconnect timer.
    resetSubscriptions();

    Disposable dispLifecycle = stompClient.lifecycle()
        .subscribe((lifecycleEvent) -> {
          switch (lifecycleEvent.getType()) {

            case OPENED:
              topicMessage();
              break;

            case CLOSED:
              socketClosedBroadCast();
              break;

            case ERROR:
            case FAILED_SERVER_HEARTBEAT:
              // drop the broken client and start over with a new one after a pause
              disconnectStomp();
              scheduleReconnect();
              break;
          }
        });
    // Added to the fresh set, so disconnectStomp or the next reset stops listening.
    compositeDisposable.add(dispLifecycle);
    stompClient.connect();
  }

  public void topicMessage() {

    // Paths are rebuilt on each OPENED, so they use the passenger id current at connect time.
    configPaths();
    // The first three topics send a broadcast without the payload; topic errors are only logged.
    Disposable dispTopic1 = stompClient.topic(PATH_ORDER_RECEIVED)
        .subscribe((stompMessage) -> {
              this.localBroadCast();
            },
            (throwable) -> {
              Log.e(toString(), "connectStomp: ", throwable);
            });
    compositeDisposable.add(dispTopic1);

    Disposable dispTopic2 = stompClient.topic(PATH_ORDER_STATUS)
        .subscribe((stompMessage) -> {
              this.localBroadCast();
            },
            (throwable) -> {
              Log.e(toString(), "connectStomp: ", throwable);
            });
    compositeDisposable.add(dispTopic2);

    Disposable dispTopic3 = stompClient.topic(PATH_PAY)
        .subscribe((stompMessage) -> {
              this.localBroadCast();
            },
            (throwable) -> {
              Log.e(toString(), "connectStomp: ", throwable);
            });
    compositeDisposable.add(dispTopic3);

    // Driver positions are forwarded with their payload as a string extra.
    Disposable dispTopic4 = stompClient.topic(PATH_GET_DRIVER_POSITION)
        .subscribe(stompMessage -> driverPositionLocalBroadCast(stompMessage.getPayload()),
            throwable -> Log.e(toString(), "connectStomp: ", throwable));
    compositeDisposable.add(dispTopic4);
  }

  /**
   * The old set is replaced without being disposed, because disconnectStomp has just disposed it.
   * After 3000 ms connectStomp finds stompClient null and builds a new client. Its
   * resetSubscriptions then disposes the set holding the finished timer.
   */
  private void scheduleReconnect() {
    compositeDisposable = new CompositeDisposable();
    compositeDisposable.add(Completable.timer(3 * 1000, TimeUnit.MILLISECONDS)
        .compose(applySchedulers())
        .subscribe(this::connectStomp));
  }

  private void resetSubscriptions() {
    if (compositeDisposable != null) {
      compositeDisposable.dispose();
    }
    compositeDisposable = new CompositeDisposable();
  }

  /**
   * Disconnects and forgets the client, then disposes the set without replacing it; a later
   * connectStomp creates a new set through resetSubscriptions.
   */
  public void disconnectStomp() {
    if (stompClient != null) {
      stompClient.disconnect();
      stompClient = null;
    }
    if (compositeDisposable != null) {
      compositeDisposable.dispose();
    }
  }

  /**
   * The timer is subscribed on the io scheduler and completes on the main thread, so a scheduled
   * connectStomp runs there.
   */
  protected CompletableTransformer applySchedulers() {
    return upstream -> upstream
        .unsubscribeOn(Schedulers.newThread())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  private void localBroadCast() {
    Intent intent = new Intent("ORDER_STATUS_CHANGE_BROADCAST");
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }

  private void driverPositionLocalBroadCast(String payload) {
    Intent intent = new Intent("DRIVER_POSITION_BROADCAST");
    intent.putExtra("INTENT_STRING_EXTRA_DRIVER_POSITION", payload);
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }

  /**
   * Only informs listeners; a plain CLOSED event does not trigger a reconnect here.
   */
  private void socketClosedBroadCast() {
    Intent intent = new Intent("SOCKET_CLOSE_BROADCAST");
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }

}
