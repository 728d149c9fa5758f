/*
 * Shows the satellite names in a scrollable list and passes the clicked entry to the controller.
 * MMI supplies both the list model and the controller after construction.
 */
package org.ralneren.predict.jcp.ihm;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class PanelListSat extends JPanel {
    JLabel jLabelListSat = new JLabel();
    JScrollPane jScrollPane1 = new JScrollPane();
    JList JListSat = new JList();
    BorderLayout borderLayout1 = new BorderLayout();
    DefaultListModel _D;
    CtrlIHM _ctrl;

    public PanelListSat() {
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void jbInit() throws Exception {
        jLabelListSat.setText("Satellite List");

        this.setLayout(borderLayout1);
        JListSat.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                JListSat_mouseClicked(e);
            }
        });
        this.setPreferredSize(new Dimension(70, 39));
        JListSat.setVisibleRowCount(5);
        jScrollPane1.setPreferredSize(new Dimension(22, 22));
        this.add(jLabelListSat,  BorderLayout.NORTH);
        this.add(jScrollPane1, BorderLayout.CENTER);
        jScrollPane1.getViewport().add(JListSat, null);
    }

    void set(Vector V) {
        // This replaces the list's model with one built from V, and _D keeps pointing at the last
        // DefaultListModel set.
        JListSat.setListData(V);
    }

    void set(DefaultListModel D) {
        JListSat.setModel(D);
        // _D holds the same model the list displays, not a copy.
        _D = D;
    }


    void setCtrl(CtrlIHM ctrl) {
        _ctrl = ctrl;
    }
    void JListSat_mouseClicked(MouseEvent e) {
        // Every click arrives here, including clicks on empty space, and getSelectedValue gives
        // null when no row is selected. That value still goes to SatSelected, and _ctrl must
        // already be set through setCtrl.
        Object O = JListSat.getSelectedValue();
        System.out.println( O);
        _ctrl.SatSelected(O);

    }

}
