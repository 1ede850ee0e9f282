/*
 * Groups a type, its title and a row and column value. Only the title has a getter; the type, row
 * and column values can be set but not read back.
 */
package com.al.mdbank.model;

public class SummaryInputs {
    private String typeTitle;
    private String columnValue;
    private String rowValue;
    private String type;

    public SummaryInputs() {
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public void setColumnValue(String columnValue) {
        this.columnValue = columnValue;
    }

    public void setRowValue(String rowValue) {
        this.rowValue = rowValue;
    }

    public void setType(String type) {
        this.type = type;
    }
}
