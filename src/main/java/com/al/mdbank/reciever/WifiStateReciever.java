/*
 * Responds to every broadcast it receives by calling AppUtils.isNetworkAvailable with the
 * receiving context; the intent is not read.
 */
package com.al.mdbank.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.al.mdbank.utils.AppUtils;

public class WifiStateReciever extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

        AppUtils.isNetworkAvailable(context);
    }
}
