/*
 * Paints a world map image with overlay items drawn on top. An image is loaded synchronously so
 * the panel can size itself to the image. The overlays come from two vectors of IHMmap objects: V,
 * which this panel owns through addItem and the remove methods, and Vsat, which the caller
 * provides through setListSat.
 */
package org.ralneren.predict.jcp.ihm;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;

public class PanelMap extends JPanel {
    Vector V=new Vector();
    Vector Vsat;

    Image map;

    /**
     * The tracker lets jbInit and setMap wait until an image has fully loaded. Until then getWidth
     * and getHeight return -1.
     */
    MediaTracker monTracker = new MediaTracker(this);
    Dimension Image_Dimension = new Dimension();
    int i = 0;
    public PanelMap() {
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setListSat(Vector V)
    {
        System.out.println(V);
        // Only the reference is stored, so items the caller later adds to or removes from V show
        // up at the next paint.
        Vsat=V;
    }

    void jbInit() throws Exception {
        this.setLayout(null);
        map = this.getToolkit().getImage(
                PanelMap.class.getResource(
                "earth_480.jpg"));

        monTracker.addImage(map, 1);
        try {
            monTracker.waitForID(1);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The image size becomes the panel's size and preferred size, and the enclosing layout and
        // MMI.pack rely on it.
        Image_Dimension = new Dimension(map.getWidth(this), map.getHeight(this));
        this.setSize(map.getWidth(this), map.getHeight(this));
        this.setPreferredSize(new Dimension(map.getWidth(this), map.getHeight(this)));

    }

    public void setMap(String fichier)
    {
        try {
            // fichier is resolved against this class's package, as with the entries offered by
            // PanelPredict's map box, for example "earth_800.jpg".
            map = this.getToolkit().getImage(
                    PanelMap.class.getResource(fichier));
            monTracker.addImage(map, 1);
            try {
                monTracker.waitForID(1);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
            Image_Dimension = new Dimension(map.getWidth(this), map.getHeight(this));
            this.setSize(map.getWidth(this), map.getHeight(this));
            this.setPreferredSize(new Dimension(map.getWidth(this), map.getHeight(this)));
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        }

    public void paint(Graphics g) {

       // Painting order gives the layers: the map first, then the items in V, then the satellite
       // items in Vsat on top.
       g.drawImage(map, 0, 0, map.getWidth(this), map.getHeight(this), this);
       Enumeration En=V.elements();
       while(En.hasMoreElements())
       {
            IHMmap m=(IHMmap)En.nextElement();
            m.paint(g);
        }
        Enumeration En2=Vsat.elements();
        while(En2.hasMoreElements())
        {
             IHMmap m=(IHMmap)En2.nextElement();
             m.paint(g);
         }
    }

    public Dimension getDimension()
    {
        return Image_Dimension;
    }
    public void addItem(IHMmap elt)
{
    V.add(elt);
}


    public void RemoveItem(String SatName) {
    Enumeration En=V.elements();
    while(En.hasMoreElements())
    {
     IHMmap m=(IHMmap)En.nextElement();
     // Names must match exactly. Only the first matching item is removed, and the change appears
     // at the next repaint.
     if(SatName.compareTo(m.getName())==0)
     {
      V.remove(m);
          break;
     }
    }
    }
    public void RemoveAll()
    {
       V.removeAllElements();
       this.repaint();
    }




}
