/*
 * Holds message query results as parallel lists of ids and texts, with each set method appending
 * one value. The getters return the lists themselves, so callers such as dbHelper can reorder them
 * in place.
 */
package com.pelranor.appClasses;

import java.util.ArrayList;

public class messageBeen {

    private ArrayList<Integer> sms_id = new ArrayList<Integer>();

    public  ArrayList<Integer> getSms_id() {
        return sms_id;
    }

    public void setSmsId(int sms_id) {
        this.sms_id.add(sms_id);
    }

    private ArrayList<String> sms= new ArrayList<String>();

    public  ArrayList<String> getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms.add(sms);
    }

    private ArrayList<String> rit= new ArrayList<String>();


    private ArrayList<String> title= new ArrayList<String>();
}
