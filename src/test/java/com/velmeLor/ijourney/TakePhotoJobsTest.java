/*
 * Checks that TakePhotoActivity, started with its own intent, captures a photo, saves it as a JPEG
 * file, and returns the file's path. Two Robolectric shadows replace ProcessCameraProvider and
 * ImageCapture.takePicture. The Config line instruments the CameraX packages so these shadows
 * apply to their classes. The provider shadow reports binding through a static flag the test waits
 * on, and the capture shadow hands the activity a generated 1200x1600 JPEG through the activity's
 * own executor.
 */
package com.velmeLor.ijourney;

import static com.velmeLor.ijourney.TestServer.await;
import static com.velmeLor.ijourney.TestServer.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.concurrent.Executor;

import javax.imageio.ImageIO;

/**
 * Version A's licence photo (issue 10, job 3): TakePhotoActivity with a stand-in camera. It runs in a
 * sandbox of its own (the camera classes are instrumented for the stand-in), so it uses no stand-in
 * server: a second server there would take over the host settings of the JVM.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = {"androidx.camera.lifecycle", "androidx.camera.core"},
        shadows = {TakePhotoJobsTest.CameraStandIn.class, TakePhotoJobsTest.CaptureStandIn.class})
public class TakePhotoJobsTest {

    /**
     * Stand-in for the camera (CameraX does not start under Robolectric: the camera2 library's
     * provider is not in the manifest, and with Camera2Config supplied ProcessCameraProvider never
     * finishes starting on the camera shadow): the provider binds nothing, and a capture hands the
     * activity a 1200x1600 JPEG, as a back camera's would come.
     */
    @Implements(ProcessCameraProvider.class)
    public static class CameraStandIn {
        /**
         * Static so the test can see it without the shadow instance: bindToLifecycle sets it and
         * both unbind calls clear it. The test polls it to know the camera use cases are bound
         * before pressing capture.
         */
        static boolean bound;

        @Implementation
        protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            // The future completes at once with a ProcessCameraProvider that Shadow.newInstanceOf
            // builds without running its constructor, so no camera initialisation takes place.
            return CallbackToFutureAdapter.getFuture(c -> c.set(Shadow.newInstanceOf(ProcessCameraProvider.class)));
        }

        @Implementation
        protected void unbindAll() {
            bound = false;
        }

        @Implementation
        protected void unbind(UseCase... useCases) {
            bound = false;
        }

        @Implementation
        protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            bound = true;
            // No Camera object is produced; null is what the activity receives from binding.
            return null;
        }
    }

    @Implements(ImageCapture.class)
    public static class CaptureStandIn {
        @Implementation
        protected void takePicture(Executor executor, ImageCapture.OnImageCapturedCallback callback) throws Exception {
            // A single-colour portrait image is encoded by ImageIO into real JPEG bytes, so the
            // activity's decoding and saving run on genuine data.
            BufferedImage scene = new BufferedImage(1200, 1600, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = scene.createGraphics();
            g.setColor(new java.awt.Color(200, 160, 80));
            g.fillRect(0, 0, 1200, 1600);
            g.dispose();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            ImageIO.write(scene, "jpg", jpeg);
            ByteBuffer bytes = ByteBuffer.wrap(jpeg.toByteArray());
            // The one plane carries the whole encoded JPEG; strides are 0 because compressed data
            // has no row layout.
            ImageProxy.PlaneProxy plane = new ImageProxy.PlaneProxy() {
                public int getRowStride() {
                    return 0;
                }

                public int getPixelStride() {
                    return 0;
                }

                public ByteBuffer getBuffer() {
                    return bytes;
                }
            };
            // The callback runs on the executor the activity passed in. close and setCropRect do
            // nothing, and getImageInfo and getImage return null.
            executor.execute(() -> callback.onCaptureSuccess(new ImageProxy() {
                public void close() {
                }

                public Rect getCropRect() {
                    return new Rect(0, 0, 1200, 1600);
                }

                public void setCropRect(Rect rect) {
                }

                public int getFormat() {
                    return ImageFormat.JPEG;
                }

                public int getHeight() {
                    return 1600;
                }

                public int getWidth() {
                    return 1200;
                }

                public PlaneProxy[] getPlanes() {
                    return new PlaneProxy[]{plane};
                }

                public ImageInfo getImageInfo() {
                    return null;
                }

                public Image getImage() {
                    return null;
                }
            }));
        }
    }

    @Test
    public void takingAPhotoSavesAJpegAndReturnsItsPath() throws Exception {
        // The camera permission must be granted before setup, since the activity starts the camera
        // while being created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TakePhotoActivity camera = Robolectric.buildActivity(TakePhotoActivity.class,
                TakePhotoActivity.takePhotoIntent(RuntimeEnvironment.getApplication())).setup().get();
        await(() -> CameraStandIn.bound);
        click(camera.findViewById(R.id.camera_capture_button));
        await(camera::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        File photo = new File(shadowOf(camera).getResultIntent().getStringExtra(TakePhotoActivity.IMAGE));
        assertEquals(new File(camera.getExternalFilesDir(null), camera.getPackageName()), photo.getParentFile());
        byte[] saved = Files.readAllBytes(photo.toPath());
        // A JPEG file begins with the start-of-image marker bytes FF D8.
        assertTrue(saved.length > 2 && (saved[0] & 0xff) == 0xff && (saved[1] & 0xff) == 0xd8);
        // NATIVE graphics mode makes BitmapFactory decode the real bytes, so the width and height
        // compared below are the saved image's own.
        android.graphics.Bitmap image = android.graphics.BitmapFactory.decodeByteArray(saved, 0, saved.length);
        android.view.View border = camera.findViewById(R.id.border);
        // The saved picture must match the border view's size rather than the 1200x1600 capture.
        assertEquals(border.getWidth(), image.getWidth());
        assertEquals(border.getHeight(), image.getHeight());
    }
}
