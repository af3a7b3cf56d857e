package com.sydefen.wedding.view.decoration;

/**
 * Which gaps a DefaultDecoration fills: between rows, between columns, or both.
 */
public enum DividerOrientation {
    HORIZONTAL,
    VERTICAL,
    GRID
}
