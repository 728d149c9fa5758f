/*
 * Holds one row per tracked satellite under a fixed header row, in a single-column grid that grows
 * downward as PanelSat rows are added.
 */
package org.ralneren.predict.jcp.ihm;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JPanel;

public class PanelDisplaySat extends JPanel {

  GridLayout gridLayout1 = new GridLayout();
  PanelSatLabel _PanelSatLabel = new PanelSatLabel();


  public PanelDisplaySat() {
   try  {
    jbInit();
  }
  catch (Exception ex) {

    ex.printStackTrace();
  }
  }

  public void MetAJour() {
    Component[]comp=this.getComponents();
    // Index 0 is always the header added in jbInit, so the loop starts at 1; every later child
    // must be a PanelSat, or the cast fails.
    for(int i=1;i<comp.length;i++)
      {
        PanelSat tmp=(PanelSat)comp[i];
        tmp.MetAJour();
      }
  }

  void jbInit() throws Exception {
    gridLayout1.setColumns(1);
    gridLayout1.setRows(0);
    this.setLayout(gridLayout1);
    this.add(_PanelSatLabel, null);
  }

  void add(PanelSat P)
  {
    System.out.println("Add");
    this.add(P,null);
  }

  void rem(PanelSat P)
  {
   this.remove(P);
  }

  void remAll() {
    Component[]comp=this.getComponents();
    // getComponents returns an array taken before any removal, so removing entries inside the loop
    // does not shift the ones still to visit.
    for(int i=1;i<comp.length;i++)
      {
        PanelSat tmp=(PanelSat)comp[i];
        this.rem(tmp);
      }
  }
}
