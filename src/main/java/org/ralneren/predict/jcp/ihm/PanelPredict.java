/*
 * Panel where the user enters the server name, the UDP port and the map image, then connects.
 * Pressing Connect parses the port, loads the chosen map into MMI's map panel, and hands the
 * server and port to CtrlIHM before calling its reinitialise and init in that order.
 */
package org.ralneren.predict.jcp.ihm;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PanelPredict extends JPanel {
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JButton jButtonUpdate = new JButton();
    BorderLayout borderLayout1 = new BorderLayout();
    public JTextField jTextFieldVersion = new JTextField();
    JLabel jLabelVersion = new JLabel();
    JPanel jPanel3 = new JPanel();
    JLabel jLabelServerName = new JLabel();
    GridLayout gridLayout1 = new GridLayout();
    JTextField jTextFieldServerName = new JTextField();
    JLabel jLabelPort = new JLabel();
    JTextField jTextFieldPortNumber = new JTextField();
    CtrlIHM _Ctrl;
    JLabel jLabel1 = new JLabel();
    JComboBox jComboBoxMap = new JComboBox();
    JButton jButton1 = new JButton();

    public PanelPredict(CtrlIHM Ctrl) {
            _Ctrl = Ctrl;
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        jButtonUpdate.setText("Connect");
        jButtonUpdate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonUpdate_actionPerformed(e);
            }
        });
        jLabelVersion.setText("Version");
        jPanel3.setLayout(gridLayout1);
        jLabelServerName.setText("Server Name");
        // Four rows by two columns hold the four label and field pairs added below: version,
        // server, port and map.
        gridLayout1.setColumns(2);
        gridLayout1.setRows(4);
        jTextFieldServerName.setToolTipText("Name of the server where predict is running");
        jTextFieldServerName.setText("localhost");
        jLabelPort.setText("Port number");
        jTextFieldPortNumber.setToolTipText("Server port number (1210 by default)");
        // The port field starts at "1210" and the server field at "localhost", so Connect works
        // without any typing when the server runs on the same machine.
        jTextFieldPortNumber.setText("1210");
        jTextFieldVersion.setMaximumSize(new Dimension(30, 30));
        jTextFieldVersion.setEditable(false);
        jLabel1.setText("MAP");
        jComboBoxMap.setPreferredSize(new Dimension(80, 26));
        jButton1.setText("test");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton1_actionPerformed(e);
            }
        });
        this.add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jButtonUpdate, null);
        this.add(jPanel2, BorderLayout.SOUTH);
        this.add(jPanel3, BorderLayout.NORTH);
        jPanel3.add(jLabelVersion, null);
        jPanel3.add(jTextFieldVersion, null);
        jPanel3.add(jLabelServerName, null);
        jPanel3.add(jTextFieldServerName, null);
        jPanel3.add(jLabelPort, null);
        jPanel3.add(jTextFieldPortNumber, null);
        jPanel3.add(jLabel1, null);
        jPanel3.add(jComboBoxMap, null);
        // The first item added becomes the selected one, so getSelectedItem in the Connect handler
        // is never null.
        jComboBoxMap.addItem("earth_480.jpg");
        jComboBoxMap.addItem("earth_800.jpg");

    }

    void jButtonUpdate_actionPerformed(ActionEvent e) {

       // Non-numeric port text throws NumberFormatException here, before anything is changed.
       Integer port = new Integer(jTextFieldPortNumber.getText());
       // The map panel is reached through the controller's _ihm field, and the map is swapped
       // before the connection is reset.
       _Ctrl._ihm._PanelMap.setMap(jComboBoxMap.getSelectedItem().toString());
       System.out.println(jComboBoxMap.getSelectedItem().toString());
       // The controller gets the new server and port before reinitialise and init are called.
       _Ctrl.setServer(jTextFieldServerName.getText());
       _Ctrl.SetUDPport(port);
       _Ctrl.reinitialise();
       _Ctrl.init();

    }

    void jButton1_actionPerformed(ActionEvent e) {
    // Each call adds a new panel. Without a constraint, BorderLayout puts it in the CENTER slot,
    // which jPanel1 with the Connect button already holds.
    JtabPanelsat p=new JtabPanelsat();
    this.add(p);
    }
}
