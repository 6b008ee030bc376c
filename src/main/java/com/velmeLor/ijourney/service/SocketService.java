/*
 * A bound foreground Android service that keeps a STOMP-over-WebSocket connection open for the
 * current passenger and turns incoming messages into local broadcasts. onCreate posts the
 * foreground notification, builds the client with its lifecycle listener and computes the
 * per-passenger topic paths, and onStartCommand then connects. Each OPENED event subscribes to
 * four /user/<passengerId>/ topics: three send ORDER_STATUS_CHANGE_BROADCAST, and the
 * driver-position topic forwards its payload in DRIVER_POSITION_BROADCAST. A CLOSED event posts a
 * reconnect task on the main looper after five seconds. Bound clients reach the service through
 * SocketBinder, for example to call getDriverPositionMessage.
 */
package com.velmeLor.ijourney.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velmeLor.ijourney.singleton.UserSingle;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NotificationUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;

public class SocketService extends Service {
  private StompClient stompClient;
  /**
   * Destination for outgoing driver-position requests; unlike the PATH_ fields it does not depend
   * on the passenger id.
   */
  private String SEND_DRIVER_POSITION = "/topic/getDriverXY";
  private Handler handler;
  /**
   * The PATH_ fields are filled by configPaths from the passenger id, so an id of "42" gives
   * "/user/42/orderStatusMsg"; a null id yields "/user/null/..." through string concatenation.
   */
  private String PATH_ORDER_RECEIVED;
  private String PATH_ORDER_STATUS;
  private String PATH_PAY;
  private String PATH_GET_DRIVER_POSITION;
  private ReconnectRunable runable;
  /**
   * Set in onDestroy and checked by ReconnectRunable, so a reconnect posted before destruction
   * does not reopen the connection afterwards.
   */
  private boolean destroy = false;
  /**
   * Holds only the topic subscriptions of the current session, so clearing it on each OPENED keeps
   * messages from being handled twice.
   */
  private final CompositeDisposable topics = new CompositeDisposable();

  private final IBinder binder = new SocketBinder();
  /**
   * Hands back the service instance itself, so clients bound in the same process call its methods
   * directly.
   */
  public class SocketBinder extends Binder {
    public SocketService getService(){
      return SocketService.this;
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  /**
   * Created lazily on the main looper, so the delayed reconnect runs on the main thread.
   */
  public Handler getHandler() {
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }
    return handler;
  }

  /**
   * One runnable is reused, so every CLOSED event posts the same task object.
   */
  public ReconnectRunable getRunable() {
    if (runable == null) {
      runable = new ReconnectRunable();
    }
    return runable;
  }

  /**
   * Connects every time the service is started; stompClient already exists because onCreate runs
   * configStomp before the first start command.
   */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    stompClient.connect();
    return super.onStartCommand(intent, flags, startId);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // The process id serves as the notification id for the ongoing foreground notification.
    startForeground(android.os.Process.myPid(), NotificationUtils.INSTANCE.create(getApplicationContext()));
    configStomp();
    configPaths();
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

  public void configStomp() {
    // The socket URL is read from the system property "ijourney.stomp" and falls back to the
    // built-in address when the property is unset.
    stompClient = Stomp.over(
        Stomp.ConnectionProvider.OKHTTP,
        System.getProperty("ijourney.stomp", "ws://203.0.113.10:4014/ws/websocket"));
    // Both heartbeat intervals are 3000 ms, so a silent server is noticed within a few seconds.
    stompClient.withServerHeartbeat(3000);
    stompClient.withClientHeartbeat(3000);
    stompClient
        .lifecycle()
        .subscribe(lifecycleEvent -> {
          switch (lifecycleEvent.getType()) {

            case OPENED:
              Log.e(toString(), "connectStomp: open");
              topicMessage();
              break;
            case CLOSED:
              // try to reconnect after a delay
              getHandler().postDelayed(getRunable(), 5 * 1000);
              break;
            // ERROR and FAILED_SERVER_HEARTBEAT are only logged; a reconnect is started only when
            // a CLOSED event arrives.
            case ERROR:
            case FAILED_SERVER_HEARTBEAT:
              Log.e(toString(), "connectStomp: failed server headerbeat");
              break;
          }
        });
  }

  public void topicMessage() {
    // Paths are rebuilt here, so a passenger id set after onCreate is used from the next
    // connection on.
    configPaths();
    // OPENED comes again on each reconnect: the last session's subscriptions are disposed first.
    topics.clear();
    // The first three topics log the payload and send a broadcast without it; errors on any topic
    // are only logged.
    topics.add(stompClient
        .topic(PATH_ORDER_RECEIVED)
        .subscribe(stompMessage -> {
          Log.d(toString(), "connectStomp: " + stompMessage.getPayload());
          this.localBroadCast();
        }, throwable -> Log.d(toString(), "connectStomp: ", throwable)));

    topics.add(stompClient
        .topic(PATH_ORDER_STATUS)
        .subscribe(stompMessage -> {
          Log.d(toString(), "connectStomp: " + stompMessage.getPayload());
          this.localBroadCast();
        }, throwable -> Log.d(toString(), "connectStomp: ", throwable)));
    topics.add(stompClient
        .topic(PATH_PAY)
        .subscribe(stompMessage -> {
          Log.d(toString(), "connectStomp: " + stompMessage.getPayload());
          this.localBroadCast();
        }, throwable -> Log.d(toString(), "connectStomp: ", throwable)));
    topics.add(stompClient
        .topic(PATH_GET_DRIVER_POSITION)
        .subscribe(stompMessage -> {
          Log.d(toString(), "connectStomp: " + stompMessage.getPayload());
          this.driverPositionLocalBroadCast(stompMessage.getPayload());
        }, throwable -> Log.d(toString(), "connectStomp: ", throwable)));
  }

  /**
   * Sends JSON such as {"driverId":"7","passengerId":"42"} to SEND_DRIVER_POSITION; success or
   * failure is only logged, and the answer comes back on PATH_GET_DRIVER_POSITION.
   */
  public void getDriverPositionMessage(String driverId) {
    Map<String, String> map = new HashMap<>();
    map.put("driverId", driverId);
    map.put("passengerId", UserSingle.getInstance().getPassengerId());
    stompClient
        .send(SEND_DRIVER_POSITION, GsonUtils.mapToJson(map))
        .subscribe(
            () -> {
              Log.e(toString(), "getDriverPositionMessage: success");
            }, throwable -> {
              Log.e(toString(), "getDriverPositionMessage: " + throwable);
            });
  }

  private void localBroadCast() {
    // The intent carries no extras, so receivers have to fetch the new order state themselves.
    Intent intent = new Intent("ORDER_STATUS_CHANGE_BROADCAST");
    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
  }

  private void driverPositionLocalBroadCast(String payload) {
    // The payload is forwarded unchanged as a string extra.
    Intent intent = new Intent("DRIVER_POSITION_BROADCAST");
    intent.putExtra("INTENT_STRING_EXTRA_DRIVER_POSITION", payload);
    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

  }

  @Override
  public void onDestroy() {
    // The flag is set before disconnect, so a CLOSED event caused by the disconnect posts a
    // runnable that then finds destroy true and does not reconnect.
    destroy = true;
    stompClient.disconnect();
    stopForeground(true);
    super.onDestroy();
  }

  class ReconnectRunable implements Runnable {

    @Override
    public void run() {
      // Connects only while the service is alive and the client is not already connected, so a
      // stale or repeated post does nothing.
      if (!destroy && !stompClient.isConnected()) {
        stompClient.connect();
      }
    }
  }
}
