/*
 * Builds the header row for the satellite list: nine cells in one GridLayout row, with labels in
 * the same order as the fields of PanelSat, so each label lines up with its column when both
 * panels share a width.
 */
package org.ralneren.predict.jcp.ihm;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PanelSatLabel extends JPanel
{
   GridLayout gridLayout1 = new GridLayout();
   JLabel jLabelName = new JLabel();
   JLabel jLabelLong = new JLabel();
   JLabel jLabelLat = new JLabel();
   JLabel jLabelAz = new JLabel();
   JLabel jLabelEl = new JLabel();
   JLabel jLabelRange = new JLabel();
   JLabel jLabelVisibility = new JLabel();
   JLabel jLabelNextAos = new JLabel();
   JButton jButton1 = new JButton();

   public PanelSatLabel()
   {
      try
      {
         jbInit();
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }

   void jbInit() throws Exception
   {
      this.jLabelName.setText("Name");
      this.setLayout(gridLayout1);
      this.jLabelLong.setText("Long");
      this.jLabelLat.setText("Lat");
      this.jLabelAz.setText("Az");
      this.jLabelEl.setText("El");
      this.jLabelRange.setText("Range");
      this.jLabelVisibility.setText("Visibility");
      this.jLabelNextAos.setText("Next AOS");
      // This button only fills the ninth cell, so the header has as many columns as a PanelSat
      // row.
      this.jButton1.setText("remove");
      this.add(jLabelName, null);
      this.add(jLabelLong, null);
      this.add(jLabelLat, null);
      this.add(jLabelAz, null);
      this.add(jLabelEl, null);
      this.add(jLabelRange, null);
      this.add(jLabelVisibility, null);
      this.add(jLabelNextAos, null);
      this.add(jButton1, null);
   }
}
