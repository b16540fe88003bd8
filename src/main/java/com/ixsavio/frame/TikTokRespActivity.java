/*
 * Handles the intent that comes back after a share, logs every extra, reads "result_code" and
 * "result_message" to show one of three toasts, then finishes at once so it leaves no screen
 * behind. A code of 0 means success, any other code with a message shows that message, and the
 * rest count as not completed.
 */
package com.ixsavio.frame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

public class TikTokRespActivity extends Activity {
    
    private static final String TAG = "TikTokRespActivity";
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Log.d(TAG, "TikTokRespActivity created");
        
        // 获取Intent信息
        Intent intent = getIntent();
        if (intent != null) {
            // 记录所有Intent信息
            Log.d(TAG, "Received Intent: " + intent.toString());
            // Every extra is logged so unexpected callback keys can be inspected.
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    Log.d(TAG, "Intent extra - " + key + ": " + value);
                }
            } else {
                Log.d(TAG, "Intent has no extras");
            }
            
            // 获取分享结果
            int resultCode = intent.getIntExtra("result_code", -1);
            String resultMessage = intent.getStringExtra("result_message");
            
            Log.d(TAG, "Share result code: " + resultCode + ", message: " + resultMessage);
            
            // 显示结果
            if (resultCode == 0) {
                // 分享成功
                Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
            } else if (resultMessage != null) {
                // 分享失败
                Toast.makeText(this, "分享结果：" + resultMessage, Toast.LENGTH_SHORT).show();
            } else {
                // 分享未完成
                Toast.makeText(this, "分享未完成", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without an intent the same not-completed toast is shown, and the activity still
            // finishes.
            Log.d(TAG, "No Intent received");
            // 显示分享未完成消息
            Toast.makeText(this, "分享未完成", Toast.LENGTH_SHORT).show();
        }
        
        // 自动关闭掉自身 Activity
        finish();
    }
}
