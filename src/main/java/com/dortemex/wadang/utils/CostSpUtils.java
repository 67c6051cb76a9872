/*
 * Stores the foreman and worker cost amounts as strings in a separate SP_COST preferences file.
 * Each getter returns "0" until a value is saved, so an unsaved cost reads as zero rather than
 * empty.
 */
package com.dortemex.wadang.utils;

import com.blankj.utilcode.util.SPUtils;

public class CostSpUtils {

    private static final String SP_FOREMAN_COST = "foremanCost";

    private static final String SP_WORKER_COST = "workerCost";
    
    private static final String SP_FILE = "SP_COST";

    private CostSpUtils() {

    }

    /**
     * The text is stored as given, with no number check, and read back unchanged.
     */
    public static void saveForemanCost(String cost) {
        SPUtils.getInstance(SP_FILE).put(SP_FOREMAN_COST, cost);
    }

    public static String getForemanCost() {
        return SPUtils.getInstance(SP_FILE).getString(SP_FOREMAN_COST, "0");
    }

    public static void saveWorkerCost(String cost) {
        SPUtils.getInstance(SP_FILE).put(SP_WORKER_COST, cost);
    }

    public static String getWorkerCost() {
        return SPUtils.getInstance(SP_FILE).getString(SP_WORKER_COST, "0");
    }

}
