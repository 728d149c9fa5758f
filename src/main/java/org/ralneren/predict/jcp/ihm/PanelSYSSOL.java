/*
 * Shows the azimuth and elevation of the Sun and the Moon in a small table. The constructor keeps
 * the two position objects it is given and shows their starting values, and update passes fresh
 * positions to those kept objects and rewrites the four fields from them.
 */
package org.ralneren.predict.jcp.ihm;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.ralneren.predict.jcp.position;

public class PanelSYSSOL extends JPanel {
    GridLayout gridLayout1 = new GridLayout();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JTextField SunEl = new JTextField();
    JLabel jLabel5 = new JLabel();
    JTextField SunAz = new JTextField();
    JTextField jTextFieldMoonAZ = new JTextField();
    JTextField jTextFieldMoonEL = new JTextField();
    position _posSUN;
    position _posMOON;
    CtrlIHM _Ctrl=null;

    public PanelSYSSOL(position posSUN,position posMOON, CtrlIHM Ctrl) {
                _posSUN=posSUN;
                _posMOON=posMOON;
                _Ctrl=Ctrl;
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void jbInit() throws Exception {
        gridLayout1.setColumns(4);
        // With rows set to a nonzero value, GridLayout ignores the column count: 9 components in 3
        // rows give (9+3-1)/3 = 3 columns, not 4.
        gridLayout1.setRows(3);
        this.setLayout(gridLayout1);
        jLabel2.setText("AZ");
        jLabel3.setText("EL");
        jLabel4.setText("Moon");
        jLabel5.setText("Sun");
        SunEl.setText(new Float(_posSUN.getElevation()).toString());
        SunAz.setText(new Float(_posSUN.getAzimut()).toString());
        jTextFieldMoonEL.setText(new Float(_posMOON.getElevation()).toString());
        jTextFieldMoonAZ.setText(new Float(_posMOON.getAzimut()).toString());
        // Order matters for the grid: an empty corner label, then the AZ and EL headings, followed
        // by a Sun row and a Moon row.
        this.add(jLabel1, null);
        this.add(jLabel2, null);
        this.add(jLabel3, null);
        this.add(jLabel5, null);
        this.add(SunAz, null);
        this.add(SunEl, null);
        this.add(jLabel4, null);
        this.add(jTextFieldMoonAZ, null);
        this.add(jTextFieldMoonEL, null);

    }
    public void update(position posSUN,position posMOON)
    {
        // The kept objects are updated rather than replaced, and the fields below read from those
        // kept objects, not from the arguments.
        _posSUN.update(posSUN);
        _posMOON.update(posMOON);
        SunEl.setText(new Float(_posSUN.getElevation()).toString());
        SunAz.setText(new Float(_posSUN.getAzimut()).toString());
        jTextFieldMoonEL.setText(new Float(_posMOON.getElevation()).toString());
        jTextFieldMoonAZ.setText(new Float(_posMOON.getAzimut()).toString());

    }
}
