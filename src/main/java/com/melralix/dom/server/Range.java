/*
 * Range is a proxy for a browser-side range identified by its own handle Pointer. Each boundary,
 * content or query method sends a distinct numeric code through a GetDomDoc task on the
 * ControlQueue. Methods that take an element also send that Element's package-private Pointer and
 * any offset or flag. Getters cast the task result right after scheduling.
 */
package com.melralix.dom.server;

import com.melralix.server.ControlQueue;
import com.melralix.server.GetDomDoc;
import com.melralix.server.MozillaBrowserCanvas;
import com.melralix.swing.dom.IElement;
import com.melralix.swing.dom.IRange;

public class Range implements IRange
{
	/**
	 * The 0 initializer is always overwritten by the constructor.
	 */
	private int Pointer = 0;		
	protected ControlQueue controls;
	protected MozillaBrowserCanvas browser;
	
	public Range(int Pointer, MozillaBrowserCanvas browser, ControlQueue controls)
	{
		this.Pointer = Pointer;
		this.controls = controls;
		this.browser = browser;
	}
	
	public void setStart(IElement element, int offset){
		// The element must be this package's Element, or the cast throws ClassCastException;
		// offset is passed on unchanged and not range-checked here.
		GetDomDoc task = new GetDomDoc(browser, Pointer, 407, ((Element)element).Pointer, offset);
		controls.schedule(task);
	}
	public void setStartBefore(IElement element){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 409, ((Element)element).Pointer);
		controls.schedule(task);		
	}
	public void setStartAfter(IElement element){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 410, ((Element)element).Pointer);
		controls.schedule(task);		
	}
	public void setEnd(IElement element, int offset){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 411, ((Element)element).Pointer, offset);
		controls.schedule(task);		
	}
	public void setEndBefore(IElement element){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 412, ((Element)element).Pointer);
		controls.schedule(task);		
	}
	public void setEndAfter(IElement element){
		// This end-boundary call uses code 408, between setStart's 407 and setStartBefore's 409,
		// while the other end setters use 411 and 412.
		GetDomDoc task = new GetDomDoc(browser, Pointer, 408, ((Element)element).Pointer);
		controls.schedule(task);		
	}
	public void collapse(boolean toStart){
		// The flag is sent as is; which boundary it keeps is decided on the browser side.
		GetDomDoc task = new GetDomDoc(browser, Pointer, 413, toStart);
		controls.schedule(task);				
	}
	public void deleteContents(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 406);
		controls.schedule(task);				
	}
	public void surroundContents(IElement element){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 405, ((Element)element).Pointer);
		controls.schedule(task);							
	}
	
	public String toString(){
		// Converting a Range to text, for example when logging it, schedules a browser task each
		// time.
		GetDomDoc task = new GetDomDoc(browser, Pointer, 400);
		controls.schedule(task);		
		return (String)task.getResult();
	}

	public IElement getStartContainer(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 404);
		controls.schedule(task);		
		// The result must be an IElement or null for this cast to succeed.
		return (IElement)task.getResult();		
	}
	public IElement getEndContainer(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 402);
		controls.schedule(task);		
		return (IElement)task.getResult();			
	}
	
	public int getStartOffset(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 403);
		controls.schedule(task);		
		// A null result throws NullPointerException when unboxed.
		return ((Integer)task.getResult()).intValue();		
	}
	
	public int getEndOffset(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 401);
		controls.schedule(task);		
		return ((Integer)task.getResult()).intValue();		
	}
	
	public IElement getCommonAncestorContainer(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 414);
		controls.schedule(task);
		return (IElement)task.getResult();
	}
}
