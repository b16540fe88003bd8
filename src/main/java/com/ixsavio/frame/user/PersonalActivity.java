/*
 * Profile editing screen that shows the signed-in user's data and saves edits through
 * PersonalPresenter. Data arrives in getMineData and fills the header, name, account id, sex,
 * birthday and email rows; on each resume the favourite tag list is fetched and the selected
 * titles are shown. Edits stay in the views and in the fields mSex, headImg and isSelectorHead.
 * The avatar comes from a chooser that offers both picker and camera, the birthday from a wheel
 * picker, the name from PersonalNameActivity through EventBus, and the sex from SexDialog. Save
 * uploads a newly chosen local avatar first and then calls saveInfo with the returned URL, or
 * calls saveInfo at once if no new avatar was chosen.
 */
package com.ixsavio.frame.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.torvobex.resource.bean.FavoritePreferencesBean;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.upload.IUploadView;
import com.ixsavio.frame.base.upload.UpLoadPresenter;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.login.BindPhoneActivity;
import com.ixsavio.frame.user.databinding.ActivityPersonalBinding;
import com.ixsavio.frame.user.dialog.SexDialog;
import com.ixsavio.frame.user.presenter.PersonalPresenter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人资料
 */
public class PersonalActivity extends BaseBindingActivity<PersonalPresenter, ActivityPersonalBinding> implements IPersonalView, IUploadView {


    /**
     * Sex code: getMineData maps 1 to male, 2 to female and any other value to secrecy. It is set
     * from server data and then from SexDialog.
     */
    private int mSex;
    /**
     * Holds either a remote URL (from the server or an upload) or a local file path after picking;
     * isSelectorHead tells which.
     */
    private String headImg;
    private TimePickerView mPvTime;
    UpLoadPresenter upLoadPresenter;
    /**
     * The camera returns its photo by writing to this path and URI rather than in the result
     * intent, so both are kept across the chooser round trip for onActivityResult.
     */
    private String mCameraPhotoPath;
    private Uri mCameraPhotoUri;
    private static final int REQUEST_PERMISSIONS_IMAGE = 501;
    private UserInfo userInfo;
    /**
     * True once a local image has been chosen, and cleared only in setUploadPaths; while true,
     * save uploads before saving.
     */
    boolean isSelectorHead;

    @Override
    public PersonalPresenter setPresenter() {
        return new PersonalPresenter();
    }

