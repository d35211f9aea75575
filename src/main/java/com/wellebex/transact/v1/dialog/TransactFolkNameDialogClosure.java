/*
 * Comparator that orders SysEnumDB entries in ascending order of the integer Numeric.toInt yields
 * for each enumPy value; the dialog reference it holds plays no part in the comparison.
 */
package com.wellebex.transact.v1.dialog;

import com.wellebex.core.util.Numeric;
import com.wellebex.netbus.v1.config.db.SysEnumDB;

import java.util.Comparator;

class TransactFolkNameDialogClosure implements Comparator<SysEnumDB> {
    final TransactFolkNameDialog dialog;

    TransactFolkNameDialogClosure(TransactFolkNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int compare(SysEnumDB patientFolkNameDB1, SysEnumDB patientFolkNameDB2) {
        // For example, entries whose values convert to 3 and 12 sort with 3 first.
        return Numeric.toInt(patientFolkNameDB1.getEnumPy()).compareTo(Integer.valueOf(Numeric.toInt
                (patientFolkNameDB2.getEnumPy())));
    }
}
