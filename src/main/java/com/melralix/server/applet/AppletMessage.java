/*
 * Subclasses put their work in performTask; the queue ignores the boolean it returns.
 */
package com.melralix.server.applet;

/**
 * A unit of work for an applet, run in order on the applet's {@link AppletMessageQueue}.
 */
public abstract class AppletMessage
{
	public abstract boolean performTask();
}
