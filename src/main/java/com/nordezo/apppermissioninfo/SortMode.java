/*
 * Ordinals double as positions in the sort dialog's list, so reordering or inserting constants
 * changes what each dialog entry picks.
 */
package com.nordezo.apppermissioninfo;

/**
 * The orders the app list can be sorted in. The sort dialog lists them in this order.
 */
enum SortMode {
    Alphabet_asc, Alphabet_des, Permission_count_asc, Permission_count_des, Install_date_asc, Install_date_des
}
