/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.elsara.originwheelview.widget;

public interface CanShow {
}
