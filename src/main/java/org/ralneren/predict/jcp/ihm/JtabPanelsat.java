/*
 * Builds a fixed form for one satellite, laid out in a three-column grid. It has label and
 * text-field pairs for latitude, longitude, visibility, azimuth, elevation, range and next AOS,
 * check boxes for footprint and trace, and a Remove button. The text fields start with placeholder
 * text. Clicks on Remove and Enter in the next AOS field reach the panel through two small adapter
 * classes that forward each ActionEvent to a package method.
 */
package org.ralneren.predict.jcp.ihm;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

    public class JtabPanelsat
  extends JPanel {
  JLabel jLabelVisibility = new JLabel();
  JLabel jLabelNextAos = new JLabel();
  JLabel jLabelEl = new JLabel();
  JLabel jLabelLat = new JLabel();
  JLabel jLabelAz = new JLabel();
  JLabel jLabelLong = new JLabel();
  JButton jButtonDelette = new JButton();
  JTextField jTextFieldLongitude = new JTextField();
  JTextField jTextFieldNextAOs = new JTextField();
  JTextField jTextFieldRange = new JTextField();
  JTextField jTextFieldVisibility = new JTextField();
  JTextField jTextFieldLatitude = new JTextField();
  JTextField jTextFieldEl = new JTextField();
  JTextField jTextFieldAz = new JTextField();
  JLabel jLabelRange = new JLabel();
  JCheckBox jCheckBoxFP = new JCheckBox();
  JCheckBox jCheckBoxTR = new JCheckBox();
  GridLayout gridLayout1 = new GridLayout();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel3 = new JPanel();
  JPanel jPanel4 = new JPanel();
  JPanel jPanel6 = new JPanel();
  JPanel jPanel7 = new JPanel();
  JPanel jPanel8 = new JPanel();
  JPanel jPanel9 = new JPanel();
  JPanel jPanel11 = new JPanel();
  JPanel jPanel12 = new JPanel();
  JPanel jPanel13 = new JPanel();

  /**
   * An exception while building the form is printed, and the partly built panel is kept.
   */
  public JtabPanelsat() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    jLabelLong.setText("Long");
    jLabelAz.setText("Az");
    jLabelLat.setText("Lat");
    jLabelEl.setText("El");
    jLabelNextAos.setText("Next AOS");
    jLabelVisibility.setText("Visibility");
    this.setLayout(gridLayout1);
    jButtonDelette.setText("Remove");
    jButtonDelette.addActionListener(new JtabPanelsat_jButtonDelette_actionAdapter(this));
    jLabelRange.setText("Range");
    jCheckBoxFP.setText("FootPrint");
    jCheckBoxTR.setText("Trace");
    // Columns are set before rows become 0, since GridLayout rejects rows and columns both being
    // zero; 0 rows lets the grid add as many rows as needed.
    gridLayout1.setColumns(3);
    gridLayout1.setRows(0);
    jTextFieldLatitude.setText("00000000");
    jTextFieldLongitude.setText("0000000");
    jTextFieldVisibility.setText("Y");
    jTextFieldAz.setText("0000000");
    // A JTextField fires this action when Enter is pressed in it.
    jTextFieldNextAOs.addActionListener(new
                                        JtabPanelsat_jTextFieldNextAOs_actionAdapter(this));
    jTextFieldEl.setText("0000000");
    jTextFieldRange.setText("000000");
    jTextFieldNextAOs.setText("OO OO OO OO OO OO");
    // Twelve components fill the grid row by row: position, visibility, footprint; az/el, range,
    // trace; next AOS and two empty panels; then two empty panels and the Remove button.
    this.add(jPanel1, null);
    jPanel1.add(jLabelLat, null);
    jPanel1.add(jTextFieldLatitude, null);
    jPanel1.add(jLabelLong, null);
    jPanel1.add(jTextFieldLongitude, null);
    this.add(jPanel3, null);
    jPanel3.add(jLabelVisibility, null);
    jPanel3.add(jTextFieldVisibility, null);
    this.add(jCheckBoxFP, null);
    this.add(jPanel4, null);
    jPanel4.add(jLabelAz, null);
    jPanel4.add(jTextFieldAz, null);
    jPanel4.add(jLabelEl, null);
    jPanel4.add(jTextFieldEl, null);
    this.add(jPanel6, null);
    jPanel6.add(jLabelRange, null);
    jPanel6.add(jTextFieldRange, null);
    this.add(jCheckBoxTR, null);
    this.add(jPanel8, null);
    jPanel8.add(jLabelNextAos, null);
    jPanel8.add(jTextFieldNextAOs, null);
    // The empty panels only take up cells, so the Remove button lands in the last cell of the
    // fourth row.
    this.add(jPanel7, null);
    this.add(jPanel9, null);
    this.add(jPanel11, null);
    this.add(jPanel12, null);
    this.add(jPanel13, null);
    jPanel13.add(jButtonDelette, null);
  }

  void jButtonDelette_actionPerformed(ActionEvent e) {}

  void jTextFieldNextAOs_actionPerformed(ActionEvent e) {}

}

/**
 * Forwards Remove-button clicks to the panel's handler.
 */
class JtabPanelsat_jButtonDelette_actionAdapter
    implements ActionListener {
  JtabPanelsat adaptee;

  JtabPanelsat_jButtonDelette_actionAdapter(JtabPanelsat adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDelette_actionPerformed(e);
  }
}

/**
 * Forwards Enter presses in the next AOS field to the panel's handler.
 */
class JtabPanelsat_jTextFieldNextAOs_actionAdapter
    implements ActionListener {
  JtabPanelsat adaptee;

  JtabPanelsat_jTextFieldNextAOs_actionAdapter(JtabPanelsat adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jTextFieldNextAOs_actionPerformed(e);
  }
}