    /**
     * Type 22 carries the new name posted by PersonalNameActivity; any other type is ignored. The
     * new name is saved only when save is pressed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        switch (event.getType()) {
            case 22:
                mBinding.tvName.setText((String) event.getData());
                break;
        }
    }


    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void onInitView() {
        setCenterTitle(getResources().getString(R.string.my_data));

        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setContext(this);
        upLoadPresenter.setBaseView(this);

        initTime();
        // The profile result arrives asynchronously in getMineData(UserInfo).
        mPresenter.getMineData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so tag choices made in FavoritePreferencesActivity appear on
        // return; it is skipped when not logged in.
        if (AccountManger.getInstance().isLogin()) {
            mPresenter.videoTagList();
        }
    }

    @Override
    protected void onEvent() {
        click(mBinding.llInfoHeader, view ->
        {
            if (!YwtCommonUtils.showLogin()) {
                return;
            }
            // Only CAMERA is checked. onRequestPermissionsResult opens the chooser whether or not
            // the request is granted.
            if (hasImagePermissions()) {
                showImgSelect();
            } else {
                requestImagePermissions();
            }
        });

        click(mBinding.tvBirthday, view ->
        {
            if (!YwtCommonUtils.showLogin()) {
                return;
            }
            mPvTime.show();

        });
        click(mBinding.llShowName, view ->
        {
            if (!YwtCommonUtils.showLogin()) {
                return;
            }
            PersonalNameActivity.toIntent(PersonalActivity.this, mBinding.tvName.getText().toString());
        });

        click(mBinding.llLike, view -> {
            if (!YwtCommonUtils.showLogin()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("isLogin", true);
            routeActivity("/main/FavoritePreferencesActivity", bundle);
        });


        // Unlike the other rows, there is no showLogin check here; only guest users are sent to
        // phone binding.
        click(mBinding.tvEmail, v -> {
            if (AccountManger.getInstance().isGuestUser()) {
                openActivity(BindPhoneActivity.class);
            }
        });

        click(mBinding.tvSex, v -> {
            if (!YwtCommonUtils.showLogin()) {
                return;
            }
            // The dialog updates only mSex and the label; nothing is sent until save.
            SexDialog sexDialog = new SexDialog(PersonalActivity.this, (sex, sexStr) -> {
                mSex = sex;
                mBinding.tvSex.setRightString(sexStr);
            });
            sexDialog.show();
        });
        click(mBinding.save, view ->
        {
            if (!YwtCommonUtils.showLogin()) {
                return;
            }
            // A local avatar must be uploaded first. The callback swaps headImg for the uploaded
            // URL before saveInfo reads it.
            if (isSelectorHead) {
                List<String> list = new ArrayList<>();
                list.add(headImg);
                upLoadPresenter.upload(list, url -> {
                    headImg = url;
                    saveInfo();
                });
            } else {
                saveInfo();
            }

        });
    }

    private void showImgSelect() {
        // 系统Picker
        Intent pickIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickIntent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        } else {
            pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
            pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
            pickIntent.setType("image/*");
        }

        // 相机拍照
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If creating the file throws, the capture intent is still offered but carries no output
        // URI, and the camera fields keep whatever an earlier call stored.
        try {
            File photoFile = createImageFile();
            if (photoFile != null) {
                mCameraPhotoPath = photoFile.getAbsolutePath();
                // The authority must match a FileProvider declared as the package name plus
                // ".provider", or getUriForFile throws into the catch below.
                mCameraPhotoUri = FileProvider.getUriForFile(
                        this,
                        getPackageName() + ".provider",
                        photoFile
                );
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraPhotoUri);
                captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } catch (Exception e) {
        }

        // Picker apps and the camera appear together in one chooser; request code 110 is the one
        // onActivityResult matches.
        Intent chooser = Intent.createChooser(pickIntent, getString(R.string.app_name));
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{captureIntent});
        startActivityForResult(chooser, 110);
    }

    private void initTime() {

        Calendar calendarStart = Calendar.getInstance();
        // The lower bound is 1 January 1950. The upper bound changes only the year of today, so if
        // the current year is Y the latest selectable day is today's month and day in year Y−16.
        calendarStart.set(Calendar.YEAR, 1950);
        calendarStart.set(Calendar.MONTH, Calendar.JANUARY);
        calendarStart.set(Calendar.DAY_OF_MONTH, 1);


        Calendar calendarFinish = Calendar.getInstance();
        calendarFinish.set(Calendar.YEAR, DateEntity.today().getYear() - 16);
        // The listener formats the chosen day as a four-digit year, two-digit month and two-digit
        // day joined by hyphens. saveInfo later reads that text back from tvBirthday.
        mPvTime = new TimePickerBuilder(this, (date, v) -> {
            String str;

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            str = format.format(date);

            if (mBinding.tvBirthday != null)
                mBinding.tvBirthday.setRightString(str);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(calendarStart, calendarFinish)
                .setDate(calendarFinish)
                .setLabel("", "", "", "", "", "")
                .setOutSideCancelable(true)
                .setBgColor(IxveRaTools.getColor(R.color.color_1B1B1B))
                .setTextColorCenter(IxveRaTools.getColor(R.color.color_DBDBDB))
                .setTextColorOut(IxveRaTools.getColor(R.color.color_8A8A8A))
                .setDividerColor(IxveRaTools.getColor(R.color.transparent))
                // 自定义时间选择布局
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView ivSubmit = v.findViewById(R.id.tv_finish);


                    ivSubmit.setOnClickListener(v1 -> {
                        // returnData hands the wheels' current date to the select listener above,
                        // which writes the label; dismiss then closes the picker.
                        mPvTime.returnData();
                        mPvTime.dismiss();
                    });

                    TextView ivCancel = v.findViewById(R.id.tv_cancel);
                    ivCancel.setOnClickListener(v1 -> mPvTime.dismiss());
                })
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result URI takes priority over the camera file. Copy failures are swallowed, which
        // leaves path null so the avatar stays unchanged.
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            String path = null;

            if (data != null && data.getData() != null) {
                // 系统Picker/文件选择返回 content:// 或 file://
                Uri uri = data.getData();
                try {
                    path = cacheUriToFile(uri);
                } catch (Exception e) {
                }
            } else if (!TextUtils.isEmpty(mCameraPhotoPath)) {
                // 相机返回
                if (new File(mCameraPhotoPath).exists()) {
                    // The camera wrote straight to the prepared file; if that file is absent, its
                    // content URI is copied into the cache instead.
                    path = mCameraPhotoPath;
                } else if (mCameraPhotoUri != null) {
                    try {
                        path = cacheUriToFile(mCameraPhotoUri);
                    } catch (Exception e) {
                    }
                }
            }
            // Only a non-empty path changes the avatar. It marks the avatar as local so that save
            // uploads it first.
            if (!TextUtils.isEmpty(path)) {
                headImg = path;
                isSelectorHead = true;
                ImageLoader.displayCircle(this, mBinding.ivHeader, headImg);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reopens the chooser whatever grantResults contains.
        if (requestCode == REQUEST_PERMISSIONS_IMAGE) {
            showImgSelect();
        }
    }

    private boolean hasImagePermissions() {
        int camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return camera == PackageManager.PERMISSION_GRANTED;
    }

    private void requestImagePermissions() {

        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.CAMERA},
                REQUEST_PERMISSIONS_IMAGE
        );
    }


    private File createImageFile() throws IOException {
        // The name is made unique by the current millisecond time. The external cache is used when
        // available, and the internal cache otherwise, since getExternalCacheDir returns null when
        // storage is unavailable.
        String imageFileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        File storageDir = getExternalCacheDir();
        if (storageDir == null) {
            storageDir = getCacheDir();
        }
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        return new File(storageDir, imageFileName);
    }

    /**
     * 将任意 Uri（file://, content://）复制到应用缓存目录，返回真实文件绝对路径
     */
    private String cacheUriToFile(Uri uri) throws IOException {
        // Every source is copied into the internal cache as picked_<millis>.jpg. The extension is
        // fixed whatever the real image type is.
        String fileName = "picked_" + System.currentTimeMillis() + ".jpg";
        File out = new File(getCacheDir(), fileName);
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(uri);
            // ContentResolver may return null here. Throwing turns that into the same failure path
            // as any other IOException, so callers get no path.
            if (inputStream == null) {
                throw new IOException("openInputStream null");
            }
            outputStream = new FileOutputStream(out);
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read reports end of stream with -1.
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
            return out.getAbsolutePath();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }


