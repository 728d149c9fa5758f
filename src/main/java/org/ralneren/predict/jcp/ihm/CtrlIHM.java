/*
 * Connects the Swing window to the command object that talks to the tracking server. Each chosen
 * satellite is wrapped in an IHMsat and kept in one list that both the table model and the map
 * panel read. A two-second timer refreshes their data along with the sun and moon panel. The
 * constructor only wires the views; init must be called next, after which SatSelected and
 * SatRemove move names between the choice list and the tracked list.
 */
package org.ralneren.predict.jcp.ihm;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.Timer;

import org.ralneren.predict.jcp.LiveTrkData;
import org.ralneren.predict.jcp.Qth;
import org.ralneren.predict.jcp.VecteurSat;
import org.ralneren.predict.jcp.Vsat_listener;
import org.ralneren.predict.jcp.cmd;
import org.ralneren.predict.jcp.position;

public class CtrlIHM implements Vsat_listener
{
  /**
   * Satellite names that can still be chosen; starts with a placeholder that a successful init
   * replaces.
   */
  DefaultListModel ListModelSat = new DefaultListModel();
  /**
   * Map size read at construction and again on connection, handed to each new IHMsat and to the
   * station marker.
   */
  Dimension DimMap;
  cmd c;
  MMI _ihm;
  VecteurSat VListSat = new VecteurSat();
  PanelSat P ;
  /**
   * Null until a satellite is first chosen; timer ticks refresh nothing before then.
   */
  public String satselected = null;
  Timer T;

  public CtrlIHM(MMI ihm)
  {
    c = new cmd();
    _ihm = ihm;
    ListModelSat.addElement("not initialised");
    _ihm.setListModelSat(ListModelSat);
    DimMap = _ihm._PanelMap.getDimension();
    // Both views get this same list, so adding to or removing from it changes the table and the
    // map together.
    _ihm._PanelDisplaySat._JTM.setListSat(VListSat);
    _ihm._PanelMap.setListSat (VListSat);
    VListSat.setListener(this);
  }

  public void update()
  {
    Enumeration En = VListSat.elements();

    while (En.hasMoreElements())
    {
      LiveTrkData m = ((IHMsat) En.nextElement())._sat;

      // Each tracked satellite is refreshed by name from the command object before the views are
      // redrawn.
      m.update(c.GetSatUpdate(m.getName()));
    }

    _ihm._PanelSYSSOL.update(c.GetSun(), c.GetMoon());
     _ihm._PanelDisplaySat._JTM.fireTableDataChanged();
    _ihm._PanelMap.repaint();
  }

  public void init()
  {
 
     // Ticks every 2000 ms on the Swing event thread, whatever the connection outcome.
     T = new Timer(2000, new AL());
    T .start();
    String Version = c.GetVersion();
    // Only a reply from the server counts as a connection; none gives null.
    if (Version != null)
    {
      _ihm._PanelPredict.jTextFieldVersion.setText(Version);
      Vector V = c.GetList();
      // Drops the placeholder before the server's names are added.
      ListModelSat.removeAllElements();
      java.util.Enumeration E = V.elements();

      while (E.hasMoreElements())
      {
        ListModelSat.addElement(E.nextElement());
      }

      DimMap = _ihm._PanelMap.getDimension();
      Qth Q = c.GetQth();
      _ihm._PanelQth.set(Q);
      _ihm._PanelPredict.jTextFieldVersion.setText(c.GetVersion());
      IHMStation S = new IHMStation(DimMap , Q);
      _ihm._PanelMap.addItem(S);
      _ihm.jTextFieldStatus.setText ("Connected");
    }
    else {
      _ihm.jTextFieldStatus.setText ("Connect fail");
    }
    
    _ihm.pack ();
  }

  class AL implements ActionListener
  {
    public void actionPerformed(ActionEvent evt)
    {
      if (satselected != null)
      update();
    }
  }

  public void Listener_remove(Object O)
  {
    String name =   ((IHMsat ) O).getName() ; 
    ListModelSat.addElement(name);
  }

  public void SatRemove(PanelSat O)
  {
   // remove from vector
   Enumeration En = VListSat.elements();
   
    while (En.hasMoreElements())
    {
      Object Obj = En.nextElement() ;
      LiveTrkData m = ((IHMsat) Obj)._sat;

      if (m .getName ().compareTo ( O.getSatName() )==0)
        {
          VListSat.remove (Obj);
          // Stops right after the first match, so the enumeration is not advanced over the changed
          // vector.
          break;
        }
      }
    
    // put back in list and remove from map
    ListModelSat.addElement(O.getSatName ());
    _ihm._PanelMap.RemoveItem (O.getSatName ());
    
    _ihm.pack ();
  }
  public void SatSelected(Object O)
  {
    LiveTrkData L;
    // The timer is paused while the list changes; start then restarts the two-second countdown.
    T .stop () ;
    if(O==null)
        L=null;
    else
    {
     satselected = (String) O;
     L = c.GetSat(satselected);
    }
      
    if (L != null)
    {
      ListModelSat.removeElement(O);
      IHMsat sat = new IHMsat(DimMap, L);
      VListSat.add(sat);

      _ihm._PanelDisplaySat._JTM.fireTableDataChanged();
     
      
      _ihm.pack();
   
    }
    T.start();
  }

  public String GetVersion ( ) {
    
  return   c.GetVersion();
  }
  
  public int GetUDPPort()
  {

    return c.getUDPPort();
  }
  public void SetUDPport(int port)
  {
    c.setUDPPort(port);

  }
  
  public void setServer(String server)
  {
     c.setServer (server);
  }
  
  public String getServer()
  {
  return c.getServer () ;
  }
  
  public void reinitialise()
  {
    VListSat.removeAllElements () ;
    _ihm._PanelDisplaySat._JTM.fireTableDataChanged();
    _ihm._PanelMap.RemoveAll ( ) ;
    c.reinitialise();
  }

  public position getSUN ( )
  {
  return c.GetSun() ;
  }
  
  public position getMOON ( )
  {
  return c.GetMoon() ;
  }
  
}
