/*
 * Stand-in for the maker's screenshot library com.stark.screenshot (not served): the recording
 * sizes, short side by long side (portrait).
 */
package com.stark.screenshot;

public enum ResolutionMode {
    RES_2K(1440, 2560), RES_1080P(1080, 1920), RES_720P(720, 1280), RES_480P(480, 854);

    public final int width;
    public final int height;

    ResolutionMode(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
