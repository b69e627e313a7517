/*
 * Stand-in for the feedback SDK: a plain dialog for writing feedback. With no server here, what is
 * sent is kept in the "feedback" preferences file.
 */
package com.feedback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

public final class a_2 {
    public static void a(final Activity activity) {
        final EditText text = new EditText(activity);
        new AlertDialog.Builder(activity).setTitle("意见反馈").setView(text)
                .setPositiveButton("发送", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        activity.getSharedPreferences("feedback", 0).edit()
                                .putString(String.valueOf(System.currentTimeMillis()), text.getText().toString())
                                .commit();
                    }
                })
                .setNegativeButton("取消", null).show();
    }
}
