package com.al.mdbank.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.al.mdbank.R;

public class DynamicTableUtils
{
    /**
     * k == 0 gives white bold text, matching the primary background that createTableRow gives row
     * 0. Otherwise pos == 0 gives primary-coloured bold text, and other cells keep the layout's
     * defaults.
     */
    public static TextView setSizeCodeEditText(
            final Context mContext,
            TableRow attrRow,
            String txt_attrValId,
            int k,
            int pos)
    {

        TextView et_sizeCode;
        // Inflated against the row for its layout params but not attached; the caller must add it.
        et_sizeCode = (TextView) LayoutInflater
                .from(mContext)
                .inflate(R.layout.layout_text_view, attrRow, false);
        TableRow.LayoutParams lp = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT);

        et_sizeCode.setLayoutParams(lp);

        if (k != 0 && pos == 0)
        {
            et_sizeCode.setTextColor(ContextCompat
                    .getColor(mContext, R.color.primary));
            et_sizeCode.setTypeface(null, Typeface.BOLD);
        }
        if (k == 0)
        {
            et_sizeCode
                    .setTextColor(ContextCompat
                            .getColor(mContext, R.color.white));
            et_sizeCode.setTypeface(null, Typeface.BOLD);
        }

        et_sizeCode.setGravity(Gravity.CENTER);
        et_sizeCode.setText(txt_attrValId);

        return et_sizeCode;
    }

    public static TableRow createTableRow(Context c, TableLayout attrTable, int k)
    {
        final View viewById = LayoutInflater
                .from(c)
                .inflate(R.layout.layout_table_row, attrTable, false);
        // Only row 0 gets the primary background, pairing with the white text used for k == 0.
        if (k == 0)
            viewById
                    .setBackgroundColor(ContextCompat
                            .getColor(c, R.color.primary));

        // layout_table_row must contain a TableRow with id trow, or this returns null.
        TableRow row = (TableRow) viewById.findViewById(R.id.trow);

        return row;
    }

}
