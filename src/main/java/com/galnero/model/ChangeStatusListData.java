package com.galnero.model;

/**
 * One entry of a complaint's status menu: a status to change to, or an action (1001 edit, 1002 delete, 1003 convert to event).
 */
public class ChangeStatusListData {

    private int statusID;
    private String status;

    public int getStatusID() {
        return statusID;
    }

    public void setStatusID(int statusID) {
        this.statusID = statusID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
