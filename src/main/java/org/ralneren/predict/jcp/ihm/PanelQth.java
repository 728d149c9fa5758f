/*
 * Shows the station's callsign, latitude, longitude and altitude as label and field pairs. set
 * fills the fields from a Qth object, and nothing in the shown code reads the fields back.
 */
package org.ralneren.predict.jcp.ihm;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.ralneren.predict.jcp.Qth;

public class PanelQth extends JPanel {
    JPanel jPanel2 = new JPanel();
    GridLayout gridLayout2 = new GridLayout();
    JTextField jTextFieldLongitude = new JTextField();
    JTextField jTextFieldCallsign = new JTextField();
    JLabel jLabelCallsign = new JLabel();
    JLabel jLabelLatitude = new JLabel();
    JTextField jTextFieldLatitude = new JTextField();
    JTextField jTextFieldAltitude = new JTextField();
    JLabel jLabelLongitude = new JLabel();
    JLabel jLabelAltitude = new JLabel();
    BorderLayout borderLayout1 = new BorderLayout();

    public PanelQth() {
                 try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        jPanel2.setLayout(gridLayout2);
        jLabelCallsign.setText("Callsign");
        jLabelLatitude.setText("Latitude");
        jLabelLongitude.setText("Longitude");
        jLabelAltitude.setText("Altitude");
        // Four rows by two columns fit the eight components added below exactly, one label and
        // field pair per row.
        gridLayout2.setColumns(2);
        gridLayout2.setRows(4);
        jTextFieldCallsign.setPreferredSize(new Dimension(10, 21));
        // The callsign field starts with the text "a", and the other fields start empty until set
        // is called.
        jTextFieldCallsign.setText("a");
        jTextFieldLatitude.setPreferredSize(new Dimension(10, 21));
        jTextFieldLongitude.setPreferredSize(new Dimension(10, 21));
        jTextFieldAltitude.setPreferredSize(new Dimension(10, 21));
        this.add(jPanel2, BorderLayout.NORTH);
        jPanel2.add(jLabelCallsign, null);
        jPanel2.add(jTextFieldCallsign, null);
        jPanel2.add(jLabelLatitude, null);
        jPanel2.add(jTextFieldLatitude, null);
        jPanel2.add(jLabelLongitude, null);
        jPanel2.add(jTextFieldLongitude, null);
        jPanel2.add(jLabelAltitude, null);
        jPanel2.add(jTextFieldAltitude, null);
    }

    public void set(Qth QTH)
    {
        // Each numeric value is boxed in a Float and printed with its toString, so 45.5 appears as
        // "45.5" and whole numbers keep a trailing ".0".
        jTextFieldCallsign.setText(QTH.getCallSign());
        jTextFieldLatitude.setText(new Float(QTH.getLatitude()).toString());
        jTextFieldLongitude.setText(new Float(QTH.getLongitude()).toString());
        jTextFieldAltitude.setText(new Float(QTH.getAltitude()).toString());
    }
}
