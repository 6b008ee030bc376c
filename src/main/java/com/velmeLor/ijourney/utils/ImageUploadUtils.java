/*
 * Uploads one local image to Qiniu storage in two steps: a GET to /qny/token through
 * NetWorkUtils.getWithHeader returns a key and an upload token, and the Qiniu UploadManager then
 * puts the file under that key plus ".jpg". The caller hears back only through
 * onUploadFinish(String). It receives the stored key on success and null when the token response
 * or its data is missing, or when the upload is not OK.
 */
package com.velmeLor.ijourney.utils;

import com.velmeLor.ijourney.models.BaseNetResponseModel;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.util.ArrayList;

import org.json.JSONObject;

public class ImageUploadUtils {

  private static final String GET_QN_TOKEN = "/qny/token";

  public static void uploadImage(String path, ImageUploadInterface uploadInterface) {
    NetWorkUtils.getWithHeader(
        GET_QN_TOKEN,
        null,
        new StringCallback() {
          @Override
          public void onSuccess(Response<String> response) {
            // A body that is not valid JSON in this shape makes the Gson call fail, and the
            // callback is never reached.
            QNTokenResponseModel responseModel =
                GsonUtils.json2Bean(response.body(), QNTokenResponseModel.class);
            // Without a token there is nothing to upload, so the caller gets null right away.
            if (responseModel == null || responseModel.data == null) {
              uploadInterface.onUploadFinish(null);
              return;
            }
            // the setting ijourney.upload alone fixes the upload host
            String host = System.getProperty("ijourney.upload");
            UploadManager uploadManager = host == null ? new UploadManager() : new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[] {host.substring(host.indexOf("//") + 2)}))
                .useHttps(host.startsWith("https"))
                .build());
            // A server key "abc" is stored as "abc.jpg".
            String key = responseModel.data.key + ".jpg";
            uploadManager.put(path,
                key,
                responseModel.data.upToken,
                new UpCompletionHandler() {
                  @Override
                  public void complete(String key, ResponseInfo info, JSONObject response) {
                    // The value passed on is the storage key reported on completion, not a full
                    // address; a null info also counts as failure.
                    uploadInterface.onUploadFinish(info != null && info.isOK() ? key : null);
                  }
                }, null);
          }
        });
  }

  /**
   * Mirrors the token response: data carries the object key and the upload token.
   */
  public class QNTokenResponseModel extends BaseNetResponseModel {

    public QNTokenBean data;

    public class QNTokenBean {

      public String key;
      public String upToken;
    }
  }

  /**
   * Only onUploadFinish(String) is called in this file.
   */
  public interface ImageUploadInterface {

    public void onUploadFinish(String imageUrl);

    public void allUploadFinish();

    public void onUploadFinish();

    public void onMutiUploadFinish(ArrayList<String> urls);

    public void onUploading();
  }
}
