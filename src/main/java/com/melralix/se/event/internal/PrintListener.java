package com.melralix.se.event.internal;

import java.util.EventListener;

/**
 * Listener type taken by the canvas's add/removePrintListener.
 */
public interface PrintListener extends EventListener
{
}
