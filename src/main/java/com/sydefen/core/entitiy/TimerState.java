/*
 * Lists three timer states, with ordinals 0 for START, 1 for PAUSE and 2 for FINISH.
 */
package com.sydefen.core.entitiy;

public enum TimerState {
    START,
    PAUSE,
    FINISH
}
