/*
 * Shows messages as toasts or snackbars, both with the long duration.
 */
package com.al.mdbank.utils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

public class ToastUtil {

	/**
	 * A null context or message shows nothing. The resource-id overload checks only the context.
	 */
	public static void showToastmsg(Context context, String msg) {
		if (context != null && msg != null) {
			Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
		}

	}
	public static void showToastmsg(Context context, int msg_id) {
		if (context != null) {
			Toast.makeText(context, msg_id, Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * No null checks here, so the view and the message must be valid.
	 */
	public static void showSnack(View v, String msg) {
		Snackbar.make(v, msg, Snackbar.LENGTH_LONG).show();

	}
	public static void showSnack(View v, int msg_id) {
		Snackbar.make(v, msg_id, Snackbar.LENGTH_LONG).show();

	}
}
