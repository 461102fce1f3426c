/*
 * Groups WangpuMachineBean items under a name, type and count, with an open flag, and derives a
 * display count from the list.
 */
package com.melridor.worthplatform.mvp.model.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class MachineTypeBean {
    private String name;
    private String count;
    private String type;
    private String showCount;
    private List<WangpuMachineBean> machineBeans;
    private boolean isOpen;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * The first call with no list set creates and keeps an empty one, so callers can add to it and
     * getShowCount never iterates null.
     */
    public List<WangpuMachineBean> getMachineBeans() {
        if (machineBeans == null){
            this.machineBeans = new ArrayList<>();
        }
        return machineBeans;
    }

    public void setMyMachineBeans(List<WangpuMachineBean> machineBeans) {
        this.machineBeans = machineBeans;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Tallies the items whose isShow is true and returns that tally if the list is non-empty or
     * count is "0"; otherwise it returns count. For example, two items with one shown give "1",
     * and an empty list with count "5" gives "5".
     */
    public String getShowCount(){
        int index = 0;
        for (WangpuMachineBean bean : getMachineBeans()) {
            if (bean.isShow){
                index++;
            }
        }
        if (getMachineBeans().size() != 0 || TextUtils.equals("0",count)){
            return index + "";
        }else {
            return count;
        }
    }
}
