/*
 * Collects category query results as three parallel lists, one per column. Each set method
 * appends, so index i refers to one row only when callers append all three values per row, as
 * dbHelper.getCatagory does.
 */
package com.pelranor.appClasses;

import java.util.ArrayList;

public class categoryBeen {

	private ArrayList<Integer> reward= new ArrayList<Integer>();

    public  ArrayList<Integer> getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward.add(reward);
    }
    private ArrayList<Integer> cat_id = new ArrayList<Integer>();

    public  ArrayList<Integer> getCatId() {
        return cat_id;
    }

    public void setCatId(int cat_id) {
        this.cat_id.add(cat_id);
    }

    private ArrayList<String> cat_name= new ArrayList<String>();

    public  ArrayList<String> getCatName() {
        return cat_name;
    }

    public void setCatName(String cat_name) {
        this.cat_name.add(cat_name);
    }


}
