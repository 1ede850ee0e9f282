/*
 * Callback through which checkpoint changes reach the implementer, each carrying the affected
 * CheckPoints object.
 */
package com.al.mdbank.service;

import com.al.mdbank.model.CheckPoints;

public interface CheckPointsService {
    void onChecked(CheckPoints checkPoints);

    void removeCheckPoints(CheckPoints checkPoints);

    void addCheckPoints(CheckPoints checkPoints);

}
