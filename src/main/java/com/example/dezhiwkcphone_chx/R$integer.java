package com.example.dezhiwkcphone_chx;

/**
 * These are resource IDs, so the actual counts have to be read through Resources.getInteger.
 */
public final class R$integer {

    /** Max number of action buttons in an action bar before overflow is required.
    */
     public static final int abs__max_action_buttons=0x7f090000;
    /** Number of columns in the grid
    */
     public static final int num_cols=0x7f090001;

    public R$integer() {
    }

}
