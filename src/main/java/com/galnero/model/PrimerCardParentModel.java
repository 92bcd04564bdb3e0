/*
 * Groups the primer cards shown together in one row of the Home tab as a list of PrimerCardModel2.
 * The list starts empty, and the setter replaces it by reference, so the getter then returns the
 * caller's own list.
 */
package com.galnero.model;

import java.util.ArrayList;

/**
 * One row of primer cards on the Home tab.
 */
public class PrimerCardParentModel {

    private ArrayList<PrimerCardModel2> rowPrimerCardArrayList = new ArrayList<>();

    public ArrayList<PrimerCardModel2> getRowPrimerCardArrayList() {
        return rowPrimerCardArrayList;
    }

    public void setRowPrimerCardArrayList(ArrayList<PrimerCardModel2> rowPrimerCardArrayList) {
        this.rowPrimerCardArrayList = rowPrimerCardArrayList;
    }
}
