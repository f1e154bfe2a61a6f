/*
 * Stand-in for the maker's screenshot library com.stark.screenshot (not served): the recorder's
 * states, stopped (0) and started (1).
 */
package com.stark.screenshot;

public enum RecState {
    STOPPED, STARTED
}
