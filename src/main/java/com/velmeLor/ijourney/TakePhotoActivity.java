/*
 * Shows a CameraX preview under an overlay frame, takes one still, crops it to the frame's area
 * and hands the saved JPEG path back to the caller. onResume either asks for the camera permission
 * or calls startCamera, which waits for the ProcessCameraProvider and then has bindCameraUseCase
 * bind a preview and an image capture to this activity's lifecycle. The capture button runs
 * takePicture on cameraExecutor. Its callback decodes the image, maps the border view from view
 * pixels to image pixels, crops and scales, writes a file and finishes with RESULT_OK and the path
 * under IMAGE.
 */
package com.velmeLor.ijourney;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velmeLor.ijourney.databinding.ActivityTakePhotoBinding;
import com.velmeLor.ijourney.databinding.CameraUiContainerBinding;
import com.velmeLor.ijourney.dialog.ProgressDailog;
import com.velmeLor.ijourney.utils.StatusBarUtil;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TakePhotoActivity extends AppCompatActivity {

    public static final String PHOTO_TYPE = "PHOTO_TYPE";
    /**
     * Extra key under which close() puts the saved file path in the result intent.
     */
    public static final String IMAGE = "IMAGE";
    private ActivityTakePhotoBinding binding;
    private CameraUiContainerBinding controlBinding;
    /**
     * Reference ratios that aspectRatio compares the display's long/short ratio against.
     */
    private static final double RATIO_4_3_VALUE = 4.0 / 3.0;
    private static final double RATIO_16_9_VALUE = 16.0 / 9.0;
    private Preview preview = null;
    private ImageCapture imageCapture = null;
    private CameraSelector cameraSelector = null;
    private Camera camera = null;
    private ProcessCameraProvider cameraProvider = null;
    /**
     * Starts on the back lens; switchCamera toggles this and rebinds.
     */
    private int lensFacing = CameraSelector.LENS_FACING_BACK;
    private static final int CAMERA_REQUEST_CODE = 100;
    /**
     * Capture callbacks run on this single thread, so decoding and file writing stay off the UI
     * thread; created in onCreate and shut down in onDestroy.
     */
    private ExecutorService cameraExecutor;
    private ProgressDailog dailog;
    /**
     * Builds the intent that opens this screen; the result is RESULT_OK with the IMAGE extra, or
     * RESULT_CANCELED on a write failure.
     */
    public static Intent takePhotoIntent(Context context){
        return new Intent(context,TakePhotoActivity.class);
    }
    /**
     * Set in the capture callback just before close() reads it into the result.
     */
    private String imagePath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置Activity根视图占满窗体，从而状态栏的颜色和Activity布局一样
        StatusBarUtil.setRootViewFitsSystemWindows(this,true);
        //设置窗体全屏
        StatusBarUtil.setTranslucentStatus(this);
        //判断是否成功的为状态栏设置了深色模式
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格，则将状态栏颜色设为透明
            StatusBarUtil.setStatusBarColor(this,0);
        }
        binding = ActivityTakePhotoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // The overlay is inflated before the camera starts, so the border and buttons exist and
        // have been laid out by the time a capture measures them.
        updateCameraUI();
        cameraExecutor = Executors.newSingleThreadExecutor();



    }

    /**
     * 每次回到前台时检查相机权限，有权限则启动相机，否则申请权限
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!hasPermission()){
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA},CAMERA_REQUEST_CODE);
        }else {
            // startCamera runs on every resume, so bindCameraUseCase calls unbindAll and replaces
            // the earlier use cases instead of adding to them.
            startCamera();
        }

    }

    /**
     * 在设置 当前设置界面变化或者视图 时执行该方法
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateCameraUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queued capture callbacks still run after shutdown, but the executor accepts no new
        // tasks.
        cameraExecutor.shutdown();
    }
    /**
     * 绑定相机生命周期
     */
    private void startCamera(){
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so cameraProvider is assigned and use cases are
        // bound on the UI thread; get() does not block here because the future has already
        // completed when the listener fires.
        cameraProviderFuture.addListener(()->{
            try {
                cameraProvider = cameraProviderFuture.get();
                bindCameraUseCase();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));


    }

    private void updateCameraUI(){
        // The third argument attaches the inflated overlay into cameraContainer, and the buttons
        // are wired to this new binding.
        controlBinding = CameraUiContainerBinding.inflate(LayoutInflater.from(this), binding.cameraContainer, true);
        controlBinding.border.setImageResource(R.drawable.border_empty);
        controlBinding.cameraSwitchButton.setOnClickListener(o-> switchCamera());
        controlBinding.cameraCaptureButton.setOnClickListener(o->takePhoto());
    }

    /**
     * 拍照
     */
    private void takePhoto(){
        // No ImageCapture exists until the provider future has completed and bindCameraUseCase has
        // run, so a tap before then does nothing.
        if (imageCapture == null) {
            return;
        }
        // The in-memory callback runs on cameraExecutor rather than the UI thread, which is why
        // the preview unbind is posted with runOnUiThread.
        imageCapture.takePicture(cameraExecutor, new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(@NonNull ImageProxy image) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //点击拍照后，立刻解绑预览界面
                        cameraProvider.unbind(preview);
                    }
                });
                Bitmap bitmap = imageProxyToBitmap(image);
                File file = getOutputDirectory();
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG,100,fos);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // On a write failure the image is released and the caller receives
                    // RESULT_CANCELED without a path.
                    image.close();
                    setResult(RESULT_CANCELED);
                    finish();
                    return;
                }
                // The bitmap was decoded from bytes copied out of the buffer, so releasing the
                // ImageProxy here does not affect it.
                image.close();
                imagePath = file.getPath();
                close();
            }
        });
    }

    private Bitmap imageProxyToBitmap(ImageProxy image){
        // Images delivered to OnImageCapturedCallback in CameraX's default format are JPEG with
        // one plane, so plane 0 holds the whole compressed picture for BitmapFactory to decode.
        ImageProxy.PlaneProxy planeProxy = image.getPlanes()[0];
        ByteBuffer buffer = planeProxy.getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes,0,bytes.length);
        Rect rect = getCropRect(image);
        //rect.right、rect.bottom 中保存的是裁剪区域的宽和高
        Bitmap rectBitmap = Bitmap.createBitmap(bitmap,rect.left,rect.top,rect.right,rect.bottom);



        // The crop is then resized to the on-screen border size in pixels.
        return scaleBitmap(rectBitmap);
    }


    /**
     * 计算比例
     * @param bitmap
     * @return
     */
    private Bitmap scaleBitmap(Bitmap bitmap){
        // Each axis gets its own factor, so the result matches the border exactly even if the
        // aspect ratio changes. For example, a 600x400 crop with a 300x200 border gives factors of
        // 0.5 and 0.5 and a 300x200 bitmap.
        Matrix matrix = new Matrix();
        //原图片宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        //配置图片宽高计算缩放比例
        float widthScale = (float)controlBinding.border.getWidth() / width;
        float heightScale = (float)controlBinding.border.getHeight() / height;
        //设置缩放比，将图片按照边框的大小缩放
        matrix.postScale(widthScale,heightScale);
        //按照设置好的比例配置bitmap
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    private Rect getCropRect(ImageProxy image){
        // The factors convert overlay pixels to image pixels. For example, an image 3000 wide over
        // a 1000 px wide container gives xScale 3.0, so a border 100 px from the left starts at
        // column 300 in the image.
        float xScale = (float)image.getWidth() / (float)controlBinding.cameraUiContainer.getWidth();
        float yScale = (float)image.getHeight() / (float)controlBinding.cameraUiContainer.getHeight();
        // getLeft and getTop are offsets within the border's parent view, in pixels.
        int left = controlBinding.border.getLeft();
        int top = controlBinding.border.getTop();
        int right = controlBinding.border.getWidth();
        int bottom = controlBinding.border.getHeight();
        left = Math.round((float)left * xScale);
        top = Math.round((float)top * yScale);
        right = Math.round((float)right * xScale);
        bottom = Math.round((float)bottom * yScale);
        Rect rect = new Rect(left,top,right,bottom);
        return rect;

    }


    /**
     * 切换摄像头
     */
    private void switchCamera(){
        if (CameraSelector.LENS_FACING_BACK == lensFacing) {
            lensFacing = CameraSelector.LENS_FACING_FRONT;
        } else {
            lensFacing = CameraSelector.LENS_FACING_BACK;
        }
        // A new CameraSelector for the toggled lens is built by rebinding all use cases.
        bindCameraUseCase();
    }

    /**
     * Fresh Preview, CameraSelector and ImageCapture objects are built on each call. The surface
     * provider is attached after binding, so the preview view shows the newly bound camera.
     */
    @SuppressLint("RestrictedApi")
    private void bindCameraUseCase(){
        //1 创建 预览界面
        preview = new Preview.Builder()
                .build();
        //2 创建 相机选择器
        cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing)
                .build();
        //3 创建 图片捕获界面
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(getAspectRatio())
                .build();

        //4 ReBind 恢复 界面绑定
        cameraProvider.unbindAll();
        camera = cameraProvider.bindToLifecycle(this,cameraSelector,preview,imageCapture);
        //5 Attach 连接界面操作组件和 界面
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());

    }

    /**
     * 获得 摄像头的 显示 比例
     * @return
     */
    private int getAspectRatio(){
        DisplayMetrics metrics = new DisplayMetrics();
        // The display is null while the preview view is not attached to a window, and 16:9 is
        // returned then.
        Display display = binding.previewView.getDisplay();
        //DEFAULT_16_9
        if (display==null) return AspectRatio.RATIO_16_9;
        //获取 这个显示器的大小
        display.getRealMetrics(metrics);
        return aspectRatio(metrics.widthPixels,metrics.heightPixels);
    }

    private final int aspectRatio(int widthPx, int heightPx){
        // Taking max over min makes the ratio the same in portrait and landscape. For 1080x2340
        // the ratio is 2.17, which is 0.39 from 16:9 and 0.83 from 4:3, so the result is 16:9. For
        // 1536x2048 the ratio is 1.333, so the result is 4:3, and a tie also goes to 4:3.
        double max = (double)Math.max(widthPx,heightPx);
        double min = (double) Math.min(widthPx,heightPx);
        double ratio = max / min;
        if (Math.abs(ratio - RATIO_4_3_VALUE) <= Math.abs(ratio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3;
        }
        return AspectRatio.RATIO_16_9;
    }




    /**
     * 获取文件夹
     * @return
     */
    private File getOutputDirectory(){
        // A subfolder named after the package, inside the app-specific external files directory;
        // mkdir creates only this last level.
        File mediaDir = new File(getExternalFilesDir(null).getAbsolutePath(),getPackageName());
        if (!mediaDir.exists()){
            mediaDir.mkdir();
        }
        // Files are named by the current time in milliseconds.
        return new File(mediaDir,System.currentTimeMillis()+".jpg");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request yields an empty grantResults, which is ignored here.
        if (CAMERA_REQUEST_CODE == requestCode && null != grantResults && grantResults.length > 0){
            if (grantResults[0] == PERMISSION_GRANTED) {
                startCamera();
            } else {
                // A denial finishes without setResult, so the caller sees the default
                // RESULT_CANCELED.
                finish();
            }

        }
    }


    private boolean hasPermission(){
        return ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.CAMERA)==PERMISSION_GRANTED;
    }

    /**
     * Returns the path set by the capture callback and closes the screen.
     */
    private void close(){
        Intent intent = new Intent();
        intent.putExtra(IMAGE,imagePath);
        setResult(RESULT_OK,intent);
        finish();

    }
}
