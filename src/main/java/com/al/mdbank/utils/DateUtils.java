/*
 * Compares dates written as dd-MM-yyyy strings, using one shared SimpleDateFormat that turns each
 * string into local midnight of that day. Both methods return true when the first date is not
 * before the second point in time, and they also return true when parsing fails.
 */
package com.al.mdbank.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils
{
    /**
     * SimpleDateFormat is lenient by default, so an out-of-range day rolls over: "32-01-2020"
     * parses as 01-02-2020 instead of failing.
     */
    static SimpleDateFormat formater = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Checks if is greater date.
     * If licence date is greater than today's date, it'll return true
     *
     * @param licenceDate the licence date
     * @return true, if is greater date
     */
    public static boolean isGreaterDate(String licenceDate)
    {
        boolean isExpired = true;
        try
        {
            final long licenceTime = formater.parse(licenceDate).getTime();
            final long todayTime = new Date().getTime();
            // The licence date parses to midnight, so a licence dated today gives false once the
            // day has started; only a date from tomorrow onward gives true.
            if (todayTime >= licenceTime)
            {
                isExpired = false;
            }
            else
            {
                isExpired = true;
            }
        }
        catch (ParseException e)
        {
            e.printStackTrace();
            isExpired = true;
        }
        return isExpired;
    }

    public static boolean isGreaterDOBThanDOM(String licenceDate,
            String newString)
    {
        boolean isExpired = true;
        try
        {
            Date dobDateFormate = formater.parse(licenceDate);
            Date domDateFormate = formater.parse(newString);
            final long licenceTime = dobDateFormate.getTime();
            final long todayTime = domDateFormate.getTime();
            // The comparison is strict: equal dates, such as "01-01-1990" twice, fall through to
            // true, as does an unparseable string.
            if (licenceTime < todayTime)
            {
                isExpired = false;
            }
            else
            {
                isExpired = true;
            }
        }
        catch (ParseException e)
        {
            e.printStackTrace();
            isExpired = true;
        }
        return isExpired;
    }

}
