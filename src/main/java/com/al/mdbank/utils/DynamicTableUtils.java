/*
 * Builds header-styled table rows and cells for a TableLayout by inflating fixed layouts. A caller
 * creates a row with createTableRow, then one cell per column with createCellTextView, passing the
 * same rowIndex to both so row 0's white text lands on its primary background. Both methods
 * inflate with attachToRoot false, so the caller must add each cell to its row and each row to the
 * table.
 */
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
     * rowIndex == 0 gives white bold text, matching the primary background that createTableRow
     * gives row 0. Otherwise columnIndex == 0 gives primary-coloured bold text, and other cells
     * keep the layout's defaults.
     */
    public static TextView createCellTextView(
            final Context mContext,
            TableRow tableRow,
            String text,
            int rowIndex,
            int columnIndex)
    {

        TextView cell;
        cell = (TextView) LayoutInflater
                .from(mContext)
                .inflate(R.layout.layout_text_view, tableRow, false);
        // Replaces whatever layout params the inflated layout carried, so every cell fills the
        // row's width and wraps its height.
        TableRow.LayoutParams lp = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT);

        cell.setLayoutParams(lp);

        if (rowIndex != 0 && columnIndex == 0)
        {
            cell.setTextColor(ContextCompat
                    .getColor(mContext, R.color.primary));
            cell.setTypeface(null, Typeface.BOLD);
        }
        if (rowIndex == 0)
        {
            cell
                    .setTextColor(ContextCompat
                            .getColor(mContext, R.color.white));
            cell.setTypeface(null, Typeface.BOLD);
        }

        // Applied to every cell, header or not, after the colour and typeface choices above.
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);

        return cell;
    }

    public static TableRow createTableRow(Context c, TableLayout attrTable, int rowIndex)
    {
        final View rowView = LayoutInflater
                .from(c)
                .inflate(R.layout.layout_table_row, attrTable, false);
        // Only row 0 gets the primary background, pairing with the white text used for rowIndex == 0.
        if (rowIndex == 0)
            rowView
                    .setBackgroundColor(ContextCompat
                            .getColor(c, R.color.primary));

        // findViewById also checks the inflated root itself, so R.id.trow may sit on the root or
        // on a descendant; the generic return is cast to TableRow, so that view must be one.
        return rowView.findViewById(R.id.trow);
    }

}
