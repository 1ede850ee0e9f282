/*
 * Returns a string's length, counting null as zero length.
 */
package com.al.mdbank.utils;

public class TextUtils {

	public static int getLength(String userId) {
		return android.text.TextUtils.isEmpty(userId)? 0: userId.length();
	}

}
