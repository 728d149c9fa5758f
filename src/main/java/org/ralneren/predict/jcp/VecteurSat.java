/*
 * A Vector whose removeElement first notifies the listener, then removes; setListener must be
 * called before any removal.
 */
package org.ralneren.predict.jcp;

import java.util.Vector;

public class VecteurSat extends Vector  {
    // Notified before an element is removed
    Vsat_listener Rlistener;
    public void setListener(Vsat_listener listener) {
        this.Rlistener=listener;
    }
    public boolean removeElement(Object O) {
        this.Rlistener.Listener_remove(O);
        return super.removeElement(O);
    }
}
