/*
 * Converts a boolean to the status number 1 or 0, or to the text "Yes" or "No".
 */
package com.al.mdbank.utils;

public final class BooleanValueResult {


    public static int getStatusValue(boolean value) {
        if(value) {
            return 1;
        }else{
            return 0;
        }
    }


    public static String getStatusValueInText(boolean value) {
        if(value) {
            return "Yes";
        }else{
            return "No";
        }
    }
}
