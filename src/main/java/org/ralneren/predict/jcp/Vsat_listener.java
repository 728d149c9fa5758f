/*
 * Callback that VecteurSat calls with an element before removing it.
 */
package org.ralneren.predict.jcp;

public interface Vsat_listener {
    public void Listener_remove(Object O);

}
