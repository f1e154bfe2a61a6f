/*
 * Stand-in for the maker's screenshot library com.stark.screenshot (not served): the recorder's
 * states, stopped and started.
 */
package com.stark.screenshot;

public enum RecState {
    STOPPED, STARTED
}