    @Override
    public void getMineData(UserInfo info) {
        if (info != null) {
            userInfo = info;
            ImageLoader.loadNetImage(this, info.userHeader(), R.mipmap.ic_defalt_header, mBinding.ivHeader);
            // Keeps the server URL so that a save without a new pick resends the current avatar.
            headImg = info.userHeader();

            if (mBinding.tvName != null)
                mBinding.tvName.setText(info.userName());


            mBinding.tvAccount.setRightString(info.getShowId());

            // mSex is taken even when the label below is not updated.
            mSex = userInfo.userSex();
            // The sex label is written only when the user id is non-empty.
            if (mBinding.tvSex != null && !TextUtils.isEmpty(userInfo.getUserId())) {
                switch (info.userSex()) {
                    case 1:
                        mBinding.tvSex.setRightString(getString(R.string.birthday_male));
                        break;
                    case 2:
                        mBinding.tvSex.setRightString(getString(R.string.birthday_female));
                        break;
                    default:
                        mBinding.tvSex.setRightString(getString(R.string.birthday_secrecy));
                        break;
                }
            }

            if (info.userBirthday() != null) {
                mBinding.tvBirthday.setRightString(info.userBirthday());
            }

            if (!TextUtils.isEmpty(info.getEmail())) {
                // The email text is shown only when it is non-empty and the user type is "1"; in
                // that case the row's compound drawables are also cleared.
                if (info.getUserType().equals("1")) {
                    mBinding.tvEmail.setText(info.getEmail());
                    mBinding.tvEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        }
    }

    @Override
    public void saveSuccess() {
        // Posts event type 6 for any subscribers, then closes the screen.
        EventBus.getDefault().post(new MessageEvent(6));
        finish();
    }

    @Override
    public void setUploadPaths(List<String> list) {
        // Expects at least one element and uses the first as the avatar URL. It clears the
        // local-avatar flag so a later save does not upload again.
        isSelectorHead = false;
        headImg = list.get(0);
        saveInfo();
    }


    private void saveInfo() {
        // Sends the current label texts; the birthday is whatever tvBirthday shows, as set by
        // getMineData or the picker.
        mPresenter.save(
                headImg,
                mBinding.tvName.getText().toString(),
                mSex,
                mBinding.tvBirthday.getRightString()
        );
    }

    @Override
    public void videoTagList(List<FavoritePreferencesBean> list) {
        // Joins the titles of selected tags with commas and then drops the trailing comma, so
        // selected titles A and C give "A,C". If none are selected, the label is left unchanged.
        if (list != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    stringBuilder.append(list.get(i).getTagTitle()).append(",");
                }
            }

            if (!TextUtils.isEmpty(stringBuilder)) {
                String str = stringBuilder.substring(0, stringBuilder.length() - 1);
                mBinding.tvLike.setText(str);
            }
        }
    }
}
