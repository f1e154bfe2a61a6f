/*
 * Stand-in for the maker's screenshot library com.stark.screenshot (not served): the commands a
 * recording service is started with.
 */
package com.stark.screenshot;

public enum RecCommand {
    START_REC, STOP_REC
}
