/*
 * Wraps Google Sign-In and Firebase messaging behind a singleton. init must run first to build a
 * sign-in client that requests the email; login then stores the Activity and listener, signs out
 * any earlier session, and starts the sign-in screen with RESULT_CODE. The host Activity must
 * forward onActivityResult here. That method reads the result, gives the listener a bean with id,
 * email and display name or an error message, and then clears the stored Activity and listener.
 * initGoogle, static and separate from the instance, starts Firebase and saves the messaging token
 * in SPUtils under "google-Token".
 */
package com.ixvera.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.ixvera.google.bean.GoogleAccountBean;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public class GoogleLoginUtils {

    private GoogleSignInClient googleSignInClient;
    private LoginListener listener;

    private static GoogleLoginUtils utils;

    /**
     * Lazily creates the single instance, taking the class lock on every call.
     */
    public static GoogleLoginUtils getInstance() {
        synchronized (GoogleLoginUtils.class) {
            if (utils == null) {
                utils = new GoogleLoginUtils();
            }
        }
        return utils;
    }

    //谷歌的返回code
    private static final int RESULT_CODE = 0x1000;

    public void init(Activity context) {
        // The default sign-in options plus an email request, so the returned account carries an
        // email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(context, gso);
    }


    private Activity activity;

    /**
     * If init was never called the client is null and nothing happens: no screen opens and the
     * listener is never called.
     */
    public void login(Activity activity, LoginListener loginListener) {
        this.listener = loginListener;
        this.activity = activity;
        // The sign-in screen opens only after sign-out completes, whether or not sign-out
        // succeeded.
        if (googleSignInClient != null) {
            //如果用户以前有sing进来，就需要用户先sign out，要不然用户还是可以自动登录的
            googleSignInClient.signOut().addOnCompleteListener(task -> activity.startActivityForResult(googleSignInClient.getSignInIntent(), RESULT_CODE));
        }

    }

    /**
     * The bean gets only the id, email and display name; the listener is notified only if one is
     * still set.
     */
    private void setAccountInfo(GoogleSignInAccount account) {
        String displayName = account.getDisplayName();//全名
        String firstName = account.getGivenName(); //first Name
        String lastName = account.getFamilyName();   //last Name
        String email = account.getEmail();
        String googleId = account.getId(); //Returns the unique ID for this account.
        Uri photoUrl = account.getPhotoUrl(); //头像
        GoogleAccountBean googleAccountBean = new GoogleAccountBean();
        googleAccountBean.setId(account.getId());
        googleAccountBean.setEmail(email);
        googleAccountBean.setUserName(account.getDisplayName());
        if (listener != null) {
            listener.success(googleAccountBean);
        }
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checks the request code, so the host can forward every result here.
        if (requestCode == RESULT_CODE) {
            //获取登录后的结果
            if (activity == null) {
                return;
            }
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
            // Cleared after handling so the next login starts fresh and the old Activity and
            // listener are released.
            activity = null;
            listener = null;
        }

    }

    private static String TAG = "com.ixvera.google.GoogleLoginUtils";

    public interface LoginListener {

        void success(GoogleAccountBean bean);

        void error(String msg);

    }


    /**
     * Runs independently of the singleton; the token arrives asynchronously and may be stored well
     * after this returns.
     */
    public static void initGoogle(Context context) {
        // 初始化FireBase
        FirebaseApp.initializeApp(context);
        //获取GoogleToken
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {

                    // On failure only a log entry is made and any previously stored token is left
                    // in place.
                    if (!task.isSuccessful()) {
                        Log.e("OkHttp", "onSuccess: MyFirebaseMeService" + task.getException());
                        return;
                    }
                    String userToken = task.getResult();
                    // Logs only whether a token came back, not its value.
                    Log.e("OkHttp", "onSuccess: initGoogle谷歌推送的token值-->：" + (userToken != null ? "<received>" : "null"));
                    SPUtils.getInstance().put("google-Token", userToken);
                });
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        GoogleSignInAccount account = null;
        try {
            // getResult throws ApiException when sign-in failed; catching Exception sends any
            // failure to error with its message.
            account = completedTask.getResult(ApiException.class);
        } catch (Exception e) {
            if (listener != null) {
                listener.error(e.getMessage());
            }
            return;
        }
        if (account != null) {
            setAccountInfo(account);
        } else {
            if (listener != null) {
                listener.error("");
            }
        }
    }

}
