/*
 * Shows one tracked satellite's live data as a single row of text fields plus a Remove button. The
 * constructor stores the controller and data source, builds the row and fills it once. The owner
 * must call MetAJour again to refresh the values, and the button hands this panel back to the
 * controller.
 */
package org.ralneren.predict.jcp.ihm;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.ralneren.predict.jcp.LiveTrkData;

public class PanelSat extends JPanel
{
   JTextField jTextFieldLatitude = new JTextField();
   JTextField jTextFieldName = new JTextField();
   GridLayout gridLayout1 = new GridLayout();
   JTextField jTextFieldLongitude = new JTextField();
   JTextField jTextFieldAz = new JTextField();
   JTextField jTextFieldEl = new JTextField();
   JTextField jTextFieldRange = new JTextField();
   JTextField jTextFieldVisibility = new JTextField();
   JTextField jTextFieldNextAOs = new JTextField();
   JButton jButtonDelette = new JButton();

   CtrlIHM _ctrl;
   LiveTrkData _LTD;

   public PanelSat(CtrlIHM ctrl, LiveTrkData LTD)
   {
      _ctrl = ctrl;
      // _LTD must be set before jbInit, because jbInit ends by calling MetAJour, which reads from
      // it.
      _LTD = LTD;
      try
      {
         jbInit();
      }
      catch (Exception ex)
      {
         // A failure is only printed, so the panel may be left partly built.
         ex.printStackTrace();
      }
   }

   void jbInit() throws Exception
   {
      // The no-argument GridLayout puts all added components in one row, one column each, so the
      // add order below fixes the column order that PanelSatLabel mirrors.
      this.setLayout(gridLayout1);

      jButtonDelette.setText("Remove");
      jButtonDelette.addActionListener(new ActionListener()
      {

         @Override
			public void actionPerformed(ActionEvent e)
         {
            jButtonDelette_actionPerformed(e);
         }
      });

      this.add(jTextFieldName, null);
      this.add(jTextFieldLongitude, null);
      this.add(jTextFieldLatitude, null);
      this.add(jTextFieldAz, null);
      this.add(jTextFieldEl, null);
      this.add(jTextFieldRange, null);
      this.add(jTextFieldVisibility, null);
      this.add(jTextFieldNextAOs, null);
      this.add(jButtonDelette, null);

      MetAJour();
   }

   /**
    * Numbers are written with Float or Long toString, so an azimuth of 12.5 shows as "12.5".
    */
   public void MetAJour()
   {
      this.jTextFieldName.setText(_LTD.getName());
      this.jTextFieldLongitude.setText(new Float(_LTD.getLong()).toString());
      this.jTextFieldLatitude.setText(new Float(_LTD.getLat()).toString());
      this.jTextFieldAz.setText(new Float(_LTD.getAz()).toString());
      this.jTextFieldEl.setText(new Float(_LTD.getEl()).toString());
      this.jTextFieldRange.setText(new Float(_LTD.getRange()).toString());
      this.jTextFieldVisibility.setText(_LTD.getVisibility());
      this.jTextFieldNextAOs.setText(new Long(_LTD.getNextAos()).toString());
   }

   /**
    * Reads the editable name field, not the data source, so typed text changes the result.
    */
   String getSatName()
   {
      return this.jTextFieldName.getText();
   }

   void jButtonDelette_actionPerformed(ActionEvent e)
   {
      _ctrl.SatRemove(this);
   }
}
