/*
 * Turns each mouse wheel event into one call on the SwingWindow it happened over, passing every
 * wheel detail straight through.
 */
package com.melralix.server.swing;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * Hands mouse wheel turns over a SwingWindow to its scrollEvent.
 */
class SwingWindowScrollListener implements MouseWheelListener {

    /**
     * The event's component is cast to SwingWindow, so this listener must only be added to
     * SwingWindow instances, or a ClassCastException follows.
     */
    public void mouseWheelMoved(MouseWheelEvent e) {
        // Orientation is 1 while Shift is held and 0 otherwise.
        int orientation = e.isShiftDown() ? 1 : 0;
        ((SwingWindow) e.getComponent()).scrollEvent(orientation, e.getWheelRotation(), e.getUnitsToScroll(),
                e.getScrollAmount(), e.isControlDown(), e.getX(), e.getY(), e.getScrollType());
    }
}
