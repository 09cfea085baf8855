/*
 * Wraps a navigation request in a BrowserEvent that is built once, at construction, carrying the
 * URL and, depending on the constructor, POST data, headers, target frame and a transaction id.
 * propogate later hands that prebuilt event to the canvas's before-navigate dispatch.
 */
package com.melralix.server;

import com.melralix.swing.event.BrowserEvent;

class BrowserEventTask extends BrowserCallback {
   String url;
   BrowserEvent event;

   public BrowserEventTask(MozillaBrowserCanvas c, String url) {
      super(c);
      this.url = url;
      this.event = new BrowserEvent(c);
      this.event.setURL(url);
   }

   public BrowserEventTask(MozillaBrowserCanvas c, String url, int transactionId) {
      super(c);
      this.url = url;
      this.event = new BrowserEvent(c);
      this.event.setURL(url);
      this.event.setTransactionId(transactionId);
   }

   public BrowserEventTask(MozillaBrowserCanvas c, String url, String postData, String target, String headers) {
      super(c);
      this.url = url;
      this.event = new BrowserEvent(c);
      this.event.setURL(url);
      this.event.setPOSTData(postData);
      this.event.setHeaders(headers);
      this.event.setTargetFrame(target);
   }

   public BrowserEventTask(MozillaBrowserCanvas c, String url, String postData, String target, String headers, int transactionId) {
      super(c);
      this.url = url;
      this.event = new BrowserEvent(c);
      this.event.setURL(url);
      this.event.setPOSTData(postData);
      this.event.setHeaders(headers);
      this.event.setTargetFrame(target);
      this.event.setTransactionId(transactionId);
   }

   /**
    * Dispatches the event built in the constructor; it is not rebuilt here, so assigning the url
    * field after construction does not change what listeners see.
    */
   public void propogate() {
      this.canvas.dispatchBeforeNavigate(this.event);
   }
}
