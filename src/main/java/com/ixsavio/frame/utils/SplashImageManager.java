/*
 * Singleton that gets a splash-screen config with a GET request through a BasePresenter and caches
 * it as JSON in the app's files directory. It then downloads the background image named in the
 * config to a file there, and serves that image back as a Bitmap. getSplashConfig can call its
 * callback twice: first with the cached config if one exists, then with the network result or an
 * error. The network path runs in this order: parse the SplashConfigResponse, convert it to a
 * SplashConfig, save it, download the image with OkHttp, check that it decodes, save it, and only
 * then report success.
 */
package com.ixsavio.frame.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.model.SplashConfig;
import com.ixsavio.network.noHttp.core.ICallback;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SplashImageManager {
    private static final String TAG = "SplashImageManager";
    private static final String SPLASH_CONFIG_FILE = "splash_config.json";

    private static final String SPLASH_IMAGE_FILE = "splash_image.png";
    /**
     * Read only by getSplashIconImage, which returns null while this file is absent.
     */
    private static final String APP_ICON_FILE = "app_icon.png";

    private static SplashImageManager instance;
    private Context context;
    private Gson gson;
    /**
     * An anonymous empty subclass, used here only to issue the GET request through addGet. Its
     * context is replaced on every getInstance call.
     */
    private BasePresenter presenter;


    public interface SplashConfigCallback {
        void onSuccess(SplashConfig config);
        void onError(Exception e);
    }

    /**
     * Connects the OkHttp result back to downloadImages, which turns it into a
     * SplashConfigCallback call.
     */
    private interface ImageDownloadCallback {
        void onSuccess();
        void onError(Exception e);
    }

    private SplashImageManager(Context context) {
        this.context = context.getApplicationContext();
        this.gson = new Gson();
        presenter = new BasePresenter() {
        };
        presenter.setContext((AppCompatActivity) context);
    }

    /**
     * Files keep the first call's application context; requests go through the context of the
     * latest call, which must be an AppCompatActivity.
     */
    public static SplashImageManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SplashImageManager.class) {
                if (instance == null) {
                    instance = new SplashImageManager(context);
                }
            }
        }
        // Runs on every call, the first included, so requests use the context from the most recent
        // caller.
        instance.presenter.setContext((AppCompatActivity) context);
        return instance;
    }

    /**
     * 获取启动页配置信息
     */
    public void getSplashConfig(String url, SplashConfigCallback callback) {
        Log.d(TAG, "Starting to get splash config from: " + url);

        // 首先尝试加载本地配置，之后仍会请求网络更新
        SplashConfig localConfig = loadLocalConfig();
        // The cached config is delivered on the caller's thread before the request goes out. The
        // caller may then get a second onSuccess with fresh data, or an onError.
        if (localConfig != null) {
            Log.d(TAG, "Loaded local splash config");
            callback.onSuccess(localConfig);
        }

        // No query parameters are added, so the request is sent to the URL as given.
        HashMap<String, Object> requestParams = new HashMap<>();

        presenter.addGet(url, requestParams, new ICallback<String>() {
            @Override
            public void onSuccess(String responseMsg) {
                Log.d(TAG, "Received splash config response");
                try {
                    SplashConfigResponse response = gson.fromJson(responseMsg, SplashConfigResponse.class);
                    // Both values must be present, even though only configValue is downloaded. For
                    // example, a response that lacks configValueEn fails with "Invalid config
                    // response", and nothing is saved.
                    if (response == null || response.getConfigValue() == null || response.getConfigValueEn() == null) {
                        throw new Exception("Invalid config response");
                    }

                    // 转换为原有的数据结构
                    SplashConfig convertedConfig = new SplashConfig();
                    SplashConfig.Data data = new SplashConfig.Data();
                    data.setConfigValue(response.getConfigValue());
                    data.setConfigValueEn(response.getConfigValueEn());
                    convertedConfig.setData(data);

                    Log.d(TAG, "Successfully parsed splash config");
                    // 保存配置到本地
                    saveConfig(convertedConfig);

                    // 只下载背景图片
                    downloadImages(convertedConfig, callback);
                } catch (Exception e) {
                    Log.e(TAG, "Failed to parse splash config", e);
                    // Catches Gson parse errors and the validity check thrown above, so a bad
                    // response reaches the caller as onError and is not cached.
                    callback.onError(e);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                Log.e(TAG, "Failed to get splash config: " + msg);
                // Only the message is passed on. The failure code is dropped.
                callback.onError(new Exception(msg));
            }
        });
    }
    /**
     * 下载图片
     */
    private void downloadImages(SplashConfig config, SplashConfigCallback callback) {
        if (config == null || config.getData() == null) {
            callback.onError(new Exception("Invalid config"));
            return;
        }

        // configValue is treated as the background image URL. configValueEn is stored but never
        // downloaded.
        String imageUrl = config.getData().getConfigValue();
        if (imageUrl == null) {
            callback.onError(new Exception("Invalid background image URL"));
            return;
        }

        Log.d(TAG, "Starting to download background image");
        downloadImage(imageUrl, SPLASH_IMAGE_FILE, new ImageDownloadCallback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "Successfully downloaded background image");
                // Passes on the same converted config, and only after the image file has been
                // written.
                callback.onSuccess(config);
            }

            @Override
            public void onError(Exception e) {
                Log.e(TAG, "Failed to download background image", e);
                callback.onError(e);
            }
        });
    }

    /**
     * 下载单个图片
     */
    private void downloadImage(String imageUrl, String fileName, ImageDownloadCallback callback) {
        if (imageUrl == null){
            callback.onError(new Exception("url=null"));
            return;
        }
        Log.d(TAG, "Downloading image from: " + imageUrl);
        try {
            // A new client is built for every download. No client instance is shared between
            // calls.
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(imageUrl)
                    .build();

            // enqueue runs these callbacks on an OkHttp worker thread, so SplashConfigCallback
            // results from the network path arrive off the main thread. Callers must switch
            // threads before they touch views.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e(TAG, "Failed to download image: " + e.getMessage());
                    callback.onError(new Exception("Download failed: " + e.getMessage()));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        String error = "Unexpected response code: " + response.code();
                        Log.e(TAG, error);
                        // The body is never read on this path, so the response is closed here to
                        // release the connection.
                        response.close();
                        callback.onError(new Exception(error));
                        return;
                    }

                    // bytes() reads the whole body into memory and closes the response.
                    byte[] imageData = response.body().bytes();
                    if (imageData == null || imageData.length == 0) {
                        Log.e(TAG, "Empty response data");
                        callback.onError(new Exception("Empty response data"));
                        return;
                    }

                    // 验证图片数据是否有效
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decodes only the image header, without allocating pixels. Data that cannot
                    // be decoded, such as an HTML error page sent with status 200, leaves the
                    // dimensions non-positive and is rejected before it can overwrite the saved
                    // image.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
                    if (options.outWidth > 0 && options.outHeight > 0) {
                        try {
                            // saveImage rethrows write failures as RuntimeException, which the
                            // catch below turns into onError.
                            saveImage(imageData, fileName);
                            callback.onSuccess();
                        } catch (Exception e) {
                            Log.e(TAG, "Failed to save image: " + e.getMessage());
                            callback.onError(e);
                        }
                    } else {
                        Log.e(TAG, "Invalid image format");
                        callback.onError(new Exception("Invalid image format"));
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Failed to create download request: " + e.getMessage());
            // Catches errors raised while building the request. For example, OkHttp's url() throws
            // IllegalArgumentException for a string without an http or https scheme, and that
            // error is reported here on the caller's thread.
            callback.onError(e);
        }
    }

    /**
     * 保存配置到本地
     */
    private void saveConfig(SplashConfig config) {
        try {
            // The whole SplashConfig is serialized, so loadLocalConfig can read it back into the
            // same class.
            String jsonConfig = gson.toJson(config);
            File configFile = new File(context.getFilesDir(), SPLASH_CONFIG_FILE);

            // 如果文件已存在，先删除
            if (configFile.exists()) {
                boolean deleted = configFile.delete();
                if (!deleted) {
                    Log.w(TAG, "Failed to delete existing config file");
                }
            }

            FileOutputStream fos = new FileOutputStream(configFile);
            // Encoded with the platform default charset, which matches the new String(buffer)
            // decoding in loadLocalConfig.
            fos.write(jsonConfig.getBytes());
            fos.close();
            Log.d(TAG, "Successfully saved splash config");
        } catch (IOException e) {
            Log.e(TAG, "Failed to save splash config", e);
        }
    }

    /**
     * 加载本地配置
     */
    private SplashConfig loadLocalConfig() {
        try {
            File configFile = new File(context.getFilesDir(), SPLASH_CONFIG_FILE);
            if (configFile.exists()) {
                FileInputStream fis = new FileInputStream(configFile);
                byte[] buffer = new byte[(int) configFile.length()];
                fis.read(buffer);
                fis.close();
                String jsonConfig = new String(buffer);
                return gson.fromJson(jsonConfig, SplashConfig.class);
            }
        } catch (IOException | JsonParseException e) {
            Log.e(TAG, "Failed to load splash config", e);
        }
        return null;
    }

    /**
     * 保存图片
     */
    private void saveImage(byte[] data, String fileName) {
        try {
            File imageFile = new File(context.getFilesDir(), fileName);
            // 如果文件已存在，先删除
            if (imageFile.exists()) {
                boolean deleted = imageFile.delete();
                if (!deleted) {
                    Log.w(TAG, "Failed to delete existing image file: " + fileName);
                }
            }
            FileOutputStream fos = new FileOutputStream(imageFile);
            fos.write(data);
            fos.close();
            Log.d(TAG, "Successfully saved image: " + fileName);
        } catch (IOException e) {
            Log.e(TAG, "Failed to save image: " + fileName, e);
            // Rethrown unchecked so the download callback can report it. saveConfig, by contrast,
            // swallows its own write errors.
            throw new RuntimeException("Failed to save image: " + e.getMessage(), e);
        }
    }



    /**
     * 获取背景图片
     */
    public Bitmap getSplashBackgroundImage() {
        try {
            File imageFile = new File(context.getFilesDir(), SPLASH_IMAGE_FILE);
            if (imageFile.exists()) {
                // decodeFile returns null for a file it cannot decode, so callers get null both
                // when the file is missing and when it is undecodable.
                return BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to load splash image", e);
        }
        return null;
    }

    /**
     * 获取图标
     */
    public Bitmap getSplashIconImage() {
        try {
            File imageFile = new File(context.getFilesDir(), APP_ICON_FILE);
            if (imageFile.exists()) {
                return BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to load splash image", e);
        }
        return null;
    }

    /**
     * Gson target for the server's JSON. Every field is parsed, but getSplashConfig reads only the
     * two values exposed through getters.
     */
    private static class SplashConfigResponse {
        @com.google.gson.annotations.SerializedName("configGroup")
        private String configGroup;

        @com.google.gson.annotations.SerializedName("createTime")
        private String createTime;

        @com.google.gson.annotations.SerializedName("id")
        private String id;

        @com.google.gson.annotations.SerializedName("configKey")
        private String configKey;

        @com.google.gson.annotations.SerializedName("configType")
        private String configType;

        @com.google.gson.annotations.SerializedName("configSystem")
        private String configSystem;

        @com.google.gson.annotations.SerializedName("configName")
        private String configName;

        @com.google.gson.annotations.SerializedName("configValue")
        private String configValue;

        @com.google.gson.annotations.SerializedName("configValueEn")
        private String configValueEn;

        @com.google.gson.annotations.SerializedName("iosConfigValue")
        private String iosConfigValue;

        @com.google.gson.annotations.SerializedName("iosConfigValueEn")
        private String iosConfigValueEn;

        @com.google.gson.annotations.SerializedName("remark")
        private String remark;

        public String getConfigValue() {
            return configValue;
        }

        public String getConfigValueEn() {
            return configValueEn;
        }
    }
}
