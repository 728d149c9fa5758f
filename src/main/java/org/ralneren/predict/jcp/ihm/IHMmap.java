/*
 * Each map item paints itself and reports a name.
 */
package org.ralneren.predict.jcp.ihm;

import java.awt.Graphics;

public interface IHMmap
{
    public void paint(Graphics g);
    public String getName() ;
}
