/*
 * Starts the push SDK when the push feature switch is on and registers this device's push id with
 * the backend. init must run first: until the push service exists, fetchDeviceId returns "" and
 * registerDevice returns without a request.
 */
package com.lantarix.news.push;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CommonCallback;
import com.lantarix.news.data.PushApi;
import com.lantarix.news.data.PushApiImpl;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.push.listener.AliPushListener;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.util.FeatureSwitch;
import com.lantarix.push.ali.AliPushManager;

public class PushHelper {
  public static final String TAG = "LANTARIX_PUSH_M";
  /**
   * One shared API instance serves every registration call.
   */
  private static final PushApi api = new PushApiImpl();

  public static void init( Context app) {
    if (FeatureSwitch.isPushEnabled()) {
      // Both init callbacks are empty, so the result of init is not acted on here.
      AliPushManager.getInstance().init(app, new CommonCallback() {
        @Override public void onSuccess(String response) {
        }

        @Override public void onFailed(String errorCode, String errorMessage) {
        }
      }, new AliPushListener());
    }
  }

  public static void registerDevice() {
    String deviceId = fetchDeviceId();
    if (TextUtils.isEmpty(deviceId)) {
      return;
    }
    // The outcome is ignored: both result callbacks are empty, and the request is flagged silent
    // and background.
    api.registerDevice(2, deviceId, new ResponseCallback<Object>() {
      @Override public void onSuccess( HttpResponse<Object> response) {
      }

      @Override public void onFailure(int code,  String msg) {
      }

      @Override public boolean isSilent() {
        return true;
      }

      @Override public boolean isBackground() {
        return true;
      }
    });
  }

  private static String fetchDeviceId() {
    // Returns "" rather than null when there is no push service, which registerDevice treats as
    // nothing to register.
    if (AliPushManager.getInstance().getPushService() == null) {
      return "";
    }
    return AliPushManager.getInstance().getPushService().getDeviceId( );
  }
}
